/*
 * Drives the in-app review once the review-info request completes. If the request failed, the
 * listener runs at once; otherwise the Play review flow is launched. After a successful flow the
 * listener runs through ReviewSuccessListener. After a failed flow it runs through
 * DeleteOldEventsTask in its callback role. So on each of these paths the caller's next step goes
 * ahead whether or not a review appears.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import app.ui.branch.SaveBranchAction;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class ReviewFlowListener implements OnCompleteListener {
  public final ReviewManager manager;
  public final AppCompatActivity activity;
  public final Function0 listener;

  /**
   * The arguments are stored under their general types, so onComplete needs only an Activity and a
   * Function0.
   */
  public ReviewFlowListener(ReviewManager manager, SelectBranchActivity activity, SaveBranchAction listener) {
    this.manager = manager;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task request) {
    ReviewManager manager = this.manager;
    Activity activity = this.activity;
    Function0 listener = this.listener;
    if (request.isSuccessful()) {
      ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
      // Play shows the review (or nothing, as it decides) and completes the task either way.
      Task flow = manager.launchReviewFlow(activity, reviewInfo);

      ReviewSuccessListener successListener = new ReviewSuccessListener(listener);
      // Both flow listeners run on the main thread executor.
      Executor executor = TaskExecutors.MAIN_THREAD;
      flow.addOnSuccessListener(executor, successListener);
      DeleteOldEventsTask failureListener = new DeleteOldEventsTask(listener);
      flow.addOnFailureListener(executor, failureListener);
    } else {
      listener.invoke();
    }
  }
}
