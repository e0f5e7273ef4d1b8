/*
 * Maps one layout resource, R.layout.tg7, to a TabPagerBinding and lists the other binder mappers
 * to consult. Three static tables link the layout's resource id to the local code LAYOUT_BINDING,
 * a tag string to that resource id, and binding id 0 to a name. getDataBinder first checks the
 * layout id against layoutIds and then checks the root view's tag. It returns null for any layout
 * that is not in the table.
 */
package app.databinding;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.kz.f.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local code for the one known layout. It must stay above zero, because getDataBinder reads 0,
   * the SparseIntArray default for a missing key, as a layout this mapper does not own.
   */
  private static final int LAYOUT_BINDING = 1;
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
        layoutIds.put(R.layout.tg7, LAYOUT_BINDING);
  }

  /**
   * Reverse table used by getLayoutId, from a tag string to a resource id.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    static {
      layoutIds.put(com.kz.f.StringDecoder.decode(new byte[]{}, 142), R.layout.tg7);
    }
  }

  /**
   * Binding-variable names by id. Only id 0 is registered, so convertBrIdToString returns null for
   * any other id.
   */
  public static class BrLookup {
    public static final SparseArray<String> names = new SparseArray<String>(1);
    static {
      names.put(0, StringDecoder.decode(new byte[]{}, 244));
    }
  }

    @Override
  public List<DataBinderMapper> collectDependencies(
  ) {
    // The capacity of 22 equals the number of add calls below. Duplicates are kept, so
    // CommonBinderMapper appears many times as separate instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.hedg.HedgBinderMapper());
    result.add(new app.binding.deps.DepsBinderMapper());
    result.add(new app.binding.setv.SetVBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.config.LayoutBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    result.add(new app.binding.mapper.CommonBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the block below and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout needs a tagged root view. A missing tag throws a RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 36));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDING: {
          // The tag must equal this string exactly. Any other tag is appended to the
          // IllegalArgumentException message.
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new app.ui.tabs.binding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 148) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a tag still reaches the final
      // null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(com.kz.f.StringDecoder.decode(new byte[]{}, 54));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
