/*
 * Maps layout resource ids and root view tags to this module's binding classes, so that data
 * binding can build a binding for an inflated view. getDataBinder first turns the resource id into
 * a local code through layoutIds, then checks the root view's tag against the expected string
 * before building Day03AdapterDay15Binding or Day03FragmentHomeBinding. getLayoutId goes the other
 * way, from tag to resource id, and collectDependencies lists the further mappers to consult.
 */
package app.binding.layout;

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

/**
 * @DESC: 匹配所绑定layout的类
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    private static final int LAYOUT_DAY03_ADAPTER_DAY15 = 1;

    private static final int LAYOUT_DAY03_FRAGMENT_HOME = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.m5g, LAYOUT_DAY03_ADAPTER_DAY15);
        layoutIds.put(R.layout.nd0, LAYOUT_DAY03_FRAGMENT_HOME);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, and each CommonBinderMapper entry is a
        // new instance.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        mappers.add(new app.binding.mapper.CommonBinderMapper());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for any id other than 0, the only entry in brIdNames.
        return BrIdLookup.brIdNames.get(id);
    }

    /**
     * @param component  BindingComponent对象
     * @param view       当前layout资源中的根View
     * @param layoutId   当前layout的代号 例如R.layout.file是一个二进制Integer
     * @return           返回对应layout的ViewDataBinding对象，没有匹配的layout时返回null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the block and ends in the null return below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // For a known layout, an untagged root fails here instead of returning null, since
                // the tag is what selects and validates the binding.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DAY03_ADAPTER_DAY15: {
                    // Example: R.layout.m5g maps to code 1, and only the tag
                    // "layout/day03_adapter_day15_0" builds the binding; any other tag throws
                    // instead of falling through to the next case.
                    if ("layout/day03_adapter_day15_0".equals(tag)) {
                        return new app.binding.layout.day03.Day03AdapterDay15Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day03_adapter_day15 is invalid. Received: " + tag);
                }
                case LAYOUT_DAY03_FRAGMENT_HOME: {
                    if ("layout/day03_fragment_home_0".equals(tag)) {
                        return new app.binding.layout.day03.Day03FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day03_fragment_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload builds no binding: after the tag check it returns null for every input,
        // known layouts included.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same value layoutIds uses for "not found".
        final Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * @DESC: 当前module中所有已绑定layout的tag到layout id的映射
     */
    public static class LayoutIdLookup {
        /**
         * Reverse of layoutIds, keyed by the root tag that getDataBinder checks.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
        static {
            tagToLayoutId.put("layout/day03_adapter_day15_0", R.layout.m5g);
            tagToLayoutId.put("layout/day03_fragment_home_0", R.layout.nd0);
        }
    }

    /**
     * @DESC: 当前module中所有已绑定的variable (只有一个'_all'的预设属性)
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
        static {
            brIdNames.put(0, "_all");
        }
    }
}
