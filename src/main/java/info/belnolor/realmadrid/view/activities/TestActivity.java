/*
 * Shows a fixed test dialog layout with a header, two text buttons and a container. onCreate
 * inflates R.layout.test by hand, looks up the four required children and builds TestBinding from
 * them only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Cancel clicks go to ActivityClickListener3, and Back calls a_2.a after the default
 * handling.
 */
package info.belnolor.realmadrid.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;

import app.binding.TestBinding;

import app.ui.handlers.ActivityClickListener3;

import app.article.download.AbstractVideoListView;

import views.ViewFinder;

import a0.a_2;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class TestActivity extends AbstractVideoListView
{
    // read (and left unused) by the handlers, e.g. ActivityClickListener3
    public static final int initialValue = 0;
    /**
     * Assigned only on the success path of onCreate; a missing view throws before it is set.
     */
    public TestBinding b;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        enableFullscreen();
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.test, null, false);
        // i always holds the id being looked up, so the error message names the first missing
        // view; with okTV absent it reports R.id.okTV.
        int i = R.id.cancelTV;

        SuperShapeTextView cancelTV = (SuperShapeTextView) ViewFinder.findChildViewById(inflate, i);
        if (cancelTV != null) {
            i = R.id.headerTV;
            SuperShapeTextView headerTV = (SuperShapeTextView) ViewFinder.findChildViewById(inflate, i);
            if (headerTV != null) {
                i = R.id.linearLayout;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.okTV;
                    SuperShapeTextView okTV = (SuperShapeTextView) ViewFinder.findChildViewById(inflate, i);
                    if (okTV != null) {
                        // The cast requires the layout's root element to be a RelativeLayout.
                        RelativeLayout root = (RelativeLayout) inflate;
                        this.b = new TestBinding(root, cancelTV, headerTV, linearLayout, okTV);
                        setContentView(root);
                        // The cancel button's listener is given this activity and 0.
                        b.cancelTV.setOnClickListener(new ActivityClickListener3(this, 0));
                        return;
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public void attachBaseContext(Context newBase) 
    {

        // Wrapping the base context with ViewPump routes this activity's view inflation through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onBackPressed() 
    {

        super.onBackPressed();
        // Called after super.onBackPressed, so it runs once the default Back handling has started.
        a_2.a(this);
    }
}
