// Stands in for TaskScheduler's Task: a() runs off the main thread; then c(result) on success or b(throwable) on failure runs on the main thread (see TaskScheduler.execute).
package com.silencedut.taskscheduler;

public abstract class Task<R> {
    public abstract R a() throws Exception;

    public abstract void b(Throwable throwable);

    public abstract void c(R result);
}
