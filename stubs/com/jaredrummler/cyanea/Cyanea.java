// Stands in for the Cyanea theme engine (not available here): the app's theme colours (primary "dark" colour, accent, background "light" colour) and light/dark, kept in its own SharedPreferences (v); it does not restyle views.
package com.jaredrummler.cyanea;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;

public class Cyanea {
    /** The application and its resources, set by App.onCreate. */
    public static Application x;
    public static Resources y;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Resources getRes() {
            return y;
        }
    }

    private static Cyanea instance;

    /** The stored theme. */
    public final SharedPreferences v;
    private final Context context;
    private int primary;
    private int accent;
    private int background;
    private boolean modified;

    private Cyanea(Context context) {
        this.context = context;
        this.v = context.getSharedPreferences("cyanea", Context.MODE_PRIVATE);
        n();
    }

    public static synchronized Cyanea getInstance(Context context) {
        if (instance == null) {
            instance = new Cyanea(x != null ? x : context.getApplicationContext());
        }
        return instance;
    }

    /** Reads the stored theme again; what is not stored takes the app's colours. */
    public void n() {
        primary = v.getInt("primary", appColor("colorPrimary", 0xFF212121));
        accent = v.getInt("accent", appColor("colorAccent", 0xFF00B0FF));
        background = v.getInt("background", 0xFFFAFAFA);
        modified = v.getBoolean("modified", false);
    }

    private int appColor(String name, int fallback) {
        Resources res = y != null ? y : context.getResources();
        int id = res.getIdentifier(name, "color", context.getPackageName());
        return id != 0 ? res.getColor(id, null) : fallback;
    }

    /** The primary colour (toolbars, headings). */
    public int darkColor() {
        return primary;
    }

    public int accentColor() {
        return accent;
    }

    /** The background colour. */
    public int lightColor() {
        return background;
    }

    /** Dark when the background colour is dark. */
    public boolean isDarkTheme() {
        // Derived from background brightness here; the library keeps a stored base theme instead.
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255;
        return luminance < 0.5;
    }

    public boolean isLightTheme() {
        return !isDarkTheme();
    }

    /** True once the user has changed the theme through an Editor. */
    public boolean isCustomThemeEnabled() {
        return modified;
    }

    public static class Editor {
        private final Cyanea cyanea;
        private final SharedPreferences.Editor editor;

        public Editor(Cyanea cyanea) {
            this.cyanea = cyanea;
            this.editor = cyanea.v.edit();
        }

        public Editor primary(int color) {
            editor.putInt("primary", color);
            return this;
        }

        public Editor accent(int color) {
            editor.putInt("accent", color);
            return this;
        }

        public Editor background(int color) {
            editor.putInt("background", color);
            return this;
        }

        public void apply() {
            editor.putBoolean("modified", true).commit();
            cyanea.n();
        }
    }
}
