/*
 * Hosts a WebView screen. onCreate inflates activity_compiler, looks up eight child views one at a
 * time, and wraps them with the root in a WebItemBinding that the rest of the method reads. It
 * then enables JavaScript, loads an HTML page bundled in the app's assets, and attaches a
 * CompilerHelpClickListener built with this activity to the binding's imageView. If any lookup
 * returns null, the screen is not set up and a NullPointerException names the first missing view.
 */
package info.belnolor.realmadrid.view.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;

import views.ViewFinder;

import app.binding.WebItemBinding;

import app.ui.handlers.CompilerHelpClickListener;

import app.article.download.AbstractVideoListView;

import info.belnolor.realmadrid.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompilerActivity extends AbstractVideoListView {
    public static final int DEFAULT_VALUE = 0;
    public WebItemBinding binding;

    // Shows the help text in an alert (CompilerHelpDialogListener calls it).
    public void showHelp(String title, String message) {
        showAlert(title, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        enableFullscreen();
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_compiler, null, false);
        // The layout's root must be a ConstraintLayout; it is passed as both of the first two
        // arguments to WebItemBinding below.
        ConstraintLayout root = (ConstraintLayout) view;
        // Each lookup sets missingId first, so on failure the message names the absent view. For
        // example, with bottomLayout through prevBtn present and topCard missing, it reports
        // topCard.
        int missingId = R.id.bottomLayout;
        LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.contentCard;
            SuperShapeLinearLayout contentCard = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view,
                    R.id.contentCard);
            if (contentCard != null) {
                missingId = R.id.headerTV;
                SuperShapeTextView headerTV = (SuperShapeTextView) ViewFinder.findChildViewById(view, R.id.headerTV);
                if (headerTV != null) {
                    missingId = R.id.menuImg;
                    ImageView menuImg = (ImageView) ViewFinder.findChildViewById(view, R.id.menuImg);
                    if (menuImg != null) {
                        missingId = R.id.nextBtn;
                        SuperShapeTextView nextBtn = (SuperShapeTextView) ViewFinder.findChildViewById(view,
                                R.id.nextBtn);
                        if (nextBtn != null) {
                            missingId = R.id.prevBtn;
                            SuperShapeTextView prevBtn = (SuperShapeTextView) ViewFinder.findChildViewById(view,
                                    R.id.prevBtn);
                            if (prevBtn != null) {
                                missingId = R.id.topCard;
                                SuperShapeLinearLayout topCard = (SuperShapeLinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.topCard);
                                if (topCard != null) {
                                    missingId = R.id.webView;
                                    WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.webView);
                                    if (webView != null) {
                                        // Built only after all eight lookups succeeded, so none of
                                        // these arguments is null.
                                        this.binding = new WebItemBinding(root, root, bottomLayout, contentCard,
                                                headerTV, menuImg, nextBtn, prevBtn, topCard, webView);
                                        setContentView(root);
                                        WebItemBinding webItemBinding = this.binding;
                                        // Allow JS in the WebView
                                        WebItemBinding menuBinding = null;
                                        // binding was set two lines earlier, so this branch is not
                                        // taken; the same guard is repeated before each of the
                                        // three reads of the field below.
                                        if (webItemBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                            webItemBinding = null;
                                        }
                                        // JavaScript is enabled before loadUrl, so scripts in the
                                        // page can run on the first load.
                                        webItemBinding.webView.getSettings().setJavaScriptEnabled(true);
                                        // Load the URL into the WebView
                                        WebItemBinding webItemBinding2 = this.binding;
                                        if (webItemBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                            webItemBinding2 = null;
                                        }
                                        webItemBinding2.webView.loadUrl("file:///android_asset/compilers/default.html");
                                        // Set menu click
                                        WebItemBinding webItemBinding3 = this.binding;
                                        if (webItemBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                        } else {
                                            menuBinding = webItemBinding3;
                                        }
                                        // The click listener is given this activity as its only
                                        // constructor argument.
                                        menuBinding.imageView.setOnClickListener(new CompilerHelpClickListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored ID into the
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
