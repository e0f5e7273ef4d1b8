package app.databinding.sun1.scroll;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.binding.extra.NoVariableBinding;

/**
 * Base binding that holds the frame a tab adds its child fragment to, which subclasses pass in
 * already looked up.
 */
public abstract class ScrollFrameBinding extends NoVariableBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ScrollFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root);
        this.frameLayout = frameLayout;
    }
}
