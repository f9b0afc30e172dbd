package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, as the data-binding compiler generates it for an app:
 * it hands every lookup to the app's own mapper and to the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribenia.app.DataBinderMapperImpl());
  }
}
