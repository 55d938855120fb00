/*
 * Concrete list-item binding. Four layout ids map to slots 1 to 4 of the bindings array, and slot
 * 0 holds the card. The constructor casts those views, passes them to the base and tags the root
 * with itself. It keeps one dirty flag that n clears and p reads under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.belnolor.realmadrid.R;

public class ListItemBindingImpl extends ListItemBinding2 {

  /**
   * Index 0 is not listed because the card fills that slot; indices 1 to 4 must match the
   * bindings[] positions cast in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.letterOne, 1);
    sViewsWithIds.put(R.id.nameLayout, 2);
    sViewsWithIds.put(R.id.titleTV, 3);
    sViewsWithIds.put(R.id.optionsImg, 4);
  }

  public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 5, sViewsWithIds));
  }

  private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the card, the one view taken without an entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (LetterIconView) bindings[1]
        , (CardView) bindings[0]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (SuperShapeTextView) bindings[3]
        );
    this.card.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be recovered from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the field's all-bits-set initializer, which Java runs right after the super call;
      // with 1, p reports pending bindings until n runs.
      mDirtyFlags = 1;
    }
    v();
  }

  // Nothing is bound, so executing the bindings only clears the dirty flag.
  @Override
  public void n() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Reports whether bindings are still pending.
  @Override
  public boolean p() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
