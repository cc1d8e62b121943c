/*
 * A click handler that shows the shared interstitial ad and hands it an OpenGarageAction, so the
 * garage screen is opened through that callback rather than directly here.
 */
package app.key.ui;

import android.view.View;

import app.ads.AdmobManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an interstitial ad, then opens the garage.
 */
public final class OnGarageClick extends Lambda implements Function1 {
    public final KeyFragment fragment;

    public OnGarageClick(KeyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is only null-checked and is not otherwise used.
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The shared AdmobManager is created on the first click, and later clicks reuse the same
        // instance.
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager admobManager = AdmobManager.instance;
        Intrinsics.checkNotNull(admobManager);
        KeyFragment fragment = this.fragment;
        admobManager.getInterstitialAd().show(fragment.requireActivity(), new OpenGarageAction(fragment));
        return Unit.INSTANCE;
    }
}
