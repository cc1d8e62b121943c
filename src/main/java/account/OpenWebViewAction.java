/*
 * A no-argument Kotlin lambda that opens WebViewActivity from the held ServicesAccountActivity
 * when invoked. It passes the tutorial's url as the "url" extra.
 */
package account;

import android.content.Context;
import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;
import com.jalvazo.studio.key.connect.ui.webview.WebViewActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.vehicle.model.ListDataTutorial;

public final class OpenWebViewAction extends Lambda implements Function0
{
    public final ServicesAccountActivity activity;
    public final ListDataTutorial tutorial;

    public OpenWebViewAction(ServicesAccountActivity activity, ListDataTutorial listDataTutorial)
    {
        // The Kotlin Lambda base takes the function's arity, which is zero here to match
        // Function0.
        super(0);
        this.activity = activity;
        this.tutorial = listDataTutorial;
    }

    @Override
    public Object invoke()
    {
        Context context = activity;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", tutorial.url);
        context.startActivity(intent);
        // Function0 callers expect Kotlin's Unit as the result.
        return Unit.INSTANCE;
    }
}
