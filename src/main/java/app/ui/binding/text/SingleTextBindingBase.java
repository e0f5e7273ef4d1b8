/*
 * Base binding holding the one TextView that SingleTextBinding passes in from slot 1 of its mapped
 * views; the other arguments go to ViewDataBinding.
 */
package app.ui.binding.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final TextView textView;

    public SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = tv;
    }
}
