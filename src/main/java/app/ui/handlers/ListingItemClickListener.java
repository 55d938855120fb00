package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.RemoveItemCoroutine;

import coroutines.CoroutineLauncher;
import data.Video;
import lifecycle.LifecycleScopes;
import runtime.Checks;
import runtime.ObjectRef;
import support.CoroutineDispatchers;

import java.util.ArrayList;

public final class ListingItemClickListener implements DialogInterface.OnClickListener {
    public final ListingActivity activity;
    public final Video item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListingActivity activity = this.activity;
        Video item = this.item;
        Checks.checkNotNullParameter(activity, "this$0");
        Checks.checkNotNullParameter(item, "$item");
        ObjectRef itemsRef = new ObjectRef<>();
        itemsRef.element = new ArrayList<>();

        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.background, 0,
                new RemoveItemCoroutine(itemsRef, activity, item, null), 2, null);
    }

    public ListingItemClickListener(ListingActivity activity, Video item) {
        this.activity = activity;
        this.item = item;
    }
}
