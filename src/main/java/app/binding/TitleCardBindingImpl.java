/*
 * Turns an inflated list card into a TitleCardBinding. A static table gives each child id an array
 * slot, and the public constructor hands the root, the table and a count of 6 to t. The private
 * constructor casts the returned slots into the parent's six view parameters. dirtyFlags starts at
 * 1; n() clears it and p() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import info.belnolor.realmadrid.R;

public class TitleCardBindingImpl extends TitleCardBinding {
    /**
     * Slots run from 1 to 5, and slot 0 is read as the root CardView. Field names differ from the
     * ids: the view with id descTV (slot 3) becomes titleText, and the one with id nameTV (slot 5)
     * becomes statusText.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.thumbImg, 1);
        VIEW_INDEX_MAP.put(R.id.optionsImg, 2);
        VIEW_INDEX_MAP.put(R.id.descTV, 3);
        VIEW_INDEX_MAP.put(R.id.nameLayout, 4);
        VIEW_INDEX_MAP.put(R.id.nameTV, 5);
    }

    /**
     * Java applies this initializer only after the super constructor returns, and the constructor
     * then overwrites it with 1L.
     */
    public long dirtyFlags = -1L;

    public TitleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers slots 0 through 5, the highest index the private constructor reads.
        this(bindingComponent, root, t(bindingComponent, root, 6, VIEW_INDEX_MAP));
    }

    // Views are mapped once and handed on to the super constructor
    private TitleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.kingja.supershapeview.view.SuperShapeTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // The root card's plain tag is cleared. The keyed tag set next is separate, so
        // root.getTag(R.id.dataBinding) returns this binding.
        this.card.setTag(null);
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
