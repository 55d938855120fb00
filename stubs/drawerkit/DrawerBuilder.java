// Stands in for MaterialDrawer's DrawerBuilder as the app reaches into it (its fields are protected in the served 6.1.2): the real builder, with the state that the drawer initialiser writes and the inlined build() reads kept in public fields, handed to the library when it builds.
package drawerkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

public class DrawerBuilder extends com.mikepenz.materialdrawer.DrawerBuilder {
    /** Set once the drawer is built; a builder builds once. */
    public boolean used;
    public Activity activity;
    /** The activity's content view, which the drawer layout wraps. */
    public ViewGroup rootView;
    public boolean translucentStatusBar;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    /** The drawer's sliding panel, made by buildView(). */
    public ScrimInsetsRelativeLayout sliderLayout;
    public boolean actionBarDrawerToggleEnabled;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public Bundle savedInstance;
    /** The slider's background colour resource (-1: the theme's). */
    public int backgroundColorRes;
    public AccountHeader accountHeader;
    /** Whether the account header stays above the list instead of scrolling with it. */
    public boolean accountHeaderSticky;
    /** The adapter of the items above the drawer list (the account header's container item). */
    public final ItemAdapter headerAdapter;

    public DrawerBuilder(Activity activity) {
        super(activity);
        pull();
        headerAdapter = (ItemAdapter) mHeaderAdapter;
    }

    /** Makes the drawer layout from a layout resource, or the library's own for -1. */
    @Override
    public DrawerBuilder withDrawerLayout(int resLayout) {
        push();
        super.withDrawerLayout(resLayout);
        pull();
        return this;
    }

    /** Builds the slider (header, items) over the drawer layout; the caller places it. */
    @Override
    public Drawer buildView() {
        push();
        super.buildView();
        // The library's buildView() already makes a Drawer and links it to the header. This second
        // one, of the stub's own type, replaces it on the header and is the one returned.
        Drawer drawer = new Drawer(this);
        if (mAccountHeader != null) {
            mAccountHeader.setDrawer(drawer);
        }
        pull();
        return drawer;
    }

    /** The list of the drawer's items (there once the drawer is built). */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** Hands the public fields to the library's builder. */
    void push() {
        mUsed = used;
        mActivity = activity;
        mRootView = rootView;
        mTranslucentStatusBar = translucentStatusBar;
        mToolbar = toolbar;
        mDrawerLayout = drawerLayout;
        mSliderLayout = sliderLayout;
        mActionBarDrawerToggleEnabled = actionBarDrawerToggleEnabled;
        mActionBarDrawerToggle = actionBarDrawerToggle;
        mSavedInstance = savedInstance;
        mSliderBackgroundColorRes = backgroundColorRes;
        mAccountHeader = accountHeader;
        mAccountHeaderSticky = accountHeaderSticky;
    }

    /** Takes the library builder's state back into the public fields. */
    void pull() {
        used = mUsed;
        activity = mActivity;
        rootView = mRootView;
        translucentStatusBar = mTranslucentStatusBar;
        toolbar = mToolbar;
        drawerLayout = mDrawerLayout;
        sliderLayout = mSliderLayout;
        actionBarDrawerToggleEnabled = mActionBarDrawerToggleEnabled;
        actionBarDrawerToggle = mActionBarDrawerToggle;
        savedInstance = mSavedInstance;
        backgroundColorRes = mSliderBackgroundColorRes;
        accountHeader = mAccountHeader instanceof AccountHeader ? (AccountHeader) mAccountHeader : null;
        accountHeaderSticky = mAccountHeaderSticky;
    }
}
