package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.article.download.AbstractVideoListView;

import info.belnolor.realmadrid.view.activities.PlaylistsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A playlist card: marks the card and hands its channel to PlaylistsActivity.handleCardClick
 * (background, channel, or library add/remove, as that method decides).
 */
public final class PlaylistCardClickListener implements View.OnClickListener {
    public final AbstractVideoListView.LetterItemHolder holder;
    public final AbstractVideoListView.ChannelInfo channel;
    public final PlaylistsActivity activity;

    public PlaylistCardClickListener(AbstractVideoListView.LetterItemHolder holder, AbstractVideoListView.ChannelInfo channel, PlaylistsActivity activity) {
        this.holder = holder;
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlaylistsActivity activity = this.activity;
        AbstractVideoListView.ChannelInfo channel = this.channel;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$c");
        // bindCard sets the title back to normal when the card is bound again.
        TextView title = this.holder.title;
        // Passing the current typeface keeps the font family and changes only the style. This
        // happens before handleCardClick, which may open another screen.
        title.setTypeface(title.getTypeface(), Typeface.BOLD_ITALIC);
        activity.handleCardClick(channel);
    }
}
