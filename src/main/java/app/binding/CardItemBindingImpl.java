/*
 * Turns an inflated card view into a CardItemBinding. A static table gives each child id an array
 * slot, and the public constructor hands the root, that table and a slot count to t. The private
 * constructor then casts the returned slots into the parent's fields. Afterwards dirtyFlags holds
 * the pending state: the constructor sets it to 1, n() clears it and p() reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import info.belnolor.realmadrid.R;

public class CardItemBindingImpl extends CardItemBinding {
    /**
     * Slot 0 has no entry, yet the constructor reads it as the CardView. Example: R.id.thumbImg
     * maps to 4, and bindings[4] becomes thumbImage.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.thumbImg, 4);
        VIEW_INDEX_MAP.put(R.id.descTV, 2);
        VIEW_INDEX_MAP.put(R.id.nameTV, 3);
        VIEW_INDEX_MAP.put(R.id.optionsImg, 1);
    }

    /**
     * Java runs this initializer only after the super constructor returns, and the constructor
     * then overwrites it with 1L, so -1L never survives construction.
     */
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five covers slots 0 through 4, the highest index the private constructor reads.
        this(bindingComponent, root, t(bindingComponent, root, 5, VIEW_INDEX_MAP));
    }

    // Views are mapped once and handed on to the super constructor
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.kingja.supershapeview.view.SuperShapeTextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        card.setTag(null);
        // The keyed tag is kept apart from the plain tag cleared just above, so
        // root.getTag(R.id.dataBinding) returns this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        v();
    }

    /**
     * Clears dirtyFlags under the same monitor that the constructor and p() use.
     */
    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value, such as the constructor's 1, yields true; once n() has run it yields
     * false.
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
