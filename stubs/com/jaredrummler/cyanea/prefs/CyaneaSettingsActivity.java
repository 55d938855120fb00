// Stands in for the Cyanea theme engine's settings screen: a list of a few ready themes (light, dark, the app's defaults); picking one stores it and closes the screen.
package com.jaredrummler.cyanea.prefs;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jaredrummler.cyanea.Cyanea;

import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;

public class CyaneaSettingsActivity extends CyaneaAppCompatActivity {
    private static final String[] NAMES = {"Light", "Dark", "Default"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Theme");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        // The library's screen offers colour pickers; here only three fixed themes are offered.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Cyanea cyanea = getCyanea();
            if (position == 2) {
                cyanea.v.edit().clear().commit();
                cyanea.n();
            } else {
                new Cyanea.Editor(cyanea).background(position == 0 ? 0xFFFAFAFA : 0xFF303030).apply();
            }
            finish();
        });
        setContentView(list);
    }
}
