/*
 * Binds the home layout. The public constructor maps the view tree into an array, and the private
 * one pulls the root, text view and animation view out of it. The layout has no variables, so
 * binding only tracks a dirty flag: invalidateAll sets it to 1, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package app.binding.home;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class HomeFragmentBinding extends HomeBindingBase {
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The values are indexes into the array that mapBindings returns. Index 0 is the root, so
		// the animation view lands at 1 and the text view at 2.
		sViewsWithIds.put(R.id.xrr, 1);
		sViewsWithIds.put(R.id.gg0, 2);
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public HomeFragmentBinding(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 3 covers the root plus the two id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(AppCompatTextView) bindings[2],
				(LottieAnimationView) bindings[1]);
		rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root layout's own tag before setRootTag ties the root view to this binding.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
