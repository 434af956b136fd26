package androidx.databinding;

/**
 * Stands in for the root mapper that the data-binding compiler generates: DataBindingUtil creates
 * it and looks each layout up through it. It hands on to the app's mapper,
 * com.ixtezo.huiying.DataBinderMapperImpl, which the runtime loads by name on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ixtezo.huiying");
  }
}
