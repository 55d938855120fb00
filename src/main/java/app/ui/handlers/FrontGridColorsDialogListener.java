/*
 * Flips the grid-colors setting when a dialog button is pressed. The stored flag gives the state
 * before the toggle: true turns colors off and false turns them on, in both the AppState field and
 * saved AppPreferences. The matching status text goes into the shared ObjectRef. Then the dialog
 * closes and a success message asks the user to reload.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import text.ItemTextBuilder;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FrontGridColorsDialogListener implements DialogInterface.OnClickListener {
    public final FrontActivity activity;
    /**
     * State before the toggle, fixed when the listener is made; onClick never reads the live
     * setting.
     */
    public final boolean enabled;
    /**
     * Holder shared with whoever made the listener; onClick stores the chosen status string in
     * element, where anyone holding the same ref can read it.
     */
    public final Ref.ObjectRef message;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.enabled;
        Ref.ObjectRef messageAction = this.message;
        FrontActivity frontActivity = this.activity;
        int i2 = FrontActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(messageAction, "$msg");
        Intrinsics.checkNotNullParameter(frontActivity, "this$0");
        if (z) {
            AppState appState = AppState.instance;
            AppState.gridColorsEnabled = false;
            String string = frontActivity.getString(R.string.grid_colors_disabled);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.grid_colors_disabled)");
            messageAction.element = string;
            new AppPreferences(frontActivity).setGridColorsEnabled(false);
        } else {
            AppState appState2 = AppState.instance;
            AppState.gridColorsEnabled = true;
            String string2 = frontActivity.getString(R.string.grid_colors_enabled);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.grid_colors_enabled)");
            messageAction.element = string2;
            new AppPreferences(frontActivity).setGridColorsEnabled(true);
        }
        dialogInterface.dismiss();
        String string3 = frontActivity.getString(R.string.success);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.success)");
        // The message is the status string, then a period and a space, then the reload prompt; a
        // status "X" gives "X. " followed by the prompt text.
        String message = (String) messageAction.element + ". " + frontActivity.getString(R.string.reload_prompt_msg);
        String string4 = frontActivity.getString(R.string.yes);
        frontActivity.openMessage("SUCCESS", "RELOAD", string3, message, string4, ItemTextBuilder.resolveString(string4, "getString(R.string.yes)", frontActivity, R.string.no, "getString(R.string.no)"), AppState.lastUrl, R.drawable.ok_red_64);
    }

    public FrontGridColorsDialogListener(boolean z, Ref.ObjectRef messageAction, FrontActivity frontActivity) {
        this.enabled = z;
        this.message = messageAction;
        this.activity = frontActivity;
    }
}
