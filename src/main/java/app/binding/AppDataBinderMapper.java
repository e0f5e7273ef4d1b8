/*
 * Maps one home layout's resource id and root-view tag to its binding class, and lists further
 * mappers the data binding runtime also consults. A layout id is first turned into a local
 * constant through layoutIds. getDataBinder then checks the root view's tag against the expected
 * string before it builds HomeFragmentBinding. getLayoutId goes the other way, from tag to layout
 * id. All lookup tables are static and filled once in static initializers.
 */
package app.binding;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.extra.DataBinderMapperExtra;
import app.binding.home.HomeFragmentBinding;
import app.binding.mapper.CommonBinderMapper;
import app.util.text.format.BindingMessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
	private static final int LAYOUT_AIR4FRAGMENTHOME = 1;

	public static final SparseIntArray layoutIds = new SparseIntArray(1);

	static {
		// Registers the only layout this mapper handles; any other layout id reads back as 0 from
		// layoutIds, which both binders treat as unknown.
		layoutIds.put(R.layout.mka, LAYOUT_AIR4FRAGMENTHOME);
	}

	public static class LayoutIdMap {
		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);
		static {
			layoutIdsByTag.put("layout/air4_fragment_home_0", R.layout.mka);
		}
	}

	public static class BrIdNameMap {
		public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
		static {
			brIdNames.put(0, "_all");
		}
	}

	@Override
	public String convertBrIdToString(int localId) {
		return BrIdNameMap.brIdNames.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The runtime consults the mappers returned here besides this one; a new list and new
		// instances are built on each call.
		List<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(7);

		ret.add(new DataBinderMapperImpl());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new DataBinderMapperExtra());
		return ret;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		// This overload only checks that the first view carries a tag for a known layout; after
		// that it returns null for every layout id.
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
			switch(localizedLayoutId) {
				case  LAYOUT_AIR4FRAGMENTHOME: {
					// A known layout with an unexpected tag is an error rather than a null result:
					// a tag such as "layout/air4_fragment_home_1" throws here.
					if("layout/air4_fragment_home_0".equals(tag)) {
						return new HomeFragmentBinding(component, view);
					}
					throw new IllegalArgumentException(BindingMessageFormatter.format("The tag for air4_fragment_home is invalid. Received: ", tag));
				}
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}
}
