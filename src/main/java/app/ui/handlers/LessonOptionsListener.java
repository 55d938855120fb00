/*
 * Carries out one entry of the lesson screen's options menu, picked by index. Index 0 toggles the
 * lesson in the saved reading list, 1 opens a list of syntax highlighters, 2 toggles copying, 3
 * toggles the italic code font, 4 restores the default theme colors, and any higher index opens a
 * theme dialog. Every branch except the highlighter list sends non-premium users to
 * UpgradeActivity instead. The highlighter list is still shown to them, but wired to
 * LessonUpgradeListener. The copy and font toggles are written through AppPreferences, mirrored
 * into AppState, and followed by a markdown reload.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import com.jaredrummler.cyanea.Cyanea;

import app.article.download.AbstractVideoListView;
import app.binding.ProgressContentBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.AppUtils;
import app.prefs.ThemeStyleSheet;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import dialogs.ListDialogBuilder;
import listeners.StringChoiceListener;
import app.model.Lesson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class LessonOptionsListener implements StringChoiceListener {
    /**
     * Screen whose lessons, binding and styleSheet the chosen option reads and updates.
     */
    public final LessonActivity activity;
    /**
     * Lesson the menu was opened for; option 0 adds it to or removes it from the reading list, and
     * adding sets its channelId.
     */
    public final Lesson item;

    @Override
    public final void onListItemChosen(String text, int which) {
        LessonActivity this$0 = this.activity;
        Lesson item = this.item;
        int i0 = LessonActivity.FIRST_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // Index of the chosen menu entry; each case ends in break or return, so no case falls into
        // the next.
        switch (which) {
            case 0: {
                if(AppState.isPremium) {
                    Collection<? extends Lesson> lessons = this$0.lessons;
                    // The in-memory list is loaded from preferences only when it is null or empty,
                    // so entries already saved are kept before the toggle below.
                    if (lessons == null || lessons.isEmpty()) {
                        this$0.lessons = new AppPreferences(this$0).getPageDescriptors();
                    }

                    lessons = this$0.lessons;
                    String valueFor = null;
                    // Still empty after loading: a new list is started that holds only this
                    // lesson.
                    if (lessons == null || lessons.isEmpty()) {
                        ArrayList<Lesson> content = new ArrayList<>();
                        AbstractVideoListView.ChannelInfo selectedInfo = AppState.selectedItem;
                        if (selectedInfo != null) {
                            valueFor = selectedInfo.id;
                        }

                        Lesson lesson = item;
                        // lesson refers to the held item itself, so the item's channelId becomes
                        // the selected channel's id, or null when no channel is selected.
                        lesson.channelId = valueFor;
                        content.add(lesson);

                        AppPreferences appPreferences0 = new AppPreferences(this$0);
                        appPreferences0.setPageDescriptors(content);
                        this$0.lessons = content;
                        String success = this$0.getString(R.string.success);
                        Intrinsics.checkNotNullExpressionValue(success, "getString(R.string.success)");
                        this$0.showAlert(success, item.title + " " + this$0.getString(R.string.added_to_reading_list));

                        break;
                    }
                    else {
                        Collection<? extends Lesson> lessons2 = this$0.lessons;
                        Intrinsics.checkNotNull(lessons2);
                        // Membership is decided by the collection's contains, so picking the same
                        // lesson again alternately removes it and adds it back.
                        if (lessons2.contains(this.item)) {
                            // A new list is built from the saved entries rather than changing the
                            // held collection, and is then saved and assigned back.
                            final ArrayList remaining = new ArrayList();
                            Collection<? extends Lesson> lessons3 = this$0.lessons;
                            Intrinsics.checkNotNull(lessons3);
                            remaining.addAll(lessons3);
                            // remove drops only the first matching entry.
                            remaining.remove(this.item);

                            AppPreferences appPreferences0 = new AppPreferences(this$0);
                            appPreferences0.setPageDescriptors(remaining);
                            this$0.lessons = remaining;
                            String success = this$0.getString(R.string.success);
                            Intrinsics.checkNotNullExpressionValue(success, "getString(R.string.success)");
                            this$0.showAlert(success, this.item.title + " " + this$0.getString(R.string.removed_from_reading_list));

                            break;
                        }
                        else {
                            // Copies the saved entries in their order and appends this lesson
                            // last.
                            ArrayList<Lesson> newItems = new ArrayList<>();
                            Collection<? extends Lesson> savedEntries = this$0.lessons;
                            Intrinsics.checkNotNull(savedEntries);
                            newItems.addAll(savedEntries);
                            AbstractVideoListView.ChannelInfo selectedInfo = AppState.selectedItem;
                            if (selectedInfo != null) {
                                valueFor = selectedInfo.id;
                            }
                            Lesson lesson = item;
                            lesson.channelId = valueFor;
                            newItems.add(lesson);

                            AppPreferences appPreferences0 = new AppPreferences(this$0);
                            appPreferences0.setPageDescriptors(newItems);
                            this$0.lessons = newItems;
                            String success = this$0.getString(R.string.success);
                            Intrinsics.checkNotNullExpressionValue(success, "getString(R.string.success)");
                            this$0.showAlert(success, item.title + " " + this$0.getString(R.string.added_to_reading_list));

                            break;
                        }
                    }
                } else {
                    // Non-premium users get the upgrade screen with an empty key list instead of
                    // any change.
                    this$0.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
                    break;
                }
            }
            case 1: {
                // Display names of the highlighters; their order sets the number shown before each
                // one in the list.
                final List<String> langs = CollectionsKt.listOf(
                    "Default",
                    "AndroidStudio",
                    "Atom One Dark",
                    "Atom One Dark Reasonable",
                    "Atom One Light",
                    "Codepen Embed",
                    "Github Dark",
                    "Intellij Light",
                    "Monokai",
                    "Night Owl",
                    "Obsidian",
                    "School Book",
                    "Shades of Purple",
                    "StackOverflow Dark",
                    "StackOverflow Light",
                    "Sunburst",
                    "VS2015",
                    "XCode"
                );

                ArrayList<CharSequence> namedSheet = new ArrayList<CharSequence>();
                int c = 0;
                // Each entry is labelled with its 1-based position; the negative check stops the
                // counter if it wraps past Integer.MAX_VALUE.
                for (final Object item2 : langs) {
                    int index = c++;
                    if (index < 0) {
                        CollectionsKt.throwCountOverflow();
                    }

                    String curItem = (String)item2;

                    // add the highlighter, marking the one in use
                    String localCss = Intrinsics.stringPlus(StringsKt.replace(curItem, " ", "-", false).toLowerCase(Locale.ROOT), ".min.css");
                    String chosen = (Intrinsics.areEqual(localCss, AppState.cssFile) ? "-> " : "");
                    chosen += (index + 1) + ". " + curItem;
                    namedSheet.add(chosen);
                }

                ListDialogBuilder helpDialog;
                String title;
                // Premium users get a picker whose choice is applied by HighlighterChoiceListener,
                // and others get the same list wired to LessonUpgradeListener; in both cases
                // themeMode 2 is set only when the builder's theme is not already fixed.
                if (AppState.isPremium) {
                    helpDialog = ListDialogBuilder.create(this$0);
                    helpDialog.itemListener = new HighlighterChoiceListener(this$0);
                    helpDialog.refresh();
                    if (!helpDialog.themeFixed) {
                        helpDialog.themeMode = 2;
                        helpDialog.refresh();
                    }
                    title = "Change Syntax Highlighter";
                } else {
                    helpDialog = ListDialogBuilder.create(this$0);
                    helpDialog.itemListener = new LessonUpgradeListener(this$0);
                    helpDialog.refresh();
                    if (!helpDialog.themeFixed) {
                        helpDialog.themeMode = 2;
                        helpDialog.refresh();
                    }
                    title = "Unlock Syntax Highlighters";
                }

                helpDialog.title = title;
                helpDialog.refresh();
                // HighlighterChoiceListener takes the part after the first dot of the text it
                // receives, which fits this "N. Name" label form.
                helpDialog.items = namedSheet;
                helpDialog.refresh();
                helpDialog.setTheme(R.style.BaseDialog);
                break;
            }
            case 2: {
               if (AppState.isPremium) {
                   AppPreferences copyPrefs = new AppPreferences(this$0);
                   // The stored flag is read once and its opposite is written, so each pick flips
                   // copying on or off.
                   boolean isEnabled = copyPrefs.getCopyEnabled();
                   if (isEnabled) {
                        // disabling
                        boolean isEnableState = false;
                        AppPreferences appPreferences0 = new AppPreferences(this$0);
                        appPreferences0.setCopyEnabled(Boolean.valueOf(isEnableState));
                        AppUtils.showToast(this$0, this$0.getString(R.string.copy_disabled));
                   } else {
                       // enabling
                       AppPreferences appPreferences0 = new AppPreferences(this$0);
                       appPreferences0.setCopyEnabled(true);
                       AppUtils.showToast(this$0, this$0.getString(R.string.copy_enabled));
                   }

                   AppState appState0 = AppState.instance;
                   // isRefreshing takes the new copy state: true after enabling and false after
                   // disabling.
                   AppState.isRefreshing = !isEnabled;

                   // and refresh
                   ProgressContentBinding p0 = this$0.binding;
                   if (p0 != null) {
                        // Reloads the first pending item so the page reflects the new setting; a
                        // missing binding throws instead.
                        this$0.loadMarkdown(p0.markdownView, p0.light, AppState.pendingItems.get(0));
                   } else {
                       Intrinsics.throwUninitializedPropertyAccessException("b");
                       throw null;
                   }

                   return;
               } else {
                   this$0.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
                   return;
               }
            }
            case 3: {
               if (AppState.isPremium) {
                   AppPreferences stylePrefs = new AppPreferences(this$0);
                   String currentStyle = stylePrefs.getCodeFontStyle();
                   // Only the exact value "normal" switches to italic; any other stored value,
                   // null included, switches back to normal.
                   boolean isScheme = Intrinsics.areEqual(currentStyle, "normal");

                   if (isScheme) {
                       AppPreferences appPreferences0 = new AppPreferences(this$0);
                       appPreferences0.setCodeFontStyle("italic");
                       AppUtils.showToast(this$0, this$0.getString(R.string.code_font_italic));
                   } else {
                       AppPreferences appPreferences0 = new AppPreferences(this$0);
                       appPreferences0.setCodeFontStyle("normal");
                       AppUtils.showToast(this$0, this$0.getString(R.string.code_font_normal));
                   }

                   AppState appState0 = AppState.instance;
                   // Mirrors what was just saved: italic when the old style was normal, otherwise
                   // normal.
                   AppState.fontStyle = isScheme ? "italic" : "normal";

                   // now set for the styling to show.
                   this$0.styleSheet = (new ThemeStyleSheet(this$0, "DEFAULT_LIGHT"));

                   // and refresh
                   ProgressContentBinding p0 = this$0.binding;
                   if (p0 != null) {
                       this$0.loadMarkdown(p0.markdownView, p0.light, AppState.pendingItems.get(0));
                   } else {
                       Intrinsics.throwUninitializedPropertyAccessException("b");
                       throw null;
                   }

                   return;

               } else {
                   this$0.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
                   return;
               }
            }
            case 4: {
                if (AppState.isPremium) {
                    // Restore the default theme colors.
                    Cyanea cyanea = this$0.getCyanea();
                    // Primary and accent come from the app's color resources and the background
                    // from Cyanea's resources; apply is called once, after all three are set.
                    Cyanea.Editor editor = new Cyanea.Editor(cyanea);
                    editor.primary(ContextCompat.getColor(this$0, R.color.colorPrimary));
                    editor.accent(ContextCompat.getColor(this$0, R.color.colorAccent));
                    editor.background(Cyanea.Companion.getRes().getColor(R.color.backgroundWhite));
                    editor.apply();

                    String message = this$0.getString(R.string.success);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.success)");

                    String content = this$0.getString(R.string.success_restored_theme);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.success_restored_theme)");

                    String reload = this$0.getString(R.string.restart);
                    Intrinsics.checkNotNullExpressionValue(reload, "getString(R.string.restart)");
                    // The theme reset is announced on a message screen with a restart action, and
                    // this lesson screen is finished right after.
                    this$0.openMessage("SUCCESS", "RESTART", message, content, reload, "", AppState.lastUrl, R.drawable.bookmark_folder);
                    this$0.finish();

                    return;
                } else {
                    this$0.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
                    return;
                }
            }
            default: {
                if (AppState.isPremium) {
                    // Any index above 4 lands here; the dialog explains the theme change, and its
                    // OK button runs LessonSettingsDialogListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                    builder.setTitle(this$0.getString(R.string.choose_theme));
                    builder.setMessage(this$0.getString(R.string.after_changing_theme));
                    String positiveText = this$0.getResources().getString(R.string.ok);
                    LessonSettingsDialogListener listener = new LessonSettingsDialogListener(this$0);
                    builder.setPositiveButton(positiveText, listener);
                    // create() copies the builder settings onto the dialog, including cancel
                    // behavior and key handling.
                    AlertDialog dialog = builder.create();

                    dialog.show();
                    return;
                } else {
                    this$0.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
                    return;
                }
            }
        }
    }

    /**
     * onListItemChosen checks both values for null before doing anything, so neither may be null.
     */
    public LessonOptionsListener(LessonActivity activity, Lesson item) {
        this.activity = activity;
        this.item = item;
    }
}
