/*
 * A mapper with no layouts of its own: layoutIds and tagToLayoutId are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every tag. Its only real
 * content is collectDependencies, which points the merged lookup at the library's
 * DataBinderMapperImpl, and convertBrIdToString, which names BR id 0.
 */
package app.binding.mapper;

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
 * @DESC: 当前module中没有绑定的layout，只汇总依赖的mapper
 */
public class CommonBinderMapper extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layoutId and the tag checks below never run.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list on each call; MergedDataBinderMapper adds each class only once.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<>(3);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new CommonBinderMapper());
        mappers.add(new CommonBinderMapper());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known and gives "_all"; any other id returns null.
        return BrIdLookup.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        // The map is empty, so tmpVal is always null here and the result is 0.
        final Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {

        /**
         * Left empty; nothing in this class adds to it.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
    }

    public static class BrIdLookup {

        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {

            brIdNames.put(0, "_all");
        }
    }
}
