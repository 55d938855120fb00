// Stands in for Play Core's TaskExecutors: a (MAIN_THREAD) runs a task's listeners on the main thread.
package d8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e_2() {
    }
}
