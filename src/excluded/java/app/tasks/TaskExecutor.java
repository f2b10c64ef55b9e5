/*
 * Sends runnables to a target picked at construction: a handler holder, an AdRequestSpec, another
 * executor or a dispatcher holder. The constructor fixes kind and target together, and every
 * execute call reads both. The two Looper constructors wrap the given looper, or the main looper,
 * in an AdRequestSpec.
 */
package app.tasks;

import threading.HandlerHolder;

import gmsbase.AdRequestSpec;

import scheduling.DispatcherHolder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    // Selects how execute() hands the runnable to the target.
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: 0 needs a HandlerHolder whose handler is a Handler, 1 and any
     * value above 3 need an AdRequestSpec, 2 needs an Executor and 3 needs a DispatcherHolder. A
     * mismatch surfaces as a ClassCastException only when execute runs.
     */
    public TaskExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 falls through to the default branch, which posts to this main-looper AdRequestSpec.
     */
    public TaskExecutor() {
        this.kind = 4;
        AdRequestSpec handler = new AdRequestSpec(Looper.getMainLooper(), 2);
        Looper.getMainLooper();
        this.target = handler;
    }

    public TaskExecutor(Looper looper) {
        this.kind = 1;
        AdRequestSpec handler = new AdRequestSpec(looper, 1);
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
            case 1:
                ((AdRequestSpec) this.target).post(runnable);
                return;
            case 2:
                ((Executor) this.target).execute(new wrappers.RunnableWrapper(2, runnable));
                return;
            case 3:
                ((DispatcherHolder) this.target).dispatcher().dispatch(runnable);
                return;
            default:
                ((AdRequestSpec) this.target).post(runnable);
                return;
        }
    }
}
