/*
 * Reacts to a language key picked in a dialog on the topic screen. The key "en" points the
 * selected channel at MenuFactory.clientKey, switches AppState's video list to the playlist items,
 * and relaunches the activity without animation. Any other key that is neither empty nor the text
 * "null" downloads a file specific to that key and hands the loading dialog and the key to a
 * TutorialDownloadCallback. An empty key or the text "null" only closes the dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.article.download.AbstractVideoListView;
import app.prefs.AppState;
import app.prefs.MenuFactory;

import dialogs.LoadingDialogBuilder;
import requests.ResourceKey;
import requests.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRegistry;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.TopicActivity;

import java.util.Map;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final String key;
    public final TopicActivity activity;

    public LanguageSelectListener(String key, TopicActivity activity) {
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String keyName = this.key;
        TopicActivity activity = this.activity;
        int i0 = TopicActivity.DEFAULT_INDEX4;
        Intrinsics.checkNotNullParameter(keyName, "$key");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        if (Intrinsics.areEqual(keyName, "en")) {

            AbstractVideoListView.ChannelInfo info = AppState.selectedItem;
            if (info != null) {
                MenuFactory menuFactory = MenuFactory.instance;
                // The selected channel's id is overwritten, so later paths built from this channel
                // use clientKey as the id.
                info.id = MenuFactory.clientKey;
            }

            // now switch the video settings
            AppState ac = AppState.instance;
            // videoItems now refers to the same list object as playlistItems; this assignment
            // makes no copy.
            AppState.videoItems = AppState.playlistItems;

            // reload this screen without animation
            activity.finish();
            // Called both after finish and after startActivity so neither the closing nor the
            // reopening animates; relaunching with the activity's own intent keeps its extras.
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);

        } else if(!keyName.isEmpty() && !Intrinsics.areEqual(keyName, "null")) {

            MenuFactory menuFactory = MenuFactory.instance;
            AbstractVideoListView.ChannelInfo selected = AppState.selectedItem;
            AbstractVideoListView.ChannelInfo selected1 = AppState.selectedItem;
            // Example: baseUrl "b/", path "t/", id "9" and key "fr" give "b/t/9__fr.txt". With no
            // selected channel, both parts become the text "null" through string concatenation.
            String pathName = MenuFactory.baseUrl
                    + (selected == null ? null : selected.path)
                    + (selected1 != null ? selected1.id : null)
                    + "__" + keyName + ".txt";

            // With neither a selected channel nor a stored file name, an alert is shown and
            // nothing is downloaded.
            if (AppState.selectedItem == null && AppState.fileName.length() == 0) {
                activity.showAlert("Unable to Fetch Tutorials", "Current Channel seems to be null, please email us we fix this.");
                return;
            }

            // show downloading info
            final LoadingDialogBuilder loadingDialog = LoadingDialogBuilder.create(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.style = 2;
            loadingDialog.prepare();
            loadingDialog.setMessage(activity.getString(R.string.preparing_tutorials));
            loadingDialog.show();

            final Map<ResourceKey, Boolean> tasks = TaskRegistry.tasks;
            // A cached request under the "languages" category with sort mode 1; the key travels to
            // the callback along with the dialog.
            RequestBuilder request = new RequestBuilder(activity);
            request.useCache = true;
            request.path = pathName;
            request.category = "languages";
            request.sortMode = 1;
            request.execute((new TutorialDownloadCallback(activity, loadingDialog, keyName)));
        }
    }
}
