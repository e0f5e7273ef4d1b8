package app.binding.holder;

import app.common.binding.adapter.component.DataBindingComponentHelper;

public final class ComponentHolder implements DataBindingComponentHelper.ComponentProvider {
    public final BindingComponent binding;

    /**
     * Keeps the given component as is; the field is final and never reassigned.
     */
    public ComponentHolder(BindingComponent bindingComponent) {
        this.binding = bindingComponent;
    }
}
