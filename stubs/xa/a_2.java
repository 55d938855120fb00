// Stands in for the in-app update manager's listener of its update check: with no update available here it sends the user to the store listing, where updates come from.
package xa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
            String id = manager.activity.getPackageName();
            try {
                manager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                manager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        } else {
            Log.d("InAppUpdateManager", "Update available, mode " + manager.o);
        }
    }
}
