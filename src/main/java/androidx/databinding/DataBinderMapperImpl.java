package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates. It adds the app's top mapper, the mappers that no
 * dependency list reaches, and the mapper of the layouts that no other mapper owns.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
        addMapper(new app.binding.AppDataBinderMapper());
        addMapper(new app.binding.air5.Air5BinderMapper());
        addMapper(new app.binding.layout.LayoutBinderMapper());
        addMapper(new app.weather.air.LayoutBinderMapper());
        addMapper(new app.binding.extra.DataBinderMapperExtra());
    }
}
