/*
 * Handles clicks on two kinds of view, chosen by an integer action code and a target object whose
 * type depends on that code. Code 0 treats the target as the branch activity and opens a fixed web
 * URL. Any other code treats the target as a KeyFragment and shows a photo bottom sheet. That
 * sheet has an upload option and a default option, and each option is wired to its own listener
 * together with the dialog.
 */
package app.ui.branch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.AppHelpers;

import app.actions.DefaultOptionClickListener;
import app.actions.MultiActionClickListener;
import app.key.ui.ClearVehicleImage;
import app.key.ui.KeyFragment;
import app.key.ui.ShowUploadSheet;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.keyconnect.carremote.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled on its own; every other value takes the default branch, which requires
     * target to be a KeyFragment.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    // For action 0, target must be a SelectBranchActivity, or the cast throws.
                    Context context = (SelectBranchActivity) target;
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.amazon.com/s?k=smart+car+key&language=en_US&crid=N1ZKXMJF3U2U&linkCode=sl2&linkId=YOUR_LINK_ID&sprefix=peltelix+key%2Caps%2C310&tag=YOUR_ASSOCIATE_TAG&ref=as_li_ss_tl")));
                    } catch (Exception e) {
                        // Catches any failure to start the viewer, such as no app handling
                        // ACTION_VIEW, and shows a toast instead of crashing.
                        AppHelpers.showToast(context, R.string.an_error_occurred);
                    }
                    return;
                }
            default:
                {
                    KeyFragment fragment = (KeyFragment) target;
                    Context context = fragment.getContext();
                    // getContext is null when the fragment is not attached, and in that case the
                    // click does nothing.
                    if (context != null) {
                        ShowUploadSheet uploadAction = new ShowUploadSheet(fragment);
                        ClearVehicleImage defaultAction = new ClearVehicleImage(fragment);
                        BottomSheetDialog dialog = new BottomSheetDialog(context,
                                R.style.CustomBottomSheetDialogTheme);
                        // The layout must be set before the findViewById calls below, or they
                        // return null.
                        dialog.setContentView(R.layout.bottom_sheet_photo);
                        View uploadView = dialog.findViewById(R.id.tvUpload);
                        View defaultView = dialog.findViewById(R.id.tvDefault);
                        // Each option is wired only if the layout contains its view, so a missing
                        // id skips that option and leaves the other working.
                        if (uploadView != null) {
                            // The dialog is passed along with the action so the listener can use
                            // both when the option is tapped.
                            uploadView.setOnClickListener(new MultiActionClickListener(0, uploadAction, dialog));
                        }
                        if (defaultView != null) {
                            defaultView.setOnClickListener(new DefaultOptionClickListener(defaultAction, dialog));
                        }
                        dialog.show();
                    }
                    return;
                }
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
