package app.databinding.sun1.scroll;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the frame a tab adds its child fragment to, which subclasses pass in
 * already looked up.
 */
public abstract class ScrollFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ScrollFrameBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
