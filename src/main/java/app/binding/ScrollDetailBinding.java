/*
 * Exposes the scrolling detail layout's text views as fields. inflate builds the layout with no
 * parent and uses the private helper text to find and cast each SuperShapeTextView by id. It
 * passes them, with the root, to the constructor in parameter order, and the constructor stores
 * each one. getRoot returns the inflated ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

public final class ScrollDetailBinding implements RootBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SuperShapeTextView titleText;

  @NonNull
  public final SuperShapeTextView subtitleText;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * priceText through matchesText each come from the id of the same name, for example goalsText
   * from R.id.goalsText.
   */
  @NonNull
  public final SuperShapeTextView priceText;

  @NonNull
  public final SuperShapeTextView ratingText;

  @NonNull
  public final SuperShapeTextView ageText;

  @NonNull
  public final SuperShapeTextView heightText;

  @NonNull
  public final SuperShapeTextView weightText;

  @NonNull
  public final SuperShapeTextView positionText;

  @NonNull
  public final SuperShapeTextView clubText;

  @NonNull
  public final SuperShapeTextView nationText;

  @NonNull
  public final SuperShapeTextView birthText;

  @NonNull
  public final SuperShapeTextView salaryText;

  @NonNull
  public final SuperShapeTextView contractText;

  @NonNull
  public final SuperShapeTextView goalsText;

  @NonNull
  public final SuperShapeTextView assistsText;

  @NonNull
  public final SuperShapeTextView matchesText;

  /**
   * Apart from the two ScrollView arguments, every parameter is a SuperShapeTextView, so the
   * compiler cannot catch a reordered argument. inflate's list has to match this order exactly.
   * Example: swapping the ageText and heightText lookups would put the view with id heightText
   * into ageText.
   */
  public ScrollDetailBinding(@NonNull ScrollView rootView,
      @NonNull SuperShapeTextView titleText, @NonNull SuperShapeTextView subtitleText,
      @NonNull ScrollView contentScroll, @NonNull SuperShapeTextView priceText,
      @NonNull SuperShapeTextView ratingText, @NonNull SuperShapeTextView ageText,
      @NonNull SuperShapeTextView heightText, @NonNull SuperShapeTextView weightText,
      @NonNull SuperShapeTextView positionText, @NonNull SuperShapeTextView clubText,
      @NonNull SuperShapeTextView nationText, @NonNull SuperShapeTextView birthText,
      @NonNull SuperShapeTextView salaryText, @NonNull SuperShapeTextView contractText,
      @NonNull SuperShapeTextView goalsText, @NonNull SuperShapeTextView assistsText,
      @NonNull SuperShapeTextView matchesText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentScroll = contentScroll;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.positionText = positionText;
    this.clubText = clubText;
    this.nationText = nationText;
    this.birthText = birthText;
    this.salaryText = salaryText;
    this.contractText = contractText;
    this.goalsText = goalsText;
    this.assistsText = assistsText;
    this.matchesText = matchesText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.scroll_detail without a parent; its root (id contentScroll) is both rootView
   * and contentScroll.
   */
  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.scroll_detail, null, false);
    // Both ScrollView arguments cast the same root, so a root of any other class throws
    // ClassCastException before the constructor runs.
    return new ScrollDetailBinding((ScrollView) root, text(root, R.id.titleText),
        text(root, R.id.subtitleText), (ScrollView) root, text(root, R.id.priceText),
        text(root, R.id.ratingText), text(root, R.id.ageText), text(root, R.id.heightText),
        text(root, R.id.weightText), text(root, R.id.positionText), text(root, R.id.clubText),
        text(root, R.id.nationText), text(root, R.id.birthText), text(root, R.id.salaryText),
        text(root, R.id.contractText), text(root, R.id.goalsText), text(root, R.id.assistsText),
        text(root, R.id.matchesText));
  }

  /**
   * Wraps the repeated lookup and cast. A child under id whose class is not SuperShapeTextView
   * throws ClassCastException here.
   */
  private static SuperShapeTextView text(View root, int id) {
    return (SuperShapeTextView) ViewFinder.findChildViewById(root, id);
  }
}
