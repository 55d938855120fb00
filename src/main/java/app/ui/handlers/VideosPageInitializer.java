package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import k3.PageScope;
import l3.PageBuilder;
import ba.TabConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Configures a videos tab bound to one topic: style 2 with white and accent colours, and a tap
 * that jumps to that topic's page.
 */
public final class VideosPageInitializer
extends Lambda
implements Function1 {
    public final VideosActivity activity;
    public final String topic;

    public VideosPageInitializer(VideosActivity videosActivity, String string) {
        super(1);
        this.activity = videosActivity;
        this.topic = string;
    }

    @Override
    public Object invoke(Object object) {
        PageBuilder pageBuilder = (PageScope)object;
        Intrinsics.checkNotNullParameter(pageBuilder, "$this$primaryItem");
        ((TabConfig)pageBuilder.config).style = 2;
        pageBuilder.setInactiveColor(info.belnolor.realmadrid.R.color.white);
        pageBuilder.setActiveColor(info.belnolor.realmadrid.R.color.colorAccent);
        // Each tab gets its own listener carrying its topic name for the title lookup.
        pageBuilder.setListener(new FindTopicIndexLambda(this.activity, this.topic));
        return Unit.INSTANCE;
    }
}
