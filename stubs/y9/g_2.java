// Stands in for MaterialDrawer's DrawerBuilder drawer listener (an anonymous class inside the served 6.1.2, so it has only this name): with no toolbar toggle, it keeps the soft keyboard out of the way of the opened drawer.
package y9;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import drawerkit.DrawerBuilder;

public class g_2 implements DrawerLayout.DrawerListener {
    private final DrawerBuilder builder;

    public g_2(DrawerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        hideKeyboard(builder.drawerLayout);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
