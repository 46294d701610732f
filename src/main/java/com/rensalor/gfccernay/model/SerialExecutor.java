package com.rensalor.gfccernay.model;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs the tasks given to execute one after another, in the order they came, on the wrapped
 * executor: a task is handed to it only once the previous one has finished.
 */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
    private final ExecutorService mExecutor;
    private Runnable mActive;

    public SerialExecutor(ExecutorService executor) {
        mExecutor = executor;
    }

    @Override
    public synchronized void execute(final Runnable r) {
        mTasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    // In finally so a task that throws still hands over to the next; otherwise the
                    // queue would stall.
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when nothing is running; a running task schedules the next itself.
        if (mActive == null) {
            scheduleNext();
        }
    }

    /**
     * Once the wrapped executor is shut down, tasks still queued or given later are dropped.
     */
    protected synchronized void scheduleNext() {
        if (mExecutor.isShutdown()) {
            mTasks.clear();
            mActive = null;
            return;
        }
        // A null poll leaves mActive null, so the next execute restarts the chain.
        if ((mActive = mTasks.poll()) != null) {
            mExecutor.execute(mActive);
        }
    }

    /**
     * The wrapped executor, so the owner can shut it down.
     */
    public ExecutorService getExecutor() {
        return mExecutor;
    }
}
