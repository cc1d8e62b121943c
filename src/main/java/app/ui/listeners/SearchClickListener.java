/*
 * Reads the search field's text on each click and offers it to the view model's vinQuery.
 */
package app.ui.listeners;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.check_vehicle.CheckVehicleActivity;

import com.keyconnect.carremote.databinding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchBarBinding searchField;
    public final CheckVehicleActivity activity;

    /**
     * Passes the entered text to the view model when it is not empty
     * */
    public SearchClickListener(SearchBarBinding binding, CheckVehicleActivity activity) {
        this.searchField = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchBarBinding searchField = this.searchField;
        Intrinsics.checkNotNullParameter(searchField, "$this_run");
        CheckVehicleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is read at click time, so it always matches what is on screen at that moment.
        String searchText = searchField.searchField.getText().toString();
        // Only empty text is skipped. A single space has length 1 and is still emitted, because
        // the text is never trimmed. tryEmit is the non-suspending call, so a click handler can
        // use it directly.
        if (searchText.length() > 0) {
            ((CheckVehicleViewModel) activity.vehicleViewModel.getValue()).vinQuery.tryEmit(searchText);
        }

    }
}
