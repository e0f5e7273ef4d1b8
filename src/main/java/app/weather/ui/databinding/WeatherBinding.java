package app.weather.ui.databinding;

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
 * Binding for ixm, the current-weather card: city name, weather icon, temperature and the
 * city picker, with no variables.
 */
public class WeatherBinding extends NoVariableBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.weather_city_name, 1);
        viewIdToIndex.put(R.id.weather_icon, 2);
        viewIdToIndex.put(R.id.weather_temperature, 3);
        viewIdToIndex.put(R.id.weather_select_city, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView temperature;
    /**
     * Opens the city selector when clicked.
     */
    @NonNull
    public final View selectCity;

    public WeatherBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: 0 is the root, 1 to 4 the views registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private WeatherBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.cityName = (TextView) bindings[1];
        this.weatherIcon = (ImageView) bindings[2];
        this.temperature = (TextView) bindings[3];
        this.selectCity = (View) bindings[4];
        // Clears the matched layout tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
