/*
 * Maps two layout resource ids, an adapter item and a fragment tab, to their binding classes, and
 * maps root-view tags back to layout ids. A layout id is turned into the local constant 1 or 2
 * through layoutIds. getDataBinder switches on that constant and accepts the view only if its tag
 * matches that layout's expected string. getLayoutId resolves a tag through the tag map. The two
 * static tables must agree, because a layout id found from a tag is checked against the tag again
 * in getDataBinder.
 */
package app.binding.setv;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.mapper.CommonBinderMapper;
import app.binding.setv.ui.SetVAdapterItemBinding;
import app.binding.setv.ui.SetVFragmentTabBinding;
import app.util.text.format.BindingMessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SetVBinderMapper extends DataBinderMapper {
	private static final int LAYOUT_SETVADAPTERITEM = 1;

	private static final int LAYOUT_SETVFRAGMENTTAB = 2;

	public static final SparseIntArray layoutIds = new SparseIntArray(2);

	static {
		// Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
		// marks an unknown layout.
		layoutIds.put(R.layout.afj, LAYOUT_SETVADAPTERITEM);
		layoutIds.put(R.layout.ef2, LAYOUT_SETVFRAGMENTTAB);
	}

	public static class SetVLayoutIdMap {
		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);
		static {
			layoutIdsByTag.put("layout/set_v_adapter_item_0", R.layout.afj);
			layoutIdsByTag.put("layout/set_v_fragment_tab_0", R.layout.ef2);
		}
	}

	public static class SetVBrIdNameMap {
		public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
		static {
			brIdNames.put(0, "_all");
		}
	}

	@Override
	public String convertBrIdToString(int localId) {
		return SetVBrIdNameMap.brIdNames.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The runtime consults the mappers returned here besides this one; a new list and new
		// instances are built on each call.
		List<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(6);

		ret.add(new DataBinderMapperImpl());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		ret.add(new CommonBinderMapper());
		return ret;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// This overload only rejects an untagged first view for a known layout; otherwise it
		// returns null, also for both layouts listed here.
		if (views == null || views.length == 0) {
			return null;
		}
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
			// For example, R.layout.ef2 maps to 2, so a root tagged "layout/set_v_fragment_tab_0"
			// gets a SetVFragmentTabBinding. A root with the adapter item's tag throws instead.
			switch(localizedLayoutId) {
				case  LAYOUT_SETVADAPTERITEM: {
					if("layout/set_v_adapter_item_0".equals(tag)) {
						return new SetVAdapterItemBinding(component, view);
					}
					throw new IllegalArgumentException(BindingMessageFormatter.format("The tag for set_v_adapter_item is invalid. Received: ", tag));
				}
				case  LAYOUT_SETVFRAGMENTTAB: {
					if("layout/set_v_fragment_tab_0".equals(tag)) {
						return new SetVFragmentTabBinding(component, view);
					}
					throw new IllegalArgumentException(BindingMessageFormatter.format("The tag for set_v_fragment_tab is invalid. Received: ", tag));
				}
			}
		}
		// A layout id missing from layoutIds gives 0, which skips the switch and ends here with
		// null rather than an exception.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = SetVLayoutIdMap.layoutIdsByTag.get(tag);
		// The unboxing is guarded, so a missing tag returns 0 instead of throwing on null.
		return tmpVal == null ? 0 : tmpVal;
	}
}
