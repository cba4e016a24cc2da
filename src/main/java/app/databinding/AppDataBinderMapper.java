/*
 * Binding mapper that resolves no layouts of its own: both getDataBinder overloads always return
 * null, layout tags map to 0, and the only variable id it can name is 0. The real binding work is
 * left to the base-adapters mapper returned by collectDependencies, which the data binding
 * framework consults as a dependency.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

  // No layouts are mapped here, so only the tag check is left before returning null
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag absent from LAYOUT_ID_MAP both give 0, which callers read as no
    // layout.
    Integer tmpVal = null;
    if (tag == null) {
      return 0;
    }
    tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); any other id returns null from the SparseArray lookup.
    String tmpVal = null;
    tmpVal = BrIdLookup.BR_ID_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single base-adapters mapper returned here is what actually handles bindings this class
    // leaves unresolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);
    static {
      BR_ID_NAMES.put(0, "_all");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(0);

  }
}
