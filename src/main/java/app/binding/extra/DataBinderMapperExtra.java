/*
 * Turns a layout resource id into a binding in two lookups: layoutIds gives a local number, and
 * getDataBinder switches on it, checks the root view's tag against that layout's "layout/<name>_0"
 * string and only then builds the binding class. getLayoutId runs the other way, from a tag string
 * to a layout id through LayoutIdLookup, and convertBrIdToString names variable ids through
 * BrIdNames. All three tables are static and filled once when the class loads. collectDependencies
 * points the runtime at one further mapper.
 */
package app.binding.extra;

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

import app.binding.air5.view.Air5FragmentHomeBinding;
import app.core.splash.privacy.SplashPrivacyDialogBinding;
import app.dialog.privacy.AgreementDialogBinding;
import app.databinding.sun1.home.Sun1HomeBinding;
import app.weather.databinding.main.ListBindingImpl;
import app.weather.databinding.main.MainBindingImpl;
import app.weather.ui.databinding.WeatherBinding;
import weather.other.databinding.OtherItemBinding;

/**
 * Resolves the layouts that no module mapper owns to their binding classes. Any other layout id
 * yields null here.
 */
public class DataBinderMapperExtra extends DataBinderMapper {
    // layout resource id -> local binder id
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Local ids start at 1 because SparseIntArray.get returns 0 for an absent key.
        layoutIds.put(R.layout.x0v, 1);
        layoutIds.put(R.layout.ixm, 2);
        layoutIds.put(R.layout.epb, 3);
        layoutIds.put(R.layout.mpp, 4);
        layoutIds.put(R.layout.au3, 5);
        layoutIds.put(R.layout.item_air_7, 6);
        layoutIds.put(R.layout.fragment_air_7, 7);
        layoutIds.put(R.layout.dialog_splash_privacy, 8);
        // The numbers 1 to 9 are getDataBinder's case labels, so adding a layout takes a put here,
        // a matching case there and its tag in LayoutIdLookup; a number with no case falls out of
        // the switch and returns null.
        layoutIds.put(R.layout.dialog_agreement, 9);
    }

    /**
     * Maps a root tag string to its layout id, for getLayoutId (DataBindingUtil.bind of a list
     * item resolves its layout this way).
     */
    public static class LayoutIdLookup {
        /**
         * Keys are the same root tags that getDataBinder compares against, one for each entry of
         * layoutIds; for example "layout/ixm_0" maps to R.layout.ixm, and a tag without the "_0"
         * suffix is not found.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);

        static {
            layoutIdsByTag.put("layout/x0v_0", R.layout.x0v);
            layoutIdsByTag.put("layout/ixm_0", R.layout.ixm);
            layoutIdsByTag.put("layout/epb_0", R.layout.epb);
            layoutIdsByTag.put("layout/mpp_0", R.layout.mpp);
            layoutIdsByTag.put("layout/au3_0", R.layout.au3);
            layoutIdsByTag.put("layout/item_air_7_0", R.layout.item_air_7);
            layoutIdsByTag.put("layout/fragment_air_7_0", R.layout.fragment_air_7);
            layoutIdsByTag.put("layout/dialog_splash_privacy_0", R.layout.dialog_splash_privacy);
            layoutIdsByTag.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
        }
    }

    /**
     * Names variable ids for convertBrIdToString; only id 0 has an entry.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table reads as 0 and skips every check, so the method
        // returns null, which tells the caller this mapper does not own the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag must equal the exact "layout/<name>_0" string. A null tag throws
            // RuntimeException; any other value throws IllegalArgumentException quoting it.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.epb gives 3: a root tagged "layout/epb_0" yields an
            // Air5FragmentHomeBinding, while the same layout with any other tag throws.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/x0v_0".equals(tag)) {
                        return new Sun1HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for x0v is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/ixm_0".equals(tag)) {
                        return new WeatherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ixm is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/epb_0".equals(tag)) {
                        return new Air5FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epb is invalid. Received: " + tag);
                }
                // The mpp layout builds the same binding class as epb in case 3.
                case 4: {
                    if ("layout/mpp_0".equals(tag)) {
                        return new Air5FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mpp is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/au3_0".equals(tag)) {
                        return new OtherItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for au3 is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_air_7_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_air_7 is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_air_7_0".equals(tag)) {
                        return new ListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_air_7 is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_splash_privacy_0".equals(tag)) {
                        return new SplashPrivacyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_splash_privacy is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/dialog_agreement_0".equals(tag)) {
                        return new AgreementDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown ids: each known id returns or throws inside its own case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // None of these layouts has a merge root, so the result is null in every case.
        if (localizedLayoutId > 0) {
            // The first view's tag is still checked, so a known layout with an untagged first view
            // throws here just as the single-view method does.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        // An exact-string lookup, so case and suffix must match the stored keys.
        final Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        return BrIdNames.brNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This DataBinderMapperImpl is imported from androidx.databinding.library.baseAdapters,
        // not the root mapper of the same simple name that adds this class, so the list names the
        // library's base-adapter mapper; a new instance is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
