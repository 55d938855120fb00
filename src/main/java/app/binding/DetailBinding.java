/*
 * Keeps the views of the detail layout as typed fields so callers can fill them without repeated
 * id lookups. inflate builds the layout with no parent, finds each child by id through ViewFinder
 * and casts it to its expected class. It then passes the results to the constructor in parameter
 * order, and the constructor copies them into final fields. getRoot hands back the inflated
 * ConstraintLayout so a caller can place it on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

public final class DetailBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * cardOne through cardEight each come from the id of the same name, for example cardFive from
   * R.id.cardFive. All eight share one type, so only argument position keeps them apart.
   */
  @NonNull
  public final SuperShapeLinearLayout cardOne;

  @NonNull
  public final SuperShapeLinearLayout cardTwo;

  @NonNull
  public final SuperShapeLinearLayout cardThree;

  @NonNull
  public final SuperShapeLinearLayout cardFour;

  @NonNull
  public final SuperShapeLinearLayout cardFive;

  @NonNull
  public final SuperShapeLinearLayout cardSix;

  @NonNull
  public final SuperShapeLinearLayout cardSeven;

  @NonNull
  public final SuperShapeLinearLayout cardEight;

  @NonNull
  public final SuperShapeTextView titleText;

  /**
   * avatarOne through avatarEight follow the same pattern as the cards: each ShapedImageView is
   * filled from its own like-named id, and only position separates them.
   */
  @NonNull
  public final ShapedImageView avatarOne;

  @NonNull
  public final ShapedImageView avatarTwo;

  @NonNull
  public final ShapedImageView avatarThree;

  @NonNull
  public final ShapedImageView avatarFour;

  @NonNull
  public final ShapedImageView avatarFive;

  @NonNull
  public final ShapedImageView avatarSix;

  @NonNull
  public final ShapedImageView avatarSeven;

  @NonNull
  public final ShapedImageView avatarEight;

  @NonNull
  public final SuperShapeTextView nameText;

  @NonNull
  public final SuperShapeTextView positionText;

  /**
   * valueOne through valueEight are plain TextViews, unlike the SuperShapeTextView title, name,
   * position and footer fields. Each is filled from the id of the same name.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final SuperShapeTextView footerText;

  /**
   * Parameters arrive in the exact order inflate lists its lookups. Because runs of eight share a
   * type, reordering either list still compiles but crosses fields, so the two lists have to
   * change together. Example: swapping the cardTwo and cardThree lookups would put the view with
   * id cardThree into the cardTwo field.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout infoLayout,
      @NonNull SuperShapeLinearLayout cardOne, @NonNull SuperShapeLinearLayout cardTwo,
      @NonNull SuperShapeLinearLayout cardThree, @NonNull SuperShapeLinearLayout cardFour,
      @NonNull SuperShapeLinearLayout cardFive, @NonNull SuperShapeLinearLayout cardSix,
      @NonNull SuperShapeLinearLayout cardSeven, @NonNull SuperShapeLinearLayout cardEight,
      @NonNull GridLayout statsGrid, @NonNull SuperShapeTextView titleText,
      @NonNull ShapedImageView avatarOne, @NonNull ShapedImageView avatarTwo,
      @NonNull ShapedImageView avatarThree, @NonNull ShapedImageView avatarFour,
      @NonNull ShapedImageView avatarFive, @NonNull ShapedImageView avatarSix,
      @NonNull ShapedImageView avatarSeven, @NonNull ShapedImageView avatarEight,
      @NonNull SuperShapeTextView nameText, @NonNull SuperShapeTextView positionText,
      @NonNull SuperShapeLinearLayout bottomLayout, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull TextView valueFive, @NonNull TextView valueSix, @NonNull TextView valueSeven,
      @NonNull TextView valueEight, @NonNull SuperShapeTextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.cardEight = cardEight;
    this.titleText = titleText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.avatarSix = avatarSix;
    this.avatarSeven = avatarSeven;
    this.avatarEight = avatarEight;
    this.nameText = nameText;
    this.positionText = positionText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.detail, the animations screen.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, LayoutInflater returns the layout unattached and
    // generates no LayoutParams for its root from a parent. The caller decides where the view
    // goes.
    View root = inflater.inflate(R.layout.detail, null, false);
    // Each cast checks the found view's class at run time. If the root is not a ConstraintLayout,
    // or a child under one of these ids has another class, inflate throws ClassCastException
    // before the constructor runs. Example: if R.id.valueThree held an ImageView, the cast to
    // TextView would fail here.
    return new DetailBinding((ConstraintLayout) root,
        (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.contentLayout),
        (LinearLayout) ViewFinder.findChildViewById(root, R.id.infoLayout),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardOne),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardTwo),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardThree),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardFour),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardFive),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardSix),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardSeven),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.cardEight),
        (GridLayout) ViewFinder.findChildViewById(root, R.id.statsGrid),
        (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.titleText),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarOne),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarTwo),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarThree),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarFour),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarFive),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarSix),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarSeven),
        (ShapedImageView) ViewFinder.findChildViewById(root, R.id.avatarEight),
        (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.nameText),
        (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.positionText),
        (SuperShapeLinearLayout) ViewFinder.findChildViewById(root, R.id.bottomLayout),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueOne),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueTwo),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueThree),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueFour),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueFive),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueSix),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueSeven),
        (TextView) ViewFinder.findChildViewById(root, R.id.valueEight),
        (SuperShapeTextView) ViewFinder.findChildViewById(root, R.id.footerText));
  }
}
