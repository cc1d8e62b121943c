package com.jalvazo.studio.key.connect.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.VehicleMenuClickListener;

import com.keyconnect.carremote.R;

/**
 * Shows the page whose address comes in the "url" extra inside the app; back leaves.
 */
public final class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webView);
        // Links open inside this view, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new VehicleMenuClickListener(2, this));
    }
}
