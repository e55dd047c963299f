package androidx.databinding;

/**
 * The data-binding compiler's entry mapper, which DataBindingUtil loads by name: it hands the
 * lookups on to this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ca.sybera.android.poetassistant.DataBinderMapperImpl());
    }
}
