/*
 * Maps layout resource ids to data-binding classes for the androidx data-binding runtime. A layout
 * id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, which knows only
 * R.layout.fsy as 1. getDataBinder then checks the root view's tag and builds a SingleTextBinding.
 * getLayoutId and convertBrIdToString answer reverse lookups from the nested LayoutIds and
 * BrIdNames tables, and collectDependencies lists further mappers for the runtime to consult.
 */
package app.config;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kz.f.StringDecoder;

import app.binding.mapper.CommonBinderMapper;
import app.ui.binding.text.SingleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Layout resource id to local index; the indexes start at 1 so that 0 can mean unknown.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fsy, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new CommonBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so R.layout.fsy gives 1 and any other id
        // gives 0, which the next check turns into null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout must carry a tag; without one the method reaches the RuntimeException at
        // the end.
        Object tagObj = view.getTag();
        if (tagObj != null) {
            if (localizedLayoutId == 1) {
                // The tag must equal a string from StringDecoder; any other tag throws
                // IllegalArgumentException, with the tag appended to the message.
                if (!StringDecoder.decode(new byte[0], 89).equals(tagObj)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[0], 199) + tagObj);
                }
                return new SingleTextBinding(bindingComponent, view);
            }
            // Any other local index returns null, though the lookup table holds only 1.
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 195));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag; it throws only for a known layout whose first view is untagged.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 104));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown name both return 0 rather than throwing.
        if (tag == null || (tmpVal = LayoutIds.layoutNameToId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int vid) {
        // SparseArray.get returns null for every id except 0.
        return BrIdNames.idToBrName.get(vid);
    }

    public static class LayoutIds {
        /**
         * Layout name to resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's key; it holds one
         * entry.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(1);

        static {
            layoutNameToId.put(StringDecoder.decode(new byte[0], 99), R.layout.fsy);
        }
    }

    public static class BrIdNames {
        /**
         * Binding variable id to its name; only id 0 is present.
         */
        public static final SparseArray<String> idToBrName = new SparseArray<>(1);

        static {
            idToBrName.put(0, StringDecoder.decode(new byte[0], 182));
        }
    }
}
