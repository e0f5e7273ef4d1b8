/*
 * Holds the four views of one grid cell, found in a single pass over the inflated tree. The public
 * constructor has ViewDataBinding.mapBindings fill a four-slot array using the id-to-slot table.
 * The private constructor then casts each slot to its field, so every slot number in the table
 * must match the index read there.
 */
package weather.other.databinding;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.extra.NoVariableBinding;

/**
 * Binding for au3, one cell of the other-weather grid: title, description and icon, with no
 * variables.
 */
public class OtherItemBinding extends NoVariableBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // A view whose id is missing here gets no slot, so adding a view needs an entry here and a
        // larger array size in the public constructor.
        viewIdToIndex.put(R.id.other_item_title, 1);
        viewIdToIndex.put(R.id.other_item_desc, 2);
        viewIdToIndex.put(R.id.other_item_icon, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView iconView;

    public OtherItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots: 0 is the root, 1 to 3 the views registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private OtherItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.descView = (TextView) bindings[2];
        this.iconView = (ImageView) bindings[3];
        // The root's own tag is cleared, and then setRootTag ties this binding to the view so that
        // the binding can be fetched from it later.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
