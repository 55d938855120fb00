// Stands in for MaterialDrawer's Drawer as the app reaches into it (its builder is protected in the served 6.1.2): the real drawer, with its builder in a public field.
package drawerkit;

public class Drawer extends com.mikepenz.materialdrawer.Drawer {
    public final DrawerBuilder drawerBuilder;

    Drawer(DrawerBuilder drawerBuilder) {
        super(drawerBuilder);
        this.drawerBuilder = drawerBuilder;
    }
}
