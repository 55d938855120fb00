/*
 * Handles taps on channel cards and on a note-delete dialog button, choosing the behaviour by
 * kind. Kind 0 routes a tapped channel card to the upgrade screen, to openChannel, or through a
 * category step that either filters videos or reopens FrontChannelActivity one level deeper. Any
 * other kind deletes the note on the IO dispatcher and then dismisses the dialog. The category
 * flow passes its state to later screens through static AppState fields: selectedItem, pageIndex,
 * sortOrder, downloadQueue, currentTitle and searchQuery.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.article.download.AbstractVideoListView;
import app.article.download.DeleteNoteTask;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import dialogs.DialogBuilder;
import dialogs.LoadingDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.model.Video;
import app.model.Note;
import app.prefs.AppState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontChannelActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.ArrayList;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * What these hold depends on kind. For 0 they are the card's view holder, the activity and the
     * ChannelInfo. Otherwise they are the Note, the dialog and the list view. Each is cast in
     * onClick.
     */
    public final Object payload, owner, extra;

    public CardClickListener(Object payload, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View value) {
        switch (this.kind) {
            case 0x0: {
                AbstractVideoListView.ItemViewHolder itemViewHolder = (AbstractVideoListView.ItemViewHolder) this.payload;
                FrontChannelActivity frontChannelActivity = (FrontChannelActivity) this.owner;
                AbstractVideoListView.ChannelInfo channelInfo = (AbstractVideoListView.ChannelInfo) this.extra;
                int n = FrontChannelActivity.START_INDEX;
                // Each check throws right away with the given name if its value is null.
                Intrinsics.checkNotNullParameter(itemViewHolder, "$card");
                Intrinsics.checkNotNullParameter(frontChannelActivity, "this$0");
                Intrinsics.checkNotNullParameter(channelInfo, "$channel");
                itemViewHolder.layout.getSuperManager().d(ContextCompat.getColor(frontChannelActivity, R.color.transparent));
                TextView textView = itemViewHolder.title;
                // Style 3 is Typeface.BOLD_ITALIC, so the tapped title is marked before navigation
                // starts.
                textView.setTypeface(textView.getTypeface(), 3);
                ArrayList paramList;
                Class targetClass;
                // For an "UPGRADE" page, UpgradeActivity starts with the single key "UPGRADE". No
                // AppState field is touched.
                if (Intrinsics.areEqual(channelInfo.page, "UPGRADE")) {
                    paramList = CollectionsKt.arrayListOf(new String[]{channelInfo.page});
                    targetClass = UpgradeActivity.class;
                } else {
                    AppState appState = AppState.instance;
                    // selectedItem is set for every page except upgrade, even one that returns
                    // through openChannel right after.
                    AppState.selectedItem = channelInfo;
                    if (!Intrinsics.areEqual(channelInfo.page, "CATEGORY")) {
                        // Pages other than "CATEGORY" and "UPGRADE" are handed to the activity,
                        // and startActivityWithKeys is skipped.
                        frontChannelActivity.openChannel(channelInfo, false);
                        return;
                    }
                    // At pageIndex 2, this tap filters videos instead of adding another channel
                    // level.
                    if (AppState.pageIndex == 2) {
                        AppState.sortOrder = channelInfo.name;
                        // Keep only the items that belong to the chosen category
                        ArrayList itemViews = new ArrayList<>();
                        // Example: if the items have categories A, B and A and the card name is A,
                        // then downloadQueue holds the two A videos.
                        for (Object next : frontChannelActivity.items) {
                            if (Intrinsics.areEqual(((Video) next).category, AppState.sortOrder)) {
                                itemViews.add(next);
                            }
                        }
                        AppState.downloadQueue = itemViews;
                        AppState appState2 = AppState.instance;
                        AppState.currentTitle = channelInfo.page;
                        // VideosActivity gets two keys: the current mode and the card's page.
                        paramList = CollectionsKt.arrayListOf(new String[]{AppState.currentMode, AppState.currentTitle});
                        targetClass = VideosActivity.class;
                    } else {
                        // Sets pageIndex to 2, so the next CATEGORY tap in the new screen takes
                        // the filtering branch.
                        AppState.pageIndex = 2;
                        AppState.searchQuery = channelInfo.name;
                        String[] keys = new String[2];
                        keys[1] = keys[0] = channelInfo.page;
                        paramList = CollectionsKt.arrayListOf(keys);
                        targetClass = FrontChannelActivity.class;
                    }
                }
                frontChannelActivity.startActivityWithKeys(paramList, targetClass);
                return;
            }
            default: {
                Note note = (Note) this.payload;
                DialogBuilder dialogBuilder = (DialogBuilder) this.owner;
                AbstractVideoListView listView = (AbstractVideoListView) this.extra;
                Intrinsics.checkNotNullParameter(listView, "this$0");
                if (note != null) {
                    // launch returns at once, so the toast below shows without waiting for
                    // DeleteNoteTask to finish.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listView), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                        new DeleteNoteTask(listView, note).run();
                        return Unit.INSTANCE;
                    });
                    LoadingDialogBuilder.showToast(listView, "Successfully DELETED note.", 2);
                }
                // The dialog is dismissed even when there is no note and nothing was deleted.
                dialogBuilder.dismiss();
                return;
            }
        }
    }
}
