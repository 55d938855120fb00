// Stands in for the Cyanea theme engine's activity base: an AppCompatActivity that gives getCyanea().
package com.jaredrummler.cyanea.app;

import androidx.appcompat.app.AppCompatActivity;

import com.jaredrummler.cyanea.Cyanea;

public class CyaneaAppCompatActivity extends AppCompatActivity {
    /**
     * The library's activity also themes its views; this one does not.
     */
    public Cyanea getCyanea() {
        return Cyanea.getInstance(this);
    }
}
