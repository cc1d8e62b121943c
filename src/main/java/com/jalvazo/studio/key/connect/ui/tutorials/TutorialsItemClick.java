/*
 * Handles a click on a DataTutorial row in TutorialsActivity by showing the shared interstitial
 * with a follow-up action. Items carrying a nested list open that list, and the rest open the
 * single tutorial.
 */
package com.jalvazo.studio.key.connect.ui.tutorials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.AdmobManager;
import app.ads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.vehicle.model.DataTutorial;

import tutorials.OpenTutorialAction;
import tutorials.OpenTutorialListAction;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Row click handler that always shows the interstitial, with the follow-up action chosen by the
 * item. receiver is cast to the TutorialsActivity given to the constructor.
 */
public final class TutorialsItemClick extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object clicked) {
        DataTutorial item = (DataTutorial) clicked;
        TutorialsActivity activity = (TutorialsActivity) this.receiver;
        List tutorialList = item.list;
        InterstitialAdManager interstitialAd;
        Function0<Unit> action;
        // A non-null list goes to OpenTutorialListAction as a new ArrayList copy; a null list
        // falls through to OpenTutorialAction with the item itself.
        if (tutorialList != null) {
            ArrayList list = new ArrayList<>((Collection) tutorialList);
            if (AdmobManager.instance == null) {
                AdmobManager.instance = new AdmobManager();
            }
            AdmobManager admobManager = AdmobManager.instance;
            interstitialAd = admobManager.getInterstitialAd();
            action = new OpenTutorialListAction(activity, list);
        } else {
            if (AdmobManager.instance == null) {
                AdmobManager.instance = new AdmobManager();
            }
            AdmobManager admobManager = AdmobManager.instance;
            interstitialAd = admobManager.getInterstitialAd();
            action = new OpenTutorialAction(activity, item);
        }
        // Both branches take the interstitial from the same singleton, so the only difference
        // reaching this call is the action.
        interstitialAd.show(activity, action);
        return Unit.INSTANCE;
    }

    public TutorialsItemClick(TutorialsActivity activity) {
        super(1, activity, TutorialsActivity.class, "itemClick", "itemClick(Lcom/jalvazo/studio/key/connect/data/model/DataTutorial;)V", 0);
    }
}
