package tutorials;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvazo.studio.key.connect.ui.tutorials.TutorialsActivity;

import kotlin.Unit;

/**
 * Pull to refresh on the tutorials list: asks the view model to load the tutorials again.
 */
public final class TutorialsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TutorialsActivity activity;

    public TutorialsRefreshListener(TutorialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((TutorialsViewModel) activity.viewModel.getValue()).trigger.tryEmit(Unit.INSTANCE);
    }
}
