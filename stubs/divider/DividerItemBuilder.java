// Stands in for materialdrawer-kt's divider item builder (the served DividerDrawerItemKt takes no colour): it holds a DividerDrawerItem whose line takes the colour resource given.
package divider;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mikepenz.materialdrawer.model.DividerDrawerItem;

import java.util.List;

public class DividerItemBuilder {
    private int colorRes = -1;
    /** The divider item, for the drawer's list. */
    public final DividerDrawerItem item = new DividerDrawerItem() {
        @Override
        public void bindView(DividerDrawerItem.ViewHolder holder, List payloads) {
            super.bindView(holder, payloads);
            View line = holder.itemView.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_divider);
            if (line != null && colorRes != -1) {
                line.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), colorRes));
            }
        }
    };

    /** The colour resource of the divider line. */
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }
}
