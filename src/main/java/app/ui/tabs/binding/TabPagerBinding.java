/*
 * Data-binding class for a ConstraintLayout root holding a ViewPager2, a FrameLayout and a
 * TabLayout. mapBindings fills a 4-slot array by the ids in sViewsWithIds: slot 1 is the pager
 * (R.id.iik), slot 2 the frame (R.id.ox_), slot 3 the tabs (R.id.c21), and slot 0 the root. The
 * private constructor hands slots 1 to 3 to the base class, keeps slot 0, and marks the binding
 * dirty. mDirtyFlags, guarded by the object's lock, is the only state, and no variables are bound.
 */
package app.ui.tabs.binding;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iik, 1);
        sViewsWithIds.put(R.id.ox_, 2);
        sViewsWithIds.put(R.id.c21, 3);
        // The root's tag is not a "layout/..._0" tag, so mapBindings finds the root by its id.
        sViewsWithIds.put(R.id.tab_host_root, 0);
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must exceed the highest index in sViewsWithIds, which is 3, or
        // mapBindings would have no slot for the tab layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped once and shared between the base class and this class.
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require those ids to be on views of exactly these types; a different view
        // class at an id throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ViewPager2) bindings[1], (TabLayout) bindings[3]);
        // Every bit set at first; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to the
        // root.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Requests the first rebind, and executeBindings then resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it and always returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
