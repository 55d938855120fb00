/*
 * Concrete binding for the list_model layout. It maps view ids to array slots, passes them with a
 * slot count of 6 to t, and hands the returned array's slots to ListModelBinding by index. A
 * single dirty flag, read and written under the object's lock, records whether work is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

// Implementation of ListModelBinding
public class ListModelBindingImpl extends ListModelBinding {
    public long dirtyFlags = -1;
    /**
     * Pairs each view id with the slot the private constructor reads, for example R.id.imgOne → 2
     * → imageView. Slot 0 has no id here and is cast to the CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.letterOne, 1);
        viewIds.put(R.id.imgOne, 2);
        viewIds.put(R.id.nameLayout, 3);
        viewIds.put(R.id.titleTV, 4);
        viewIds.put(R.id.optionsImg, 5);
    }

    public ListModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, t(bindingComponent, root, 6, viewIds));
    }

    private ListModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LetterIconView) bindings[1], (CardView) bindings[0], (LinearLayout) bindings[3], (ImageView) bindings[5], (SuperShapeTextView) bindings[4]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before v() is called, so p() reports pending work during that call.
            this.dirtyFlags = 1L;
        }
        this.v();
    }

    /**
     * Resets the flag to 0, after which p() returns false until the flag is set again.
     */
    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True for any nonzero flag, including the initial -1.
     */
    @Override
    public boolean p() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
