/*
 * Binds one inflated layout whose root is a ConstraintLayout to typed fields. These cover eight
 * numbered card sets (container, image, letter icon and text), a language row, navigation and
 * search controls, and a title. The static inflate inflates the layout without a parent and looks
 * each required view up by id in a fixed order. It then either calls the constructor with all of
 * them or throws, naming the first id it could not find. The constructor only stores references,
 * and getRoot returns the root passed to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

import viewbinding.RootBinding;
import views.ViewFinder;

public final class SubTopicBinding implements RootBinding {
  /**
   * Typed as ConstraintLayout, so inflate must cast the inflated root before construction, and it
   * fails at that cast if the layout root is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The same view as rootView, under the name SubTopicActivity reads. */
  @NonNull
  public final View root;

  /**
   * Taken from the backImg parameter, which inflate finds under R.id.backImg.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Receives the container parameter, which inflate fills by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * The card, image, letter-icon and text fields form sets named One to Eight, and each is found
   * under the id of its own name, such as R.id.cardEight for this field.
   */
  @NonNull
  public final SuperShapeLinearLayout cardEight;

  @NonNull
  public final SuperShapeLinearLayout cardFive;

  @NonNull
  public final SuperShapeLinearLayout cardFour;

  @NonNull
  public final SuperShapeLinearLayout cardOne;

  @NonNull
  public final SuperShapeLinearLayout cardSeven;

  @NonNull
  public final SuperShapeLinearLayout cardSix;

  @NonNull
  public final SuperShapeLinearLayout cardThree;

  @NonNull
  public final SuperShapeLinearLayout cardTwo;

  /**
   * Images of the numbered sets, one per card, each read from the id with its own name.
   */
  @NonNull
  public final ShapedImageView imgEight;

  @NonNull
  public final ShapedImageView imgFive;

  @NonNull
  public final ShapedImageView imgFour;

  @NonNull
  public final ShapedImageView imgOne;

  @NonNull
  public final ShapedImageView imgSeven;

  @NonNull
  public final ShapedImageView imgSix;

  @NonNull
  public final ShapedImageView imgThree;

  @NonNull
  public final ShapedImageView imgTwo;

  /**
   * Comes from the view with id R.id.languageLayout, passed in as languageLayout; languageSpinner
   * and languageTV are looked up right after it in inflate.
   */
  @NonNull
  public final LinearLayoutCompat languageContainer;

  /**
   * Found under R.id.languageSpinner and cast to MaterialSpinner; a view of another class under
   * that id throws ClassCastException in inflate instead of the missing-view error.
   */
  @NonNull
  public final MaterialSpinner languageSpinner;

  /**
   * An AppCompatTextView from R.id.languageTV, looked up right after the spinner.
   */
  @NonNull
  public final AppCompatTextView languageTV;

  /**
   * Letter icons of the numbered sets, looked up between languageTV and mLinearLayout in inflate.
   */
  @NonNull
  public final LetterIconView letterEight;

  @NonNull
  public final LetterIconView letterFive;

  @NonNull
  public final LetterIconView letterFour;

  @NonNull
  public final LetterIconView letterOne;

  @NonNull
  public final LetterIconView letterSeven;

  @NonNull
  public final LetterIconView letterSix;

  @NonNull
  public final LetterIconView letterThree;

  @NonNull
  public final LetterIconView letterTwo;

  /**
   * Keeps the parameter name and the id R.id.mLinearLayout unchanged.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  /**
   * Stored from the nextBtn parameter, found under R.id.nextBtn.
   */
  @NonNull
  public final SuperShapeTextView nextButton;

  /**
   * Stored from the prevBtn parameter, found under R.id.prevBtn.
   */
  @NonNull
  public final SuperShapeTextView prevButton;

  /**
   * An ImageView despite the button name, stored from searchImg and found under R.id.searchImg.
   */
  @NonNull
  public final ImageView searchButton;

  /**
   * Stored from the titleTV parameter, found under R.id.titleTV.
   */
  @NonNull
  public final SuperShapeTextView titleText;

  /**
   * Text views of the numbered sets. They are the last eight lookups in inflate, so a missing one
   * is reported only after every other view was found.
   */
  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Arguments are positional and many share a type, so swapping two cards, images, letter icons or
   * text views still compiles but shows each view in the wrong place; inflate passes them in
   * exactly this order.
   */
  public SubTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout container, @NonNull LinearLayout submitLayout,
      @NonNull SuperShapeLinearLayout cardEight, @NonNull SuperShapeLinearLayout cardFive,
      @NonNull SuperShapeLinearLayout cardFour, @NonNull SuperShapeLinearLayout cardOne,
      @NonNull SuperShapeLinearLayout cardSeven, @NonNull SuperShapeLinearLayout cardSix,
      @NonNull SuperShapeLinearLayout cardThree, @NonNull SuperShapeLinearLayout cardTwo,
      @NonNull GridLayout mainChoices, @NonNull ShapedImageView imgEight,
      @NonNull ShapedImageView imgFive, @NonNull ShapedImageView imgFour,
      @NonNull ShapedImageView imgOne, @NonNull ShapedImageView imgSeven,
      @NonNull ShapedImageView imgSix, @NonNull ShapedImageView imgThree,
      @NonNull ShapedImageView imgTwo, @NonNull LinearLayoutCompat languageLayout,
      @NonNull MaterialSpinner languageSpinner, @NonNull AppCompatTextView languageTV,
      @NonNull LetterIconView letterEight, @NonNull LetterIconView letterFive,
      @NonNull LetterIconView letterFour, @NonNull LetterIconView letterOne,
      @NonNull LetterIconView letterSeven, @NonNull LetterIconView letterSix,
      @NonNull LetterIconView letterThree, @NonNull LetterIconView letterTwo,
      @NonNull LinearLayout mLinearLayout, @NonNull SuperShapeTextView nextBtn,
      @NonNull SuperShapeTextView prevBtn, @NonNull ImageView searchImg,
      @NonNull SuperShapeTextView titleTV, @NonNull SuperShapeLinearLayout topLayout,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = backImg;
    this.bg = container;
    this.cardEight = cardEight;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.imgEight = imgEight;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSeven = imgSeven;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.languageContainer = languageLayout;
    this.languageSpinner = languageSpinner;
    this.languageTV = languageTV;
    this.letterEight = letterEight;
    this.letterFive = letterFive;
    this.letterFour = letterFour;
    this.letterOne = letterOne;
    this.letterSeven = letterSeven;
    this.letterSix = letterSix;
    this.letterThree = letterThree;
    this.letterTwo = letterTwo;
    this.mLinearLayout = mLinearLayout;
    this.nextButton = nextBtn;
    this.prevButton = prevBtn;
    this.searchButton = searchImg;
    this.titleText = titleTV;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same object as bg, because inflate passes the root for both.
    return rootView;
  }

  /**
   * Builds the binding for R.layout.playlist; the inflater's resources must contain that layout
   * and every id looked up below.
   */
  @NonNull
  public static SubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root detached,
    // so the caller has to attach getRoot itself.
    View rootView = inflater.inflate(R.layout.playlist, null, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves id set to the id just tried and breaks out of this block; the
    // return inside it runs only when all lookups succeed.
    missingId: {
      // Example: if nothing is found under R.id.backImg, the break runs at once with id equal to
      // R.id.backImg, and no later lookup is tried.
      id = R.id.backImg;
      ImageView backImg = (ImageView) ViewFinder.findChildView(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The root itself serves as container; this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout, and no missing-view message is produced for that case.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // The id R.id.bottomLayout feeds the parameter named submitLayout.
      id = R.id.bottomLayout;
      LinearLayout submitLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.cardEight;
      SuperShapeLinearLayout cardEight = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardEight == null) {
        break missingId;
      }

      id = R.id.cardFive;
      SuperShapeLinearLayout cardFive = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.cardFour;
      SuperShapeLinearLayout cardFour = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.cardOne;
      SuperShapeLinearLayout cardOne = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardSeven;
      SuperShapeLinearLayout cardSeven = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      id = R.id.cardSix;
      SuperShapeLinearLayout cardSix = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.cardThree;
      SuperShapeLinearLayout cardThree = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      SuperShapeLinearLayout cardTwo = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // The id R.id.gridView is read as a GridLayout and passed as mainChoices.
      id = R.id.gridView;
      GridLayout mainChoices = (GridLayout) ViewFinder.findChildView(rootView, id);
      if (mainChoices == null) {
        break missingId;
      }

      id = R.id.imgEight;
      ShapedImageView imgEight = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgEight == null) {
        break missingId;
      }

      id = R.id.imgFive;
      ShapedImageView imgFive = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.imgFour;
      ShapedImageView imgFour = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ShapedImageView imgOne = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgSeven;
      ShapedImageView imgSeven = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = R.id.imgSix;
      ShapedImageView imgSix = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ShapedImageView imgThree = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ShapedImageView imgTwo = (ShapedImageView) ViewFinder.findChildView(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // The id is R.id.languageLayout, but the field it ends in is languageContainer.
      id = R.id.languageLayout;
      LinearLayoutCompat languageLayout = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      MaterialSpinner languageSpinner = (MaterialSpinner) ViewFinder.findChildView(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.languageTV;
      AppCompatTextView languageTV = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (languageTV == null) {
        break missingId;
      }

      id = R.id.letterEight;
      LetterIconView letterEight = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterEight == null) {
        break missingId;
      }

      id = R.id.letterFive;
      LetterIconView letterFive = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterFive == null) {
        break missingId;
      }

      id = R.id.letterFour;
      LetterIconView letterFour = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterFour == null) {
        break missingId;
      }

      id = R.id.letterOne;
      LetterIconView letterOne = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterOne == null) {
        break missingId;
      }

      id = R.id.letterSeven;
      LetterIconView letterSeven = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterSeven == null) {
        break missingId;
      }

      id = R.id.letterSix;
      LetterIconView letterSix = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterSix == null) {
        break missingId;
      }

      id = R.id.letterThree;
      LetterIconView letterThree = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterThree == null) {
        break missingId;
      }

      id = R.id.letterTwo;
      LetterIconView letterTwo = (LetterIconView) ViewFinder.findChildView(rootView, id);
      if (letterTwo == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      SuperShapeTextView nextBtn = (SuperShapeTextView) ViewFinder.findChildView(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      SuperShapeTextView prevBtn = (SuperShapeTextView) ViewFinder.findChildView(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = (ImageView) ViewFinder.findChildView(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.titleTV;
      SuperShapeTextView titleTV = (SuperShapeTextView) ViewFinder.findChildView(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The id R.id.topCard is passed as the parameter topLayout.
      id = R.id.topCard;
      SuperShapeLinearLayout topLayout = (SuperShapeLinearLayout) ViewFinder.findChildView(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvEight;
      TextView tvEight = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      TextView tvSeven = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast here again, matching
      // the earlier cast stored in container.
      return new SubTopicBinding((ConstraintLayout) rootView, backImg, container, submitLayout,
          cardEight, cardFive, cardFour, cardOne, cardSeven, cardSix, cardThree, cardTwo,
          mainChoices, imgEight, imgFive, imgFour, imgOne, imgSeven, imgSix, imgThree, imgTwo,
          languageLayout, languageSpinner, languageTV, letterEight, letterFive, letterFour, letterOne,
          letterSeven, letterSix, letterThree, letterTwo, mLinearLayout, nextBtn, prevBtn, searchImg,
          titleTV, topLayout, tvEight, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // getResourceName gives the full resource name of the last id tried; for example, when
    // R.id.cardFive was not found, the message ends in id/cardFive.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
