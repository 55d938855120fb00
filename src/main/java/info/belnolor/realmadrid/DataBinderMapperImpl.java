/*
 * Maps layout resource IDs to data-binding classes for seven bound layouts. getDataBinder turns a
 * layout ID into a small local number through LAYOUT_IDS, reads the root view's tag, and builds
 * the binding class whose expected tag matches; a wrong tag throws. collectDependencies returns
 * the library's base-adapters mapper so that the layouts it knows are resolved as well.
 */
package info.belnolor.realmadrid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CardItemBindingImpl;
import app.binding.ListModelBindingImpl;
import app.binding.MainActivityAltBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.TitleCardBindingImpl;
import app.binding.TopHeaderBindingImpl;
import app.binding.ListItemBindingImpl;
import app.binding.VideoItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is an R.layout ID and value a local number from 1 to 7 used by the switch statements; the
   * capacity of 7 matches the seven entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    LAYOUT_IDS.put(R.layout.activity_videos, 1);
    LAYOUT_IDS.put(R.layout.list_model, 2);
    LAYOUT_IDS.put(R.layout.model, 3);
    LAYOUT_IDS.put(R.layout.upgrade_model, 4);
    LAYOUT_IDS.put(R.layout.video_model, 5);
    LAYOUT_IDS.put(R.layout.video_model_grid, 6);
    LAYOUT_IDS.put(R.layout.video_model_list, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not stored, so a layout missing from the
    // table skips the block and the method returns null instead of throwing.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant was inflated; a null tag means the view did not come
      // from a data-binding layout, so the method fails at once.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // activity_videos has two variants: the default tag yields MainActivityBindingImpl and the
        // landscape tag yields MainActivityAltBindingImpl, so the binding class follows the
        // orientation the layout was loaded for.
        case  1: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          if ("layout-land/activity_videos_0".equals(tag)) {
            return new MainActivityAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_model_0".equals(tag)) {
            return new ListModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_model is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/model_0".equals(tag)) {
            return new TopHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for model is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/upgrade_model_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_model is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/video_model_0".equals(tag)) {
            return new VideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_model is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/video_model_grid_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_model_grid is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/video_model_list_0".equals(tag)) {
            return new TitleCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_model_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any mapped layout this overload checks the tag and then returns
      // null; only the single-view overload produces bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
