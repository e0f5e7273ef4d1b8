/*
 * Resolves data-binding classes for two layouts. getLayoutId turns a root view's string tag into a
 * layout id. getDataBinder turns that layout id into a local case number through layoutIdMap,
 * checks the tag again, and then builds AdapterItemBindingImpl or FragmentHomeBindingImpl. The
 * tags in LayoutIds and the ids in layoutIdMap must stay in step, because a known layout whose tag
 * fails the string check in getDataBinder throws. collectDependencies supplies the other mappers
 * used alongside this one, and convertBrIdToString reads the BrIds table.
 */
package app.weather.air;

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

import app.binding.mapper.CommonBinderMapper;
import app.binding.extra.DataBinderMapperExtra;
import app.util.text.format.BindingMessageFormatter;
import app.weather.databinding.adapter.AdapterItemBindingImpl;
import app.weather.databinding.adapter.FragmentHomeBindingImpl;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Maps each resource layout id to local case 1 or 2; the switch in getDataBinder uses these
     * numbers, so a new layout needs an entry here and a matching case.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.mid, 1);
        layoutIdMap.put(R.layout.non, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added, in this order: the library's base-adapters
        // mapper, five CommonBinderMapper instances, then DataBinderMapperExtra.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
            result.add(new DataBinderMapperImpl());
            result.add(new CommonBinderMapper());
            result.add(new CommonBinderMapper());
            result.add(new CommonBinderMapper());
            result.add(new CommonBinderMapper());
            result.add(new CommonBinderMapper());
            result.add(new DataBinderMapperExtra());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for every id except 0, the only entry registered in BrIds.
        return BrIds.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it lacks, so a layout id missing from layoutIdMap
        // skips the block and the method returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Example: a view from R.layout.non tagged "layout/air6_fragment_home_0" reaches case
            // 2 and gets a FragmentHomeBindingImpl, while the same layout with another tag throws
            // IllegalArgumentException. A root whose tag is null throws RuntimeException, as
            // happens once a binding constructor has cleared that tag.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    if ("layout/air6_adapter_item_0".equals(tag)) {
                        return new AdapterItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BindingMessageFormatter.concat("The tag for air6_adapter_item is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/air6_fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BindingMessageFormatter.concat("The tag for air6_fragment_home is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any layout lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws, and
            // in every other case the method returns null, since no case builds a binding from
            // several roots.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0. A known tag such as "layout/air6_adapter_item_0"
        // gives R.layout.mid, which getDataBinder then maps to case 1.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names of binding variable ids; only id 0, named "_all", is registered.
     */
    public static class BrIds {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }

    /**
     * Tag-to-layout table read by getLayoutId; each key must equal the string that getDataBinder
     * compares for the same layout.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/air6_adapter_item_0", R.layout.mid);
            layoutIdsByTag.put("layout/air6_fragment_home_0", R.layout.non);
        }
    }
}
