package com.jalvazo.studio.key.connect.ui.services_account;

import account.OpenWebViewAction;

import app.ads.AdmobManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.vehicle.model.ListDataTutorial;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click handler for a tutorial row. It shows the interstitial, passing OpenWebViewAction for the
 * clicked item as the follow-up. receiver is cast to the activity that the constructor passes.
 */
public final class ServicesAccountItemClick extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object clicked) {
        ListDataTutorial item = (ListDataTutorial) clicked;
        ServicesAccountActivity activity = (ServicesAccountActivity) this.receiver;
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager admobManager = AdmobManager.instance;
        admobManager.getInterstitialAd().show(activity, new OpenWebViewAction(activity, item));
        return Unit.INSTANCE;
    }

    public ServicesAccountItemClick(ServicesAccountActivity activity) {
        super(1, activity, ServicesAccountActivity.class, "itemClick",
                "itemClick(Lcom/jalvazo/studio/key/connect/data/model/ListDataTutorial;)V", 0);
    }
}
