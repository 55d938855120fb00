/*
 * Configures one drawer entry for a topic on the videos screen: level 2, white text, accent color
 * when selected, and a click action that finds and shows that topic's page through
 * FindTopicIndexLambda.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideosPageInitializer
extends Lambda
implements Function1 {
    public final VideosActivity activity;
    /**
     * Topic name handed to the click callback, which matches it against the activity's page
     * titles.
     */
    public final String topic;

    public VideosPageInitializer(VideosActivity videosActivity, String string) {
        super(1);
        this.activity = videosActivity;
        this.topic = string;
    }

    @Override
    public Object invoke(Object object) {
        PrimaryDrawerItemKt pageBuilder = (PrimaryDrawerItemKt)object;
        Intrinsics.checkNotNullParameter(pageBuilder, "$this$primaryItem");
        // Level 2 places this entry one level below the drawer's top-level items.
        pageBuilder.setLevel(2);
        pageBuilder.setTextColorRes(info.belnolor.realmadrid.R.color.white);
        pageBuilder.setSelectedTextColorRes(info.belnolor.realmadrid.R.color.colorAccent);
        pageBuilder.onClick(new FindTopicIndexLambda(this.activity, this.topic));
        return Unit.INSTANCE;
    }
}
