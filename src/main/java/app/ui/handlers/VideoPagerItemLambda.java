/*
 * Configuration block applied to one drawer item on the videos screen. It sets white text,
 * accent-colored text when the item is selected, and a click handler carrying the tab's position
 * and label. Each instance captures its activity, position and text at construction and passes
 * them to a new VideoTabSelectLambda, so one block serves one tab.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/**
 * Implementation of {@link kotlin.jvm.internal.Lambda}
 * which sets up a primary item's colors and its tap
 * action.
 */
public final class VideoPagerItemLambda extends Lambda<Unit> implements Function1<co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKt, Unit> {

    public final VideosActivity activity;
    public final int position;
    public final String text;

    public VideoPagerItemLambda(VideosActivity activity, int position, String text) {
        super(1);
        this.activity = activity;
        this.position = position;
        this.text = text;
    }

    @Override
    public Unit invoke(co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKt $this$primaryItem) {
        VideosActivity that = this.activity;

        // A null receiver throws before any color is set.
        Intrinsics.checkNotNullParameter($this$primaryItem, "$this$primaryItem");
        $this$primaryItem.setTextColorRes(R.color.white);
        $this$primaryItem.setSelectedTextColorRes(R.color.colorAccent);
        // The click handler is built on each invoke and always carries the position and text this
        // block was created with.
        $this$primaryItem.onClick(
                new VideoTabSelectLambda(
                        that,
                        this.position,
                        this.text
                )
        );

        return Unit.INSTANCE;
    }

}
