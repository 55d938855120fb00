// Stands in for MaterialDrawer's AccountHeader as the app makes it (its constructor is protected in the served 6.1.2): the real header over the app's drawerkit.AccountHeaderBuilder, which the drawer shows on top of its list.
package drawerkit;

public class AccountHeader extends com.mikepenz.materialdrawer.AccountHeader {
    private final AccountHeaderBuilder builder;

    public AccountHeader(AccountHeaderBuilder builder) {
        super(builder);
        this.builder = builder;
        builder.push();
    }

    /** Links the header to the drawer it sits in, for the builder's drawer field too. */
    @Override
    public void setDrawer(com.mikepenz.materialdrawer.Drawer drawer) {
        super.setDrawer(drawer);
        builder.drawer = drawer instanceof Drawer ? (Drawer) drawer : null;
    }
}
