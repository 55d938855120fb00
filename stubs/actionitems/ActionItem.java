// Stands in for the search-dialog library's plain item (not served): a searchable item that is just a name.
package actionitems;

import common.Titled;

public class ActionItem implements Titled {
    public String name;

    public ActionItem(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
