package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil creates. The data binding compiler generates
 * it into each app: it merges the mapper of the app module, whose collectDependencies brings in
 * the mappers of the libraries with data-bound layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added; the library mappers come through its
    // collectDependencies.
    addMapper(new com.brilelia.eld.DataBinderMapperImpl());
  }
}
