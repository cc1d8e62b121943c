/*
 * Wraps only the splash layout's root. inflate is the only way to build one, because the
 * constructor is private.
 */
package com.keyconnect.carremote.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.keyconnect.carremote.R;

/** View binding of activity_splash (SplashActivity inflates it); the splash binds no child view. */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached for setContentView
        // to attach. The cast throws if the layout's root is not a FrameLayout.
        return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
