/*
 * Builds a settings screen from an inflated scroll layout: onCreate binds each text row to its own
 * click handler, and onResume refreshes what is shown each time the screen returns. onResume
 * applies the shared background from AppState, records the current page, and hides one of two row
 * groups depending on the inherited isLoading flag. Toggle labels come from AppPreferences, and
 * premium state decides whether titleText shows and whether some rows are recoloured. The binding
 * must be set in onCreate before onResume reads it.
 */
package info.belnolor.realmadrid.view.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.article.download.AbstractVideoListView;
import app.binding.ScrollDetailBinding;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.ActivityClickListener2;
import app.ui.handlers.ClearCacheClickListener;
import app.ui.handlers.CustomizeScreensClickListener;
import app.ui.handlers.FetchVideosClickListener;
import app.ui.handlers.GridColorsToggleListener;
import app.ui.handlers.IntroToggleListener;
import app.ui.handlers.LessonOrSettingsClickListener;
import app.ui.handlers.LessonReadingListClickListener;
import app.ui.handlers.OptionClickListener;
import app.ui.handlers.SearchClickListener;
import app.ui.handlers.SettingsActionClickListener;
import app.ui.handlers.SettingsNotesClickListener;
import app.ui.handlers.SettingsRestoreBgClickListener;
import app.ui.handlers.ThemeClickListener;
import info.belnolor.realmadrid.R;
import app.prefs.AppPreferences;
import app.prefs.AppState;

import java.util.ArrayList;
import java.util.Arrays;

public final class SettingsActivity extends AbstractVideoListView {

    /**
     * Passed to OptionClickListener for the weight row.
     */
    public static final int DEFAULT_VALUE = 0;
    // read (and left unused) by the handlers, e.g. FetchVideosClickListener
    public static final int initMarker = 0;

    /**
     * Null until onCreate inflates the layout; onResume and the handlers depend on it being set by
     * then.
     */
    public ScrollDetailBinding binding;
    // the same binding, under the name the row handlers read
    public ScrollDetailBinding b;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView, so keep it ahead of both when reordering.
        enableFullscreen();
        super.onCreate(savedInstanceState);

        binding = ScrollDetailBinding.inflate(getLayoutInflater());
        // Assigned straight after inflation so both fields always point at the same binding.
        b = binding;
        setContentView(binding.getRoot());

        binding.birthText.setOnClickListener(new IntroToggleListener(this, 1));

        binding.positionText.setOnClickListener(new GridColorsToggleListener(this));

        binding.ratingText.setOnClickListener(new ClearCacheClickListener(this));

        binding.contractText.setOnClickListener(new SettingsRestoreBgClickListener(this));

        binding.weightText.setOnClickListener(new OptionClickListener(this, DEFAULT_VALUE));

        binding.subtitleText.setOnClickListener(new ThemeClickListener(this));

        binding.goalsText.setOnClickListener(new SearchClickListener(this));

        binding.nationText.setOnClickListener(new FetchVideosClickListener(this));

        binding.assistsText.setOnClickListener(new ActivityClickListener(this, 1));

        binding.ageText.setOnClickListener(new ActivityClickListener2(this, 1));

        binding.heightText.setOnClickListener(new LessonOrSettingsClickListener(this, 1));

        binding.priceText.setOnClickListener(new LessonReadingListClickListener(this, 1));

        binding.matchesText.setOnClickListener(new SettingsNotesClickListener(this));

        binding.titleText.setOnClickListener(new SettingsActionClickListener(this));


        // Five screen-layout labels, wrapped in a mutable ArrayList and handed over in this order.
        final ArrayList<String> layoutOptions = new ArrayList<>(Arrays.asList("Tabs+Side Navigation", "Side Navigation Only", "Tabs Only", "FullScreen", "FullScreen Extreme"));
        binding.salaryText.setOnClickListener(new CustomizeScreensClickListener(this, layoutOptions));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a background changed from another screen shows when the user
        // comes back.
        final String backgroundUrl = AppState.backgroundUrl;
        setBackground(backgroundUrl, binding.contentScroll);

        // Overwritten on each resume, marking this screen as the last one visited.
        AppState.myLastPage = "ONE";

        // When true, five rows (age, weight, height, assists, matches) are hidden and priceText
        // offers a playlist; otherwise four other rows (nation, goals, rating, contract) are
        // hidden and it offers a reading list. Nothing here sets these rows back to VISIBLE, so if
        // isLoading changes between resumes, rows hidden earlier stay hidden.
        if (isLoading) {
            binding.ageText.setVisibility(View.GONE);
            binding.weightText.setVisibility(View.GONE);
            binding.heightText.setVisibility(View.GONE);
            binding.assistsText.setVisibility(View.GONE);
            binding.matchesText.setVisibility(View.GONE);

            binding.priceText.setText(getString(R.string.create_playlist));
        } else {
            binding.nationText.setVisibility(View.GONE);
            binding.goalsText.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.GONE);
            binding.contractText.setVisibility(View.GONE);

            binding.priceText.setText(getString(R.string.create_reading_list));
        }

        // Labels offer the opposite of the stored state: with the intro slider enabled the row
        // reads "disable", and the same pattern holds for grid colours below.
        if (new AppPreferences(this).isIntroSliderEnabled())
            binding.birthText.setText(getResources().getString(R.string.disable_intro_screen));
        else
            binding.birthText.setText(getResources().getString(R.string.enable_intro_screen));

        if (new AppPreferences(this).isGridColorsEnabled())
            binding.positionText.setText(getResources().getString(R.string.disable_grid_colors));
        else
            binding.positionText.setText(getResources().getString(R.string.enable_grid_colors));

        // Premium users don't need the manual activation option
        if (AppState.isPremium) {

            binding.titleText.setVisibility(View.GONE);
            // Recolouring needs all three conditions (premium, custom theme, dark theme); in any
            // other case the existing text colours are left unchanged. clubText is recoloured here
            // even though no click handler is attached to it.
            if (getCyanea().isCustomThemeEnabled()) {
                if (getCyanea().isDarkTheme()) {
                    binding.birthText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                    binding.clubText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                    binding.weightText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                    binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                    binding.goalsText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                    binding.nationText.setTextColor(ContextCompat.getColor(this, R.color.cardBackground));
                }
            }
        } else {
            // Made visible explicitly so the row returns if premium status is lost between
            // resumes.
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }
}
