package androidx.databinding;

/**
 * Mapper DataBindingUtil loads by name; it delegates to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pt.edp.solar.DataBinderMapperImpl());
  }
}
