/*
 * Concrete header binding. viewIds gives the slots of the image and the title, and the array
 * returned by t is split into constructor arguments by slot. A single dirty flag, read and written
 * under the object's lock, records pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;

import info.belnolor.realmadrid.R;

// Implementation of TopHeaderBinding
public class TopHeaderBindingImpl extends TopHeaderBinding {
    public long dirtyFlags = -1;
    /**
     * R.id.topHeaderImg maps to slot 1 and headerImage, and R.id.titleTV maps to slot 2 and
     * titleText. Slot 0 has no id here and becomes headerLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topHeaderImg, 1);
        viewIds.put(R.id.titleTV, 2);
    }

    public TopHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, t(bindingComponent, root, 3, viewIds));
    }

    private TopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SuperShapeLinearLayout) bindings[0], (TextView) bindings[2], (ShapedImageView) bindings[1]);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before v() runs, so p() is true during that call, and n() later resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.v();
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean p() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
