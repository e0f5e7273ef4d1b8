/*
 * Base binding that keeps the ViewPager2 and TabLayout from TabPagerBinding's mapped views and
 * passes the rest to ViewDataBinding. The FrameLayout passed as adLayout is not kept in a field,
 * so code reaches it only through the view tree.
 */
package app.ui.tabs.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout, ViewPager2 pager2, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = pager2;
        this.tabLayout = tabs;
    }
}
