/*
 * Holds the four views of the m5g item layout as final fields that subclasses fill through the
 * constructor, after ViewDataBinding has been set up with the component, root and local field
 * count.
 */
package app.binding.layout.day03;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * @DESC: 当前抽象类为layout/m5g(Adapter)绑定提供接口
 */
public abstract class AdapterDay15BaseBinding
        extends ViewDataBinding {

    @NonNull public final AppCompatTextView titleText;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView subtitleText;

    /**
     * localFieldCount goes straight to ViewDataBinding; Day03AdapterDay15Binding passes 0 because
     * it observes no fields.
     */
    public AdapterDay15BaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , ConstraintLayout rootLayout
            , AppCompatImageView iconImage
            , AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
