// Stands in for Play Core's Task: a finished task whose result b (addOnSuccessListener) hands to a listener through an executor.
package d8;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class n<T> {
    private final T result;

    public n(T result) {
        this.result = result;
    }

    /**
     * Every stub task counts as finished and successful, so the listener always runs; a real Task
     * runs it only after success.
     */
    public n<T> b(Executor executor, Consumer<? super T> listener) {
        executor.execute(() -> listener.accept(result));
        return this;
    }
}
