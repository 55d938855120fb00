/*
 * Shows one channel's header. It inflates activity_channel, wraps the views in a ListItemBinding,
 * fills the title and subtitle from the launching intent, and sets the avatar from the matching
 * entry in buildVisibleChannels. attachBaseContext wraps the context with ViewPump, so the font
 * interceptor installed in App applies to the inflated views. If a required view is missing from
 * the layout, onCreate throws a NullPointerException that names that view.
 */
package info.belnolor.realmadrid.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import views.ViewFinder;

import app.binding.ListItemBinding;

import app.article.download.AbstractVideoListView;

import info.belnolor.realmadrid.R;

import java.util.ArrayList;
import java.util.Iterator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelActivity extends AbstractVideoListView {
    public ListItemBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        enableFullscreen();
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_channel, null, false);
        // missingId is updated before each lookup, so when a lookup returns null it still holds
        // that view's ID. For example, if descTV is found but mLogo is not, the error names mLogo.
        int missingId = R.id.descTV;
        SuperShapeTextView descTV = (SuperShapeTextView) ViewFinder.findChildViewById(view, R.id.descTV);
        if (descTV != null) {
            missingId = R.id.mLogo;
            ShapedImageView mLogo = (ShapedImageView) ViewFinder.findChildViewById(view, R.id.mLogo);
            if (mLogo != null) {
                missingId = R.id.titleTxt;
                TextView titleTxt = (TextView) ViewFinder.findChildViewById(view, R.id.titleTxt);
                if (titleTxt != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new ListItemBinding(root, descTV, mLogo, titleTxt);
                    setContentView(root);
                    Intent intent = getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    // Index 0 is used both as the subtitle and as the channel name to match, and
                    // index 1 as the title. The list therefore needs at least two entries, or get
                    // throws IndexOutOfBoundsException.
                    ArrayList<String> bundle_DATA_KEYs = getKeysFromIntent(intent);
                    ListItemBinding listItemBinding = this.binding;
                    ListItemBinding listItemBinding2 = null;
                    // binding was assigned just above, so this branch is not taken here. If it
                    // were, the call would throw before the null reached setText.
                    if (listItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        listItemBinding = null;
                    }
                    listItemBinding.subtitleText.setText(bundle_DATA_KEYs.get(0));
                    ListItemBinding listItemBinding3 = this.binding;
                    if (listItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        listItemBinding3 = null;
                    }
                    listItemBinding3.titleText.setText(bundle_DATA_KEYs.get(1));
                    // Find the channel whose name matches the passed title
                    Iterator<ChannelInfo> it = buildVisibleChannels().iterator();
                    ChannelInfo channelInfo = null;
                    // Linear search that keeps the first channel whose name equals the subtitle
                    // value; areEqual also handles a null name without throwing.
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            AbstractVideoListView.ChannelInfo author = (ChannelInfo) next;
                            if (Intrinsics.areEqual(author.name, bundle_DATA_KEYs.get(0))) {
                                channelInfo = (AbstractVideoListView.ChannelInfo) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // When no channel matches, the avatar keeps what the layout sets and the
                    // method still returns normally.
                    if (channelInfo != null) {
                        // pageIndex goes straight to setImageResource, so it must hold a drawable
                        // resource ID.
                        int imageId = channelInfo.pageIndex;
                        ListItemBinding listItemBinding4 = this.binding;
                        if (listItemBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                        } else {
                            listItemBinding2 = listItemBinding4;
                        }
                        listItemBinding2.avatarImage.setImageResource(imageId);
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
