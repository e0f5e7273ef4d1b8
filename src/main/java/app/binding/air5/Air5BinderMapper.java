/*
 * Resolves the two air5 layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a local id through layoutIds, checks that the root
 * view's tag names the matching layout, and then builds that binding. getLayoutId does the reverse
 * lookup from tag to resource id. convertBrIdToString names BR ids, and collectDependencies lists
 * the other mappers this one depends on.
 */
package app.binding.air5;

import android.lwhykwza.dzykwpower.R;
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

import app.binding.extra.DataBinderMapperExtra;
import app.binding.air5.view.Air5AdapterItemBinding;
import app.binding.air5.view.Air5FragmentHomeBinding;
import app.binding.mapper.CommonBinderMapper;
import app.util.text.format.BindingMessageFormatter;

public class Air5BinderMapper extends DataBinderMapper {
    // layout resource id -> local binder id
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 keeps
        // meaning "not one of these layouts".
        layoutIds.put(R.layout.rp6, 1);
        layoutIds.put(R.layout.pye, 2);
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/air5_adapter_item_0", R.layout.rp6);
            layoutIdsByTag.put("layout/air5_fragment_home_0", R.layout.pye);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // Only BR id 0 has a name, so convertBrIdToString returns null for any other id.
            brNames.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.pye gives 2 and an unrelated layout gives 0, which skips to the
        // final null so this mapper handles nothing for it.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must carry a tag, because the tag is the only check that the inflated
            // view matches the layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/air5_adapter_item_0".equals(tag)) {
                        return new Air5AdapterItemBinding(component, view);
                    }
                    // A wrong tag throws instead of returning null, so a mismatched view cannot
                    // fall through to another binder.
                    throw new IllegalArgumentException(BindingMessageFormatter.concat("The tag for air5_adapter_item is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/air5_fragment_home_0".equals(tag)) {
                        return new Air5FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(BindingMessageFormatter.concat("The tag for air5_fragment_home is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For the array form, a known layout only has the first view's tag checked for null, and
        // the method returns null afterwards as well.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from layoutIdsByTag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added; each CommonBinderMapper entry is a
        // separate instance.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new DataBinderMapperExtra());
        return result;
    }
}
