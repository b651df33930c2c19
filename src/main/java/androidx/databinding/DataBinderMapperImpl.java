package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it asks the app's mapper, and through its
 * dependencies the libraries' mappers, for the binding of each layout.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.garvanix.android.DataBinderMapperImpl());
  }
}
