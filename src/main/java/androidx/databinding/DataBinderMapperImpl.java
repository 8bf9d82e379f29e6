package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; it merges the app's mapper, which in turn brings in the
 * base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrelio.taffaqqoh.DataBinderMapperImpl());
  }
}
