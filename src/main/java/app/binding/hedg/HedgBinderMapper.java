/*
 * Resolves the single hedg layout to ScrollFrameBindingImpl for the data binding library.
 * getDataBinder maps the layout resource id to local id 1 through layoutIds and requires the root
 * tag to match "layout/hedg_fragment_tab_0" before building the binding. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString only knows BR id 0.
 */
package app.binding.hedg;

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

import app.databinding.sun1.scroll.ScrollFrameBindingImpl;
import app.binding.mapper.CommonBinderMapper;
import app.util.text.format.BindingMessageFormatter;

public class HedgBinderMapper extends DataBinderMapper {
    // layout resource id -> local binder id
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Local ids start at 1 because SparseIntArray.get returns 0 for layouts that are not in
        // the table.
        layoutIds.put(R.layout.tgg, 1);
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/hedg_fragment_tab_0", R.layout.tgg);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout other than R.layout.tgg gives 0 here and ends in the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // A known layout with any other tag throws IllegalArgumentException, and a
                    // missing tag throws RuntimeException just before this check.
                    if ("layout/hedg_fragment_tab_0".equals(tag)) {
                        return new ScrollFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BindingMessageFormatter.concat("The tag for hedg_fragment_tab is invalid. Received: ", tag));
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
        // Here a known layout only has the first view checked for a tag, and the method returns
        // null in every case.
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
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0 gives null.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers fill the capacity of 7. This set omits DataBinderMapperExtra, which the
        // air5 mapper uses.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        return result;
    }
}
