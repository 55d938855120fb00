// Stands in for materialdrawer-kt's AccountHeaderBuilderKt (the served one holds a plain AccountHeaderBuilder, whose internals the app's inlined build() reads): the receiver of the app's accountHeader { } block, over a drawerkit.AccountHeaderBuilder.
package dsl;

import android.app.Activity;

import drawerkit.AccountHeaderBuilder;

public class AccountHeaderBuilderKt {
    public final Activity activity;
    public final AccountHeaderBuilder builder;

    public AccountHeaderBuilderKt(Activity activity) {
        this.activity = activity;
        this.builder = new AccountHeaderBuilder(activity);
    }
}
