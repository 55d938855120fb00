/*
 * Handles a dialog button that adds a channel card to the activity's favorites list or removes it,
 * then hands saving and feedback to a background coroutine. A Favorite is built from the card's
 * name and url plus a key read from a shared holder. The listener then collects any favorites that
 * already use that key. Whether it adds or removes depends on the action holder's text compared
 * with the localized add label. When the list changes, a localized success message is written into
 * the message holder, which the coroutine receives with the dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.LibraryUpdateCoroutine;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.prefs.AppUtils;
import app.model.Favorite;
import app.article.download.AbstractVideoListView;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AddOrRemoveLibraryListener
implements DialogInterface.OnClickListener {
    /**
     * Channel whose name and url become the new favorite's fields.
     */
    public final AbstractVideoListView.ChannelInfo card;
    /**
     * Its element is read as the favorite's key at click time, so a value set after construction
     * is the one used.
     */
    public final Ref.ObjectRef nameRef;
    public final PlaylistsActivity activity;
    /**
     * Its element is compared with the localized add string to choose between adding and removing.
     */
    public final Ref.ObjectRef actionRef;
    public final Ref.ObjectRef messageRef;

    /**
     * Ref.ObjectRef values are shared mutable holders; messageRef is written here and read by the
     * coroutine.
     */
    public AddOrRemoveLibraryListener(AbstractVideoListView.ChannelInfo channelInfo, Ref.ObjectRef messageAction, PlaylistsActivity playlistsActivity, Ref.ObjectRef messageAction2, Ref.ObjectRef messageAction3) {
        this.card = channelInfo;
        this.nameRef = messageAction;
        this.activity = playlistsActivity;
        this.actionRef = messageAction2;
        this.messageRef = messageAction3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        AbstractVideoListView.ChannelInfo channelInfo = this.card;
        Ref.ObjectRef messageAction = this.nameRef;
        PlaylistsActivity playlistsActivity = this.activity;
        Ref.ObjectRef messageAction2 = this.actionRef;
        Ref.ObjectRef messageAction3 = this.messageRef;
        Favorite libraryItem = new Favorite();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullParameter(AppUtils.getSelected(), "<set-?>");
        String name = channelInfo.name;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        libraryItem.name = name;
        String url = channelInfo.url;
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        libraryItem.url = url;
        // The key is cast to String and must be non-null; a null element makes the parameter check
        // throw before the list is touched.
        String key = (String)messageAction.element;
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        libraryItem.key = key;
        // Every favorite built here gets the same fixed list name.
        libraryItem.listName = "LIBS_TWO";
        Iterable iterable = playlistsActivity.favorites;
        ArrayList list = new ArrayList<>();
        // Matches on key alone, so an entry with the same key but a different name or url counts
        // as already present.
        for (Object object : iterable) {
            if (Intrinsics.areEqual(((Favorite)object).key, libraryItem.key)) {
                list.add(object);
            }
        }
        String string;
        // Only text equal to the add label adds; any other text is a remove request. Example:
        // action is the add label and two favorites share the key, so the list has size 2, nothing
        // is added and the message holder is left as it was.
        if (Intrinsics.areEqual(messageAction2.element, playlistsActivity.getString(R.string.add))) {
            if (list.isEmpty()) {
                playlistsActivity.favorites.add(libraryItem);
                string = playlistsActivity.getString(R.string.added_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.added_successfully)");
                messageAction3.element = string;
            }
        } else if (!list.isEmpty()) {
            // Only the first matching favorite is removed, so when keys repeat, the other matches
            // remain.
            playlistsActivity.favorites.remove(CollectionsKt.first(list));
            string = playlistsActivity.getString(R.string.removed_successfully);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.removed_successfully)");
            messageAction3.element = string;
        }
        // Launched on every click, whether or not the list changed, on the IO dispatcher inside
        // the activity's lifecycle scope, which cancels it when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playlistsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LibraryUpdateCoroutine(playlistsActivity, dialogInterface, messageAction3).run(continuation));
    }
}
