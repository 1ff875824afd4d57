/*
 * Registers the app's own layout-to-binding mapper with the merged mapper that the data binding
 * runtime asks.
 */
package androidx.databinding;

/**
 * Supplied by the app, as the data binding build step would generate it: the runtime loads this
 * class and finds the app's bindings through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.box.DataBinderMapperImpl());
    }
}
