// Stands in for the search-dialog library (SimpleSearchDialog-like; not served): a dialog with a title, a search box and the list of items whose titles contain the text typed; picking one calls the listener.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.Titled;
import picker.ItemActionListener;
import picker.ListAdapter;

/**
 * Items that are {@link Titled} are shown by their title, others by toString(). The position
 * given to the listener is the item's place in the list as shown (filtered).
 */
public class ItemSearchDialog<T> extends Dialog implements ListAdapter {
    private final List<T> items;
    private final List<T> shown = new ArrayList<>();
    private final ItemActionListener listener;
    private final ArrayAdapter<String> adapter;

    /** query, if not null, is typed into the search box at the start. */
    public ItemSearchDialog(Context context, String title, String hint, String query, List<T> items, ItemActionListener listener) {
        super(context);
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * dp);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setText(title);
        if (title == null || title.isEmpty()) titleView.setVisibility(TextView.GONE);
        column.addView(titleView);

        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint(hint);
        column.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (this.listener != null) this.listener.onItemClick(this, shown.get(position), position);
        });
        column.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(360 * dp)));
        setContentView(column);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        if (query != null) search.setText(query);
        filter(query == null ? "" : query);
    }

    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        List<String> titles = new ArrayList<>();
        for (T item : items) {
            String title = item instanceof Titled ? ((Titled) item).getTitle() : String.valueOf(item);
            if (title == null) title = "";
            if (q.isEmpty() || title.toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(item);
                titles.add(title);
            }
        }
        adapter.clear();
        adapter.addAll(titles);
    }
}
