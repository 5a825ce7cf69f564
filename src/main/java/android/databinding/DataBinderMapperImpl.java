package android.databinding;

/**
 * Per-app glue in data binding's generated form: the mapper DataBindingUtil uses, made of this
 * app's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvizo.single.DataBinderMapperImpl());
  }
}
