// Stands in for materialdrawer-kt's DrawerBuilderKt (the served one holds a plain DrawerBuilder, whose internals the app's inlined build() reads): the receiver of the app's drawer { } block, over a drawerkit.DrawerBuilder; the served item DSL (primaryItem, createItem) attaches its items here.
package dsl;

import android.app.Activity;

import co.zsmb.materialdrawerkt.builders.Builder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import drawerkit.DrawerBuilder;

public class DrawerBuilderKt implements Builder {
    public final Activity activity;
    public final DrawerBuilder builder;

    public DrawerBuilderKt(Activity activity) {
        this.activity = activity;
        this.builder = new DrawerBuilder(activity);
    }

    /** Adds an item to the drawer's list, in order. */
    @Override
    public void attachItem(IDrawerItem<?, ?> item) {
        builder.addDrawerItems(item);
    }
}
