// Stands in for MaterialDrawer's AccountHeaderBuilder as the app reaches into it (its fields are protected and some methods private in the served 6.1.2): the real builder, with the views and profiles that the app's inlined build() sets kept in public fields, handed to the library for its profile methods and the AccountHeader.
package drawerkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.view.BezelImageView;

import java.util.List;

public class AccountHeaderBuilder extends com.mikepenz.materialdrawer.AccountHeaderBuilder {
    public Activity activity;
    /** The header's layout (R.layout.material_drawer_header unless one is given). */
    public View accountHeaderContainer;
    public View accountHeader;
    public Guideline statusBarGuideline;
    public ImageHolder headerBackground;
    /** The background of the tappable name/e-mail section. */
    public int textSectionBackgroundRes;
    public IProfile currentProfile;
    public IProfile profileFirst;
    public IProfile profileSecond;
    public IProfile profileThird;
    public ImageView accountSwitcherArrow;
    public BezelImageView currentProfileView;
    public BezelImageView profileFirstView;
    public BezelImageView profileSecondView;
    public BezelImageView profileThirdView;
    public TextView currentProfileName;
    public TextView currentProfileEmail;
    public List<IProfile> profiles;
    public Bundle savedInstance;
    /** The drawer the header sits in, once it is built. */
    public Drawer drawer;

    /**
     * The library's builder has a no-argument constructor and takes the activity through
     * withActivity(); here the library field gets it only at the next push().
     */
    public AccountHeaderBuilder(Activity activity) {
        this.activity = activity;
        // pull() copies the library's still-unset activity field over this one, hence the second
        // assignment.
        pull();
        this.activity = activity;
    }

    /**
     * Makes the name/e-mail section tappable (it opens the profile list) with the selectable
     * background, or plain again.
     */
    public void handleSelectionView(IProfile profile, boolean on) {
        if (accountHeader == null) {
            return;
        }
        if (on) {
            accountHeader.setBackgroundResource(textSectionBackgroundRes);
            accountHeader.setTag(profile);
            accountHeader.setOnClickListener(view -> {
                push();
                toggleSelectionList(view.getContext());
                pull();
            });
        } else {
            accountHeader.setBackground(null);
            accountHeader.setTag(null);
            accountHeader.setOnClickListener(null);
            accountHeader.setClickable(false);
        }
    }

    /** Shows the current profile (name, e-mail, image) and the small ones in their views. */
    @Override
    public void buildProfiles() {
        push();
        super.buildProfiles();
        pull();
    }

    /** Makes the profile the current one, the others moving to the small slots. */
    @Override
    public boolean switchProfiles(IProfile profile) {
        push();
        boolean switched = super.switchProfiles(profile);
        pull();
        return switched;
    }

    /** Hands the public fields to the library's builder. */
    void push() {
        mActivity = activity;
        mAccountHeaderContainer = accountHeaderContainer;
        mAccountHeader = accountHeader;
        mStatusBarGuideline = statusBarGuideline;
        mHeaderBackground = headerBackground;
        mAccountHeaderTextSectionBackgroundResource = textSectionBackgroundRes;
        mCurrentProfile = currentProfile;
        mProfileFirst = profileFirst;
        mProfileSecond = profileSecond;
        mProfileThird = profileThird;
        mAccountSwitcherArrow = accountSwitcherArrow;
        mCurrentProfileView = currentProfileView;
        mProfileFirstView = profileFirstView;
        mProfileSecondView = profileSecondView;
        mProfileThirdView = profileThirdView;
        mCurrentProfileName = currentProfileName;
        mCurrentProfileEmail = currentProfileEmail;
        mProfiles = profiles;
        mSavedInstance = savedInstance;
        mDrawer = drawer;
        if (mAccountHeaderBackground == null && accountHeaderContainer != null) {
            View background = accountHeaderContainer.findViewById(
                    com.mikepenz.materialdrawer.R.id.material_drawer_account_header_background);
            if (background instanceof ImageView) {
                mAccountHeaderBackground = (ImageView) background;
            }
        }
    }

    /** Takes the library builder's state back into the public fields. */
    void pull() {
        activity = mActivity;
        accountHeaderContainer = mAccountHeaderContainer;
        accountHeader = mAccountHeader;
        statusBarGuideline = mStatusBarGuideline;
        headerBackground = mHeaderBackground;
        textSectionBackgroundRes = mAccountHeaderTextSectionBackgroundResource;
        currentProfile = mCurrentProfile;
        profileFirst = mProfileFirst;
        profileSecond = mProfileSecond;
        profileThird = mProfileThird;
        accountSwitcherArrow = mAccountSwitcherArrow;
        currentProfileView = mCurrentProfileView;
        profileFirstView = mProfileFirstView;
        profileSecondView = mProfileSecondView;
        profileThirdView = mProfileThirdView;
        currentProfileName = mCurrentProfileName;
        currentProfileEmail = mCurrentProfileEmail;
        profiles = mProfiles;
        savedInstance = mSavedInstance;
        drawer = mDrawer instanceof Drawer ? (Drawer) mDrawer : null;
    }
}
