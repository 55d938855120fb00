// Stands in for TaskScheduler: a(task) runs the task's background step on a worker thread, then its result step on the main thread.
package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    private d_2() {
    }

    public static <R> void a(final c_2<R> task) {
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
