// Stands in for the in-app update manager's listener of its update check: it reports (logs) that there is no update, as the library does; the check here never finds one.
package xa;

import android.util.Log;

import java.util.function.Consumer;

import com.sanojpunchihewa.updatemanager.UpdateManager;

public final class a_2 implements Consumer<Integer> {
    private final UpdateManager manager;

    public a_2(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Integer availability) {
        if (availability == UpdateManager.UPDATE_NOT_AVAILABLE) {
            Log.d("InAppUpdateManager", "No Update available");
        } else {
            Log.d("InAppUpdateManager", "Update available, mode " + manager.o);
        }
    }
}
