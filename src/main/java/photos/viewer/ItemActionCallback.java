/*
 * Routes a picked menu item to an action. A name containing "download" or "open in github", in any
 * case, opens a GitHub link built from the stored repository path. A name containing "Take Notes",
 * in exact case, opens the notes listing for premium users and the upgrade screen for everyone
 * else. The same two untyped fields can instead carry a layout and a touch event, so that
 * replayTouch can send that event to the layout's own dispatch.
 */
package photos.viewer;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;


import app.article.download.AbstractVideoListView;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import app.prefs.AppState;

import actionitems.ActionItem;

import picker.ItemActionListener;
import picker.ListAdapter;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Also used to replay a touch event: then path holds the layout and host the event.
public final class ItemActionCallback implements ItemActionListener {

        /**
         * Stores both values untyped. Which casts later succeed depends on whether the instance
         * serves item clicks or replayTouch.
         */
        public ItemActionCallback(Object obj, Object obj2) {
            this.path = obj;
            this.host = obj2;
        }

        @Override
        public void onItemClick(ListAdapter adapter, Object obj2, int position) {
            String path = (String) this.path;
            AbstractVideoListView host = (AbstractVideoListView) this.host;
            ActionItem item = (ActionItem) obj2;
            int defaultIndex = AbstractVideoListView.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(path, "$path");
            Intrinsics.checkNotNullParameter(host, "this$0");

            // The picker is dismissed before any activity is started, whichever branch runs.
            adapter.dismiss();
            String name2 = item.name;
            // A null name becomes empty here, so neither link branch can match it.
            if (name2 == null) {
                name2 = "";
            }
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = name2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (StringsKt.contains(lowerCase, "download", false)) {
                // For a path such as owner/repo, this yields the zip archive of that repository's
                // master branch.
                String anim = "https://github.com/" + path + "/archive/refs/heads/master.zip";

                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(anim));
                host.startActivity(intent);
            } else {
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String lowerCase2 = name2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                // This is checked only when the name lacks "download", so a name with both words
                // opens the archive.
                if (StringsKt.contains(lowerCase2, "open in github", false)) {
                    String anim2 = Intrinsics.stringPlus("https://github.com/", path);

                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(anim2));
                    host.startActivity(intent2);
                }
            }

            // This check is independent of the link branches above and uses the raw,
            // case-sensitive name. It can therefore also fire after a link was opened.
            String name = item.name;
            if (name != null && StringsKt.contains(name, "Take Notes", false)) {
                ArrayList<String> keys;
                Class<?> nextIntent;
                if (AppState.isPremium) {
                    keys = CollectionsKt.arrayListOf(new String[]{"NOTE"});
                    nextIntent = ListingActivity.class;
                } else {
                    keys = new ArrayList<>();
                    nextIntent = UpgradeActivity.class;
                }
                // Non-premium users reach the upgrade screen with an empty key list.
                host.startActivityWithKeys(keys, nextIntent);
            }

        }
    public final Object path;
    public final Object host;

    public void replayTouch(){
        PhotoViewerLayout.dispatchSuperTouch((PhotoViewerLayout) path, (MotionEvent) host);
    }


}
