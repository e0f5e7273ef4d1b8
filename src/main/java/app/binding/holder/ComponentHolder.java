package app.binding.holder;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.tab.host.api.TabItemView;
import app.tab.host.core.TabController;
import app.tab.host.model.TabItem;

public final class ComponentHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabController tabController;

    /**
     * Keeps the given tab controller as is; the field is final and never reassigned.
     */
    public ComponentHolder(TabController tabController) {
        this.tabController = tabController;
    }

    /**
     * The tab at position shows the host's view of that tab's item.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        TabItem item = tabController.getAdapter().getItems().get(position);
        TabItemView view = tabController.getTabSource().createTabView(tabController.getTabSource().getTabLayout().getContext(), item, position);
        view.bind(item);
        tab.setCustomView(view.getView());
    }
}
