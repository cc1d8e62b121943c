/*
 * Holds a MainActivity and, when invoked, runs its parent back handling through the static bridge,
 * bypassing the interstitial and the exit dialog. MainActivity assigns it to ExitAppDialog.onExit.
 */
package com.jalvazo.studio.key.connect.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invokes the activity's parent implementation of onBackPressed().
 */
public final class SuperBackPressAction extends Lambda implements Function0 {

    public final MainActivity activity;

    public SuperBackPressAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity.callSuperOnBackPressed(activity);
        return Unit.INSTANCE;
    }
}
