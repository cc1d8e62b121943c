package app.actions;

import android.app.Activity;
import android.content.Intent;

import app.ui.branch.SaveBranchAction;

import appcompat.CompatActivity;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import functions.Callback;

import review.ReviewManager;
import review.ReviewManagerImpl;
import review.ReviewResultReceiver;

import tasks.FailureExecutorListener;
import tasks.OnCompleteListener;
import tasks.SuccessExecutorListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

/**
 * Continues from a review-info request. On success it starts the review flow; on failure it runs
 * the callback directly. The callback runs exactly once either way.
 */
public final class ReviewFlowListener implements OnCompleteListener {
  public final ReviewManager manager;
  public final CompatActivity activity;
  public final Callback listener;

  public ReviewFlowListener(ReviewManagerImpl manager, SelectBranchActivity activity, SaveBranchAction listener) {
    this.manager = manager;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task request) {
    ReviewManager manager = this.manager;
    Activity activity = this.activity;
    Callback listener = this.listener;
    if (request.isSuccessful()) {
      Object result = request.getResult();
      ReviewInfo reviewInfo = (ReviewInfo) result;
      ReviewManagerImpl managerImpl = (ReviewManagerImpl) manager;
      Task flow;
      if (reviewInfo.b()) {
        // Nothing to show: hand back a task that is already complete.
        flow = new Task<>();
        // The task was just created, so this check never trips here. It only keeps the usual rule
        // that a task completes once.
        synchronized (flow.lock) {
          if (flow.completed) {
            throw new IllegalStateException("Task is already complete");
          }
          flow.completed = true;
          flow.result = null;
        }
        // Listeners are dispatched after the lock is released, so they never run while holding it.
        flow.listeners.dispatch(flow);
      } else {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.a());
        // Passes the calling window's system UI visibility flags to the wrapper activity.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The receiver holds the completion source whose task becomes flow. It uses the manager's
        // handler.
        intent.putExtra("result_receiver", new ReviewResultReceiver(managerImpl.handler, taskCompletionSource));
        activity.startActivity(intent);
        flow = taskCompletionSource.task;
      }

      ReviewSuccessListener successListener = new ReviewSuccessListener(listener);
      TaskExecutor executor = TaskExecutors.DEFAULT;
      SuccessExecutorListener successEntry = new SuccessExecutorListener(executor, successListener);
      flow.listeners.add(successEntry);
      // Notifying after each add matters because flow may already be complete. Then a listener
      // added late still fires.
      flow.notifyListeners();
      // Used only as a failure listener here. On failure it runs the same callback as the success
      // path.
      DeleteOldEventsTask failureListener = new DeleteOldEventsTask(listener);
      FailureExecutorListener failureEntry = new FailureExecutorListener(executor, failureListener);
      flow.listeners.add(failureEntry);
      flow.notifyListeners();
    } else {
      // A failed request skips the review and just continues.
      listener.invoke();
    }
  }
}
