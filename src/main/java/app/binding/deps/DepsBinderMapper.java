/*
 * A mapper with no layouts of its own, whose layoutIds and tag map are both empty. Both
 * getDataBinder overloads and getLayoutId find nothing in those tables and return null or 0.
 * convertBrIdToString resolves only id 0, and collectDependencies names the mappers to be
 * consulted next.
 */
package app.binding.deps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.mapper.CommonBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepsBinderMapper extends DataBinderMapper {
	public static final SparseIntArray layoutIds = new SparseIntArray(0);

	public static class DepsLayoutIdMap {
		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
	}

	public static class DepsBrIdNameMap {
		public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
		static {
			brIdNames.put(0, "_all");
		}
	}

	@Override
	public String convertBrIdToString(int localId) {
		return DepsBrIdNameMap.brIdNames.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		List<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(4);

		ret.add(new DataBinderMapperImpl());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		return ret;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		// As long as layoutIds stays empty, this lookup yields 0 for every id, so the tag check
		// below is not reached.
		if (layoutIds.get(layoutId) > 0) {
			if (views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
			int layoutId) {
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
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// An unknown tag gets null from the map, which is reported as 0, the value callers read as
		// no layout.
		Integer tmpVal = DepsLayoutIdMap.layoutIdsByTag.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}
}
