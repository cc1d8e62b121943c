/*
 * Deferred action that opens ServicesAccountActivity with a tutorial's sub-list. The list goes in
 * as a parcelable array list under "listDataTutorial", so the receiving screen must read that same
 * key.
 */
package tutorials;

import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;
import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a tutorial's sub-list in the services-account screen, under the "listDataTutorial" extra
 * that screen reads (run after the interstitial).
 */
public final class OpenTutorialListAction extends Lambda implements Function0 {
    public final TutorialsActivity activity;
    public final ArrayList list;

    public OpenTutorialListAction(TutorialsActivity activity, ArrayList list) {
        super(0);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, ServicesAccountActivity.class);
        // putParcelableArrayListExtra needs every element to be Parcelable; the raw ArrayList type
        // does not check this at compile time.
        intent.putParcelableArrayListExtra("listDataTutorial", list);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
