package androidx.databinding;

/**
 * Stands where the data-binding compiler would generate the app's mapper, which DataBindingUtil
 * loads by this name. It hands the runtime this module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydelio.DataBinderMapperImpl());
  }
}
