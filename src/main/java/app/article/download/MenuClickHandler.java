/*
 * Routes a tapped menu entry to an activity, a message dialog or a screen action, based on the
 * entry's page string. Each click first closes the picker and records the entry in AppState, then
 * compares the page against a chain of fixed values. Most branches return early; only SETTINGS and
 * ANIMATIONS reach the shared activity launch at the end. Message branches read localized strings
 * from the screen and pass AppState.lastUrl along. Any page that matches nothing becomes the
 * current mode and title and is loaded as a channel.
 */
package app.article.download;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.CompilerActivity;
import info.belnolor.realmadrid.view.activities.FrontChannelActivity;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.prefs.AppState;

import picker.ItemActionListener;
import picker.ListAdapter;

import app.model.Lesson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on a menu entry by opening the matching screen or message.
 */
public final class MenuClickHandler implements ItemActionListener {
    /**
     * The screen used for strings, resources, dialogs, activity launches and channel loading.
     */
    public final AbstractVideoListView owner;

    public MenuClickHandler(final AbstractVideoListView screen) {
        owner = screen;
    }

    @Override
    public final void onItemClick(final ListAdapter listAdapter, final Object item, final int position) {
        final AbstractVideoListView screen = this.owner;
        final AbstractVideoListView.ChannelInfo channel = (AbstractVideoListView.ChannelInfo) item;
        // Dismissal and the AppState.selectedItem update happen before any branch. So every page,
        // including EXIT and CHANNELS, leaves the picker closed and the entry recorded.
        listAdapter.dismiss();
        AppState.selectedItem = channel;
        // This is the default target for the final launch. SETTINGS keeps it, ANIMATIONS swaps it
        // for AnimationsActivity, and every other page returns before the launch.
        Class key = SettingsActivity.class;
        if (!Intrinsics.areEqual(channel.page, "SETTINGS")) {
            if (Intrinsics.areEqual(channel.page, "SHORTCUT")) {
                screen.showQuickShortcuts();
                return;
            } else if (!Intrinsics.areEqual(channel.page, "ANIMATIONS")) {
                if (Intrinsics.areEqual(channel.page, "EDITION")) {
                    String title = "";
                    String positive = "";
                    String negative = "";
                    int icon = 0;
                    String message = "";
                    // Free users get go-back and upgrade labels with the free icon. Premium users
                    // get only an OK label, because negative keeps its empty initial value.
                    if (!AppState.isPremium) {
                        title = screen.getString(R.string.free_edition);
                        message = screen.getString(R.string.free_edition_message);
                        positive = screen.getString(R.string.go_back);
                        negative = screen.getString(R.string.upgrade);
                        icon = R.drawable.free_128;
                    } else {
                        title = screen.getString(R.string.full_edition);
                        message = screen.getString(R.string.full_edition_message);
                        positive = screen.getString(R.string.ok);
                        icon = R.drawable.ok_thumbs_128;
                    }
                    // Every message branch except RESTART passes the "BACK" mode, and each passes
                    // AppState.lastUrl as the last text argument.
                    final String mode = "BACK";
                    final String currentTitle = AppState.lastUrl;
                    screen.openMessage("SUCCESS", mode, title, message, positive, negative, currentTitle, icon);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "ACTIVATE")) {
                    final String title = screen.getString(R.string.activate_manually);
                    final String message = screen.getString(R.string.activate_manually_msg);
                    final String positive = screen.getString(R.string.go_back);
                    final String negative = screen.getString(R.string.activate);
                    final String mode = "BACK";
                    final String currentTitle = AppState.lastUrl;
                    // ACTIVATE always shows the manual-activation message, whatever the current
                    // edition.
                    screen.openMessage("SUCCESS", mode, title, message, positive, negative, currentTitle, R.drawable.unlock_keys_72);
                    return;
                }
                // flag is reused: first it says whether the page is BOOKMARK, then whether the
                // saved list is null or empty.
                boolean flag = Intrinsics.areEqual(channel.page, "BOOKMARK");
                final String status = (String) "SUCCESS";
                if (flag) {
                    // Example: with two saved lessons, flag becomes false, the list is stored in
                    // AppState.pendingItems, and ListingActivity opens with the single key
                    // BOOKMARK. With no lessons, the favorites message opens instead, with an
                    // empty negative label.
                    final List<Lesson> bookmarks = new AppPreferences(screen).getPageDescriptors();
                    if (bookmarks != null && !bookmarks.isEmpty()) {
                        flag = false;
                    } else {
                        flag = true;
                    }
                    if (!flag) {
                        AppState.pendingItems = bookmarks;
                        screen.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{channel.page}), ListingActivity.class);
                        return;
                    }
                    final String title = screen.getString(R.string.favorites_header);
                    final String message = screen.getString(R.string.favorites_message_article);
                    final String positive = screen.getString(R.string.go_back);
                    final String negative = "";
                    final String mode = "BACK";
                    final String currentTitle = AppState.lastUrl;
                    screen.openMessage(status, mode, title, message, positive, negative, currentTitle, R.drawable.star_gradient_orange);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "NOTE")) {
                    // NOTE and FAQ open ListingActivity with only the page as key and leave
                    // AppState.pendingItems as it was.
                    screen.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{channel.page}), ListingActivity.class);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "COMPILER")) {
                    final ArrayList<String> keys = CollectionsKt.arrayListOf(new String[]{channel.page});
                    // COMPILER and UPGRADE each launch their own activity with the page as the
                    // single key.
                    screen.startActivityWithKeys(keys, CompilerActivity.class);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "FAQ")) {
                    screen.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{channel.page}), ListingActivity.class);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "UPGRADE")) {
                    final ArrayList<String> keys = CollectionsKt.arrayListOf(new String[]{channel.page});
                    screen.startActivityWithKeys(keys, UpgradeActivity.class);
                    return;
                } else if (CollectionsKt.listOf(new String[]{"VIDEOS_TWO", "VIDEOS_THREE", "VIDEOS_FOUR", "VIDEOS_FIVE", "VIDEOS_SIX", "VIDEOS_SEVEN", "VIDEOS_EIGHT", "VIDEOS_NINE", "VIDEOS_TEN", "VIDEOS_ELEVEN", "VIDEOS_TWELVE", "VIDEOS_THIRTEEN", "VIDEOS_FOURTEEN", "VIDEOS_FIFTEEN", "VIDEOS_SIXTEEN", "VIDEOS_SEVENTEEN", "VIDEOS_EIGHTEEN", "VIDEOS_NINETEEN", "VIDEOS_TWENTY"}).contains(channel.page)) {
                    screen.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{channel.page, channel.page}), FrontChannelActivity.class);
                    return;
                } else if (Intrinsics.areEqual(channel.page, "CHANNELS")) {
                    // CHANNELS does nothing beyond the picker dismissal and selection record done
                    // at the start.
                    return;
                } else {
                    if (Intrinsics.areEqual(channel.page, "RATE")) {
                        final String title = screen.getString(R.string.rate_us);
                        final String message = screen.getString(R.string.rate_us_choose);
                        final String positive = screen.getString(R.string.here);
                        final String negative = screen.getString(R.string.at_gplay);
                        final String mode = "BACK";
                        final String currentTitle = AppState.lastUrl;
                        // RATE and UPDATE offer the same two button labels and differ only in
                        // title, message and icon.
                        screen.openMessage(status, mode, title, message, positive, negative, currentTitle, R.drawable.star_gradient_orange);
                        return;
                    } else if (Intrinsics.areEqual(channel.page, "UPDATE")) {
                        final String title = screen.getString(R.string.update);
                        final String message = screen.getString(R.string.update_message);
                        final String positive = screen.getString(R.string.here);
                        final String negative = screen.getString(R.string.at_gplay);
                        final String mode = "BACK";
                        final String currentTitle = AppState.lastUrl;
                        screen.openMessage(status, mode, title, message, positive, negative, currentTitle, R.drawable.update_128);
                        return;
                    } else if (Intrinsics.areEqual(channel.page, "ABOUT")) {
                        final String title = screen.getResources().getString(R.string.about_us_header);
                        String message = screen.getResources().getString(R.string.about_us);
                        final String positive = screen.getString(R.string.ok);
                        final String currentTitle = AppState.lastUrl;
                        screen.openMessage(status, "BACK", title, message, positive, "", currentTitle, R.drawable.man_ski_128);
                        return;
                    } else if (Intrinsics.areEqual(channel.page, "CONTACT")) {
                        final String title = screen.getString(R.string.contact_us_header);
                        final String message = screen.getString(R.string.contact_us);
                        // CONTACT reuses its header string as the positive button label.
                        final String positive = screen.getString(R.string.contact_us_header);
                        final String negative = screen.getString(R.string.no);
                        final String mode = "BACK";
                        final String currentTitle = AppState.lastUrl;
                        screen.openMessage(status, mode, title, message, positive, negative, currentTitle, R.drawable.add_email_128);
                        return;
                    } else if (Intrinsics.areEqual(channel.page, "REQUEST_APP")) {
                        final String title = screen.getString(R.string.app_request_header);
                        final String message = screen.getString(R.string.app_request_msg);
                        final String positive = screen.getString(R.string.request_app);
                        final String negative = screen.getString(R.string.no);
                        final String mode = "BACK";
                        final String currentTitle = AppState.lastUrl;
                        screen.openMessage(status, mode, title, message, positive, negative, currentTitle, R.drawable.request_128);
                        return;
                    } else {
                        String message;
                        String positive;
                        String currentTitle;
                        int icon;
                        if (Intrinsics.areEqual(channel.page, "PRIVACY")) {
                            final String title = screen.getResources().getString(R.string.privacy);
                            message = screen.getString(R.string.privacy_policy);
                            positive = screen.getString(R.string.ok);
                            currentTitle = AppState.lastUrl;
                            icon = R.drawable.privacy_read_128;
                            screen.openMessage(status, "BACK", title, message, positive, "", currentTitle, icon);
                            return;
                        } else if (Intrinsics.areEqual(channel.page, "OUR_APPS")) {
                            try {
                                // The market: URI is tried first. If no app handles it, the
                                // ActivityNotFoundException switches to a web store search with
                                // the same publisher query.
                                screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://search?q=pub:", "Example Publisher"))));
                            } catch (ActivityNotFoundException ex) {
                                screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/search?q=pub:", "Example Publisher"))));
                            }
                            return;
                        } else if (Intrinsics.areEqual(channel.page, "YOUTUBE_APP")) {
                            final String title = screen.getString(R.string.optimize_loading);
                            final String installMessage = screen.getString(R.string.install_youtube_message);
                            String installText = screen.getString(R.string.install_youtube);
                            String noText = screen.getString(R.string.no);
                            String pageTitle = AppState.lastUrl;
                            // YOUTUBE_APP shows an install suggestion with install and no labels.
                            screen.openMessage(status, "BACK", title, installMessage, installText, noText, pageTitle, R.drawable.tv_play_118);
                            return;
                        } else {
                            // The remaining checks run in this order: RESTART asks for
                            // confirmation, EXIT finishes the screen, year and category pages open
                            // as channels, and anything else is loaded as a channel page.
                            if (!Intrinsics.areEqual(channel.page, "RESTART")) {
                                if (Intrinsics.areEqual(channel.page, "EXIT")) {
                                    screen.finish();
                                    return;
                                }
                                // Years and playlist lists open as the home's cards open them, in its mode.
                                if (channel.page.startsWith("Y_") || Intrinsics.areEqual(channel.page, "CATEGORY")) {
                                    // A page starting with "Y_", or CATEGORY, forces the mode to
                                    // VIDEOS_ONE and calls openChannel with false, leaving
                                    // AppState.currentTitle unchanged.
                                    AppState.currentMode = "VIDEOS_ONE";
                                    screen.openChannel(channel, false);
                                    return;
                                }
                                // Example: a page "VIDEOS_ONE" reaches here and sets both
                                // AppState.currentTitle and AppState.currentMode to "VIDEOS_ONE"
                                // before loadChannel is called.
                                AppState.currentTitle = AppState.currentMode = channel.page;
                                screen.loadChannel(channel);
                                return;
                            } else {
                                String title = screen.getResources().getString(R.string.restart);
                                String question = (String) screen.getString(R.string.are_you_sure_restart);
                                String yesText = (String) screen.getString(R.string.yes);
                                String noText = screen.getString(R.string.no);
                                final String pageTitle = AppState.lastUrl;
                                // RESTART is the only branch that passes the "RESTART" mode
                                // instead of "BACK".
                                screen.openMessage("SUCCESS", "RESTART", title, question, yesText, noText, pageTitle, R.drawable.restart_128);
                                return;
                            }
                        }
                    }
                }
            } else {
                key = AnimationsActivity.class;
            }
        }
        // Reached only for SETTINGS and ANIMATIONS, with the page as the single key.
        screen.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{channel.page}), (Class<?>) key);
    }
}
