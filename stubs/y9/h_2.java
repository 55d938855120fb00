// Stands in for MaterialDrawer's DrawerBuilder toolbar click listener (an anonymous class inside the served 6.1.2, so it has only this name): a tap on the toolbar's navigation icon opens the drawer, or closes it when open.
package y9;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import drawerkit.DrawerBuilder;

public class h_2 implements View.OnClickListener {
    private final DrawerBuilder builder;

    public h_2(DrawerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawerLayout = builder.drawerLayout;
        if (drawerLayout == null) {
            return;
        }
        // Always START; MaterialDrawer toggles its configured drawer gravity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
