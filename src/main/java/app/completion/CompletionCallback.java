package app.completion;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The callback a scheduled event reports to: the scheduler completes the task with the result, or
 * fails it with the error.
 */
public final class CompletionCallback {
    public final TaskCompletionSource<Object> completer;
    public final Object result;

    public CompletionCallback(TaskCompletionSource<Object> completer, Object result) {
        this.completer = completer;
        this.result = result;
    }
}
