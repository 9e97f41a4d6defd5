package androidx.databinding;

/**
 * The app-side merged mapper that the data-binding compiler would generate: it registers this
 * app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.love2.DataBinderMapperImpl());
    }
}
