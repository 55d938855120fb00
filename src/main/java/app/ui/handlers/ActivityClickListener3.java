/*
 * Handles a view click in one of two ways, chosen by the mode given at construction. Mode 0 closes
 * the held activity. Any other mode fetches the latest video index for the current channel. For
 * that fetch it builds a cache file path from the selected channel, or from the stored file name,
 * plus the year. It then shows a loading dialog that cannot be cancelled and passes the activity
 * and the dialog to the VideoLoadCallback given to the request.
 */
package app.ui.handlers;

import android.view.View;

import app.article.download.AbstractVideoListView;
import app.prefs.AppState;
import app.prefs.MenuFactory;

import dialogs.LoadingDialogBuilder;
import requests.ResourceKey;
import requests.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRegistry;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.TestActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.Calendar;
import java.util.Map;

public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 finishes the activity, and every other value runs the fetch.
     */
    public final int mode;
    /**
     * Kept as Object so one class can serve both branches; each branch casts it to the activity
     * type it needs, so a stored object that does not match the mode throws ClassCastException.
     */
    public final Object activity;

    public ActivityClickListener3(AbstractVideoListView screen, int mode) {
        this.mode = mode;
        this.activity = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TestActivity this$0 = (TestActivity) this.activity;
                int i0 = TestActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            default: {
                VideosActivity this$1 = (VideosActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$1, "this$0");

                if (!AppState.isPremium) {
                    MenuFactory e0 = MenuFactory.instance;
                }

                int i1 = VideosActivity.requestCode;
                // With neither a selected channel nor a stored file name there is nothing to build
                // a path from, so an alert is shown and no request is made.
                if (AppState.selectedItem == null && AppState.fileName.length() == 0) {
                    this$1.showAlert("Unable to Fetch Latest", "Current Channel seems to be null, please email us we fix this.");
                    break;
                }

                // The year becomes part of the file name; a year below the floor value is raised
                // to that floor before use.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                if (currentYear < 2023) {
                    currentYear = 2023;
                }
                // Example: a selected item with path "v/" and id "42" gives "v/42__" plus the year
                // plus ".txt"; with no selected item, a fileName of "abc" gives "abc__" plus the
                // year plus ".txt".
                String whichPath = (
                    AppState.selectedItem != null
                        ? Intrinsics.stringPlus((String)(AppState.selectedItem.path + AppState.selectedItem.id) + "__" + currentYear, ".txt")
                        : Intrinsics.stringPlus((AppState.fileName + "__") + currentYear, ".txt")
                );

                // The dialog cannot be dismissed by the user and is handed to the callback along
                // with the activity.
                final LoadingDialogBuilder loadingDialog = LoadingDialogBuilder.create(this$1);
                loadingDialog.setCancelable(false);
                loadingDialog.style = 2;
                loadingDialog.prepare();
                loadingDialog.setMessage(this$1.getString(R.string.indexing_videos));
                loadingDialog.show();

                Map<ResourceKey, Boolean> tasks = TaskRegistry.tasks;
                // A cached request for the computed path under the "latest" category with sort
                // mode 1; its result goes to VideoLoadCallback.
                RequestBuilder request = new RequestBuilder(this$1);
                request.useCache = true;
                request.path = whichPath;
                request.category = "latest";
                request.sortMode = 1;
                request.execute(new VideoLoadCallback(this$1, loadingDialog));
                break;
            }
        }
    }

}
