/*
 * Sets up an account header builder that arrives as the single argument of a Kotlin function. It
 * restores saved state from the bundle when one was given, then adds one placeholder profile with
 * empty name and email and the app icon. Before that profile joins the builder's list, it goes
 * through the id distributor of the builder's drawer, if that drawer has one. Last, it picks a
 * random header background from the preview icon list.
 */
package app.ui.handlers;

import android.os.Bundle;

import dsl.AccountHeaderBuilderKt;

import com.mikepenz.materialdrawer.model.ProfileDrawerItem;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import com.mikepenz.fastadapter.IIdentifyable;

import drawerkit.AccountHeaderBuilder;
import drawerkit.Drawer;
import drawerkit.DrawerBuilder;

import com.mikepenz.materialdrawer.holder.ImageHolder;

import app.prefs.IconIds;

import com.mikepenz.fastadapter.IIdDistributor;

import info.belnolor.realmadrid.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Kotlin lambda of arity one; the constructor passes 1 to Lambda to declare that arity.
 */
public final class AccountHeaderInitializer extends Lambda implements Function1 {
    /**
     * May be null, in which case the builder's savedInstance is left as it was.
     */
    public final Bundle bundle;

    @Override
    public Object invoke(Object arg) {
        // The argument must be an AccountHeaderBuilderKt; anything else throws ClassCastException
        // here.
        AccountHeaderBuilderKt builder = (AccountHeaderBuilderKt) arg;
        if (bundle != null) {
            builder.builder.savedInstance = bundle;
        }
        ProfileDrawerItem profile = new ProfileDrawerItem();
        profile.withName("");
        profile.withEmail("");
        profile.withIcon(R.drawable.app_icon);
        AccountHeaderBuilder params = builder.builder;
        IProfile[] newProfiles = new IProfile[1];
        newProfiles[0] = profile;
        // Creates the profile list lazily, so the null check below always passes once this has
        // run.
        if (params.profiles == null) {
            params.profiles = new ArrayList<>();
        }
        List profiles = params.profiles;
        if (profiles != null) {
            // register the ids of the new profiles before adding them
            Drawer container = params.drawer;
            if (container != null) {
                DrawerBuilder inner = container.drawerBuilder;
                if (inner != null) {
                    IIdDistributor idDistributor = inner.idDistributor;
                    if (idDistributor != null) {
                        // Copies the one-element profile array as IIdentifyable so the same
                        // profile can go to checkId; the loop runs exactly once.
                        IIdentifyable[] identifiables = Arrays.copyOf(newProfiles, 1);
                        for (int i = 0; i < identifiables.length; i++) {
                            idDistributor.checkId(identifiables[i]);
                        }
                    }
                }
            }
            // The profile is added only after the id check, so it joins the list already checked
            // by the drawer's distributor.
            Collections.addAll(profiles, (IProfile[]) Arrays.copyOf(newProfiles, 1));
        }
        // random header background
        Integer[] previewIcons = IconIds.previewIcons;
        // nextInt(length) gives an index from 0 to length minus 1, for example 0 to 4 for five
        // icons; an empty icon array would make nextInt throw IllegalArgumentException.
        int background = previewIcons[new Random().nextInt(previewIcons.length)];
        builder.builder.headerBackground = new ImageHolder(background);
        // Kotlin functions returning nothing must still return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public AccountHeaderInitializer(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
