/*
 * Converts the outcome of a ResultTask into a resumption of a SuspendedCall. A success resumes the
 * call with the task's result, a cancellation cancels it, and an exception resumes it with a
 * failure value. The same object can be registered as both the completion listener and the failure
 * listener.
 */
package app.executor;

import taskapi.CompletionListener;
import taskapi.FailureListener;
import taskapi.ResultTask;

import suspending.SuspendedCall;

public final class TaskCompletionBridge implements CompletionListener, FailureListener {
    public final SuspendedCall continuation;

    public TaskCompletionBridge(SuspendedCall continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(ResultTask task) {
        Exception exception = task.getException();
        SuspendedCall call = this.continuation;
        // The exception is checked first, so a task that has an exception always resumes with a
        // failure, whether or not it also reports cancellation.
        if (exception == null) {
            if (task.isCanceled()) {
                call.cancel(null);
                return;
            } else {
                call.resumeWith(task.getResult());
                return;
            }
        }
        call.resumeWith(support.CoroutineHelpers.failure(exception));
    }

    /**
     * Reached through the failure callback alone; it resumes the call with the same failure
     * wrapper that onComplete uses for an exception.
     */
    @Override
    public void onFailure(Exception exception) {
        SuspendedCall call = this.continuation;
        call.resumeWith(support.CoroutineHelpers.failure(exception));
    }
}
