package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.article.download.AbstractVideoListView;
import app.article.download.MenuClickHandler;
import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.FrontActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import dialogs.LoadingDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A card on the home screen. The cards are the menu's channels, so a tap is routed by the menu's
 * own handler, the one the quick-shortcuts dialog uses, with no dialog to close. The reading
 * list's card (BOOKMARK) runs the home screen's card loaders.
 */
public final class FrontCardClickListener implements View.OnClickListener {
    public final AbstractVideoListView.ChannelInfo channel;
    public final AbstractVideoListView.ItemViewHolder holder;
    public final FrontActivity activity;

    public FrontCardClickListener(AbstractVideoListView.ChannelInfo channel, AbstractVideoListView.ItemViewHolder holder, FrontActivity activity) {
        this.channel = channel;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FrontActivity activity = this.activity;
        AbstractVideoListView.ChannelInfo channel = this.channel;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        // The tapped card's title turns bold italic before the next screen opens; bindCard resets
        // it to normal when the card is bound again.
        TextView title = this.holder.title;
        title.setTypeface(title.getTypeface(), Typeface.BOLD_ITALIC);
        // The reading list's card loads the stored playlist (video edition) or reading list
        // (article edition) in the background behind the loading dialog. It is no menu pick: the
        // selection is cleared, so the listing keeps the home's mode.
        if (Intrinsics.areEqual(channel.page, "BOOKMARK")) {
            // The selection is cleared before the loader starts, so the loader already sees no
            // menu pick.
            AppState.selectedItem = null;
            LoadingDialogBuilder loading = LoadingDialogBuilder.create(activity);
            // The dialog is shown on the main thread before the background work starts, and it is
            // handed to the loader.
            loading.show();
            // The lifecycle scope cancels the work when the activity is destroyed. Each loader
            // gets a new empty ObjectRef.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> activity.isLoading
                            ? new PlaylistCardLoader(new Ref.ObjectRef<>(), activity, loading, channel).run(continuation)
                            : new ArticleCardLoader(new Ref.ObjectRef<>(), activity, loading, channel).run(continuation));
            // Returning here keeps the reading list's card away from the menu handler.
            return;
        }
        // The empty callback stands where the shortcuts dialog would be closed. Position 0 is
        // passed.
        new MenuClickHandler(activity).onItemClick(() -> {
        }, channel, 0);
    }
}
