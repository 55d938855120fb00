// Stands in for TaskScheduler: execute(task) runs the task's background step on a worker thread, then its result step on the main thread.
package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static <R> void execute(final Task<R> task) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final R result = task.a();
                main.post(() -> task.c(result));
            } catch (final Throwable t) {
                main.post(() -> task.b(t));
            }
        });
    }
}
