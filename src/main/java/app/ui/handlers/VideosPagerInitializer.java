/*
 * Configures the top drawer entry of the videos screen. It has white text with accent when
 * selected and a home icon tinted white normally and accent when selected. Its click action comes
 * from VideosHandlerAction. Text colors are set through the builder, while icon tints and the icon
 * are set on the built PrimaryDrawerItem.
 */
package app.ui.handlers;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.Objects;

import co.zsmb.materialdrawerkt.draweritems.badgeable.PrimaryDrawerItemKt;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideosPagerInitializer
extends Lambda
implements Function1 {
    /**
     * Screen passed to VideosHandlerAction for the click.
     */
    public final VideosActivity activity;

    public VideosPagerInitializer(VideosActivity videosActivity) {
        super(1);
        this.activity = videosActivity;
    }

    @Override
    public Object invoke(Object object) {
        PrimaryDrawerItemKt pageBuilder = (PrimaryDrawerItemKt)object;
        Intrinsics.checkNotNullParameter(pageBuilder, "$this$primaryItem");
        pageBuilder.setTextColorRes(info.belnolor.realmadrid.R.color.white);
        pageBuilder.setSelectedTextColorRes(info.belnolor.realmadrid.R.color.colorAccent);
        // The built item is fetched and cast to PrimaryDrawerItem so the icon colors can be set on
        // it directly.
        PrimaryDrawerItem tabConfig = (PrimaryDrawerItem)pageBuilder.build$materialdrawer_kt_release();
        // requireNonNull throws a NullPointerException here if the builder yields no item.
        Objects.requireNonNull(tabConfig);
        ColorHolder colorResource = new ColorHolder();
        colorResource.setColorRes(info.belnolor.realmadrid.R.color.colorAccent);
        tabConfig.withSelectedIconColorRes(colorResource.getColorRes());
        // Fetched again; the icon and the normal tint go on this result, so both calls must return
        // the same item for all settings to land together.
        BaseDrawerItem baseConfig = pageBuilder.build$materialdrawer_kt_release();
        PrimaryDrawerItem tabConfig2 = (PrimaryDrawerItem)baseConfig;
        ColorHolder colorResource2 = new ColorHolder();
        colorResource2.setColorRes(info.belnolor.realmadrid.R.color.white);
        tabConfig2.withIconColorRes(colorResource2.getColorRes());
        FontAwesome.Icon icon = FontAwesome.Icon.faw_home;
        ((PrimaryDrawerItem)baseConfig).withIcon(new ImageHolder(icon));
        pageBuilder.onClick(new VideosHandlerAction(this.activity));
        return Unit.INSTANCE;
    }
}
