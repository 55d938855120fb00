/*
 * Dialog button handler in the listing screen that starts a background coroutine for the captured
 * video. It launches in the activity's lifecycle scope on the IO dispatcher, handing the coroutine
 * the activity, the item and a shared holder containing a new empty list.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.RemoveItemCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;
import app.model.Video;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class ListingItemClickListener implements DialogInterface.OnClickListener {
    public final ListingActivity activity;
    public final Video item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListingActivity activity = this.activity;
        Video item = this.item;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The Ref holder lets the coroutine body fill or replace the list through a shared
        // reference; each click makes a fresh one.
        Ref.ObjectRef itemsRef = new Ref.ObjectRef<>();
        itemsRef.element = new ArrayList<>();

        // The lifecycle scope cancels the job when the activity is destroyed, and the default
        // start schedules it at once off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new RemoveItemCoroutine(itemsRef, activity, item).run(continuation));
    }

    public ListingItemClickListener(ListingActivity activity, Video item) {
        this.activity = activity;
        this.item = item;
    }
}
