// Stands in for MaterialDrawer's DrawerBuilder toggle (an anonymous class inside the served 6.1.2, so it has only this name): the ActionBarDrawerToggle that the app's inlined build() makes for the toolbar, which turns the hamburger into an arrow as the drawer opens.
package y9;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import drawerkit.DrawerBuilder;

public class f_2 extends ActionBarDrawerToggle {
    private final DrawerBuilder builder;

    public f_2(DrawerBuilder builder, Activity activity, Activity host, DrawerLayout drawerLayout, Toolbar toolbar,
               int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.builder = builder;
    }

    /** Keeps the soft keyboard out of the way of the opened drawer. */
    @Override
    public void onDrawerOpened(android.view.View drawerView) {
        super.onDrawerOpened(drawerView);
        g_2.hideKeyboard(builder.drawerLayout);
    }
}
