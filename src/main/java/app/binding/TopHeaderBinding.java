/*
 * Abstract data-binding base for a header whose SuperShapeLinearLayout is kept as headerLayout.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * takes the views by position.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;

public abstract class TopHeaderBinding extends ViewDataBinding {
    public final SuperShapeLinearLayout headerLayout;

    public TopHeaderBinding(Object bindingComponent, View root, int localFieldCount, SuperShapeLinearLayout headerLayout, TextView titleText, ShapedImageView headerImage) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
    }
}
