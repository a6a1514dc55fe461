package androidx.databinding;

/**
 * What the data-binding compiler generates into every app: DataBindingUtil loads this class by
 * name and asks it for every layout. It registers the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sylenor.xiaodong.DataBinderMapperImpl());
  }
}
