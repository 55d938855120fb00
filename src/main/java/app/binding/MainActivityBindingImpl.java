/*
 * Wires MainActivityBinding to an inflated main layout. A static table gives each child id an
 * array slot, and the public constructor hands the root, the table and a count of 15 to t. The
 * private constructor casts the returned slots into the parent's fifteen view parameters.
 * dirtyFlags then starts at 1 and stays nonzero until n() clears it; p() reports which state
 * holds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import info.belnolor.realmadrid.R;

public class MainActivityBindingImpl extends MainActivityBinding {
    /**
     * Slots run from 1 to 14; slot 0 has no entry and is read as the root LinearLayoutCompat.
     * Example: R.id.light maps to 13, and bindings[13] becomes loadingView.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.topFramelayout, 1);
        VIEW_INDEX_MAP.put(R.id.photoView, 2);
        VIEW_INDEX_MAP.put(R.id.mLogo, 3);
        VIEW_INDEX_MAP.put(R.id.toolbar, 4);
        VIEW_INDEX_MAP.put(R.id.headerTV, 5);
        VIEW_INDEX_MAP.put(R.id.tabs, 6);
        VIEW_INDEX_MAP.put(R.id.frame_container, 7);
        VIEW_INDEX_MAP.put(R.id.disc, 8);
        VIEW_INDEX_MAP.put(R.id.rv, 9);
        VIEW_INDEX_MAP.put(R.id.vp, 10);
        VIEW_INDEX_MAP.put(R.id.tabsy, 11);
        VIEW_INDEX_MAP.put(R.id.flip, 12);
        VIEW_INDEX_MAP.put(R.id.light, 13);
        VIEW_INDEX_MAP.put(R.id.adView, 14);
    }

    /**
     * Java applies this initializer only after the super constructor returns, and the constructor
     * then overwrites it with 1L.
     */
    public long dirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen covers slots 0 through 14, the highest index read below.
        this(bindingComponent, root, t(bindingComponent, root, 15, VIEW_INDEX_MAP));
    }

    // Views are mapped once and handed on to the super constructor
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.kingja.supershapeview.view.SuperShapeTextView) bindings[5]
                , (com.bitvale.lightprogress.LightProgress) bindings[13]
                , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[6]
                , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // contentLayout is the slot-0 root. Its plain tag is cleared, while the keyed tag set next
        // is separate and stores this binding for root.getTag(R.id.dataBinding).
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Taken under the same monitor as n() and p(), so their read and reset see this write.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        v();
    }

    /**
     * Resets dirtyFlags to 0, after which p() returns false unless the flags are set again.
     */
    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero flags, such as the constructor's 1, make this return true.
     */
    @Override
    public boolean p() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
