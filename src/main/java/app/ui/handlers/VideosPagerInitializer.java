package app.ui.handlers;

import com.mikepenz.iconics.typeface.library.fonrawesome.FontAwesome;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.Objects;

import k3.PageScope;
import l3.PageBuilder;
import ba.BaseConfig;
import ba.TabConfig;
import z9.ColorResource;
import z9.ImageHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Configures the primary tab of the videos pager: white when inactive, accent when active, a home
 * icon, and a tap listener bound to the activity.
 */
public final class VideosPagerInitializer
extends Lambda
implements Function1 {
    public final VideosActivity activity;

    public VideosPagerInitializer(VideosActivity videosActivity) {
        super(1);
        this.activity = videosActivity;
    }

    @Override
    public Object invoke(Object object) {
        PageBuilder pageBuilder = (PageScope)object;
        Intrinsics.checkNotNullParameter(pageBuilder, "$this$primaryItem");
        // The builder colours and the TabConfig colour resources are both set to the same pair, so
        // keep them in step when changing either.
        pageBuilder.setInactiveColor(info.belnolor.realmadrid.R.color.white);
        pageBuilder.setActiveColor(info.belnolor.realmadrid.R.color.colorAccent);
        // Assumes the builder's config is a TabConfig; any other config type fails this cast with
        // ClassCastException.
        TabConfig tabConfig = (TabConfig)pageBuilder.config;
        Objects.requireNonNull(tabConfig);
        ColorResource colorResource = new ColorResource();
        colorResource.resourceId = info.belnolor.realmadrid.R.color.colorAccent;
        tabConfig.activeColors = colorResource;
        BaseConfig baseConfig = pageBuilder.config;
        TabConfig tabConfig2 = (TabConfig)baseConfig;
        ColorResource colorResource2 = new ColorResource();
        colorResource2.resourceId = info.belnolor.realmadrid.R.color.white;
        tabConfig2.inactiveColors = colorResource2;
        FontAwesome.Icon icon = FontAwesome.Icon.faw_home;
        ((TabConfig)baseConfig).icon = new ImageHolder(icon);
        pageBuilder.setListener(new VideosHandlerAction(this.activity));
        // Returns Unit because the Function1 contract expects a value even though the lambda only
        // has side effects.
        return Unit.INSTANCE;
    }
}
