/*
 * Abstract base for the home binding. It holds the layout's text view and animation view as final
 * fields, set once by the constructor after the superclass has stored the binding component, root
 * and local field count.
 */
package app.binding.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeBindingBase extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView textView;
	@NonNull
	public final LottieAnimationView animationView;
	public HomeBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView, LottieAnimationView animationView) {
		super(bindingComponent, root, localFieldCount);
		this.textView = textView;
		this.animationView = animationView;
	}
}
