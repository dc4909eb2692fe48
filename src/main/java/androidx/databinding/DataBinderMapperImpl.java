package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's layout mapper, which in turn
 * brings in the mappers of the libraries it depends on. The app's mapper is named by its package
 * (MergedDataBinderMapper loads "<package>.DataBinderMapperImpl" on the first lookup it cannot
 * answer), so this class and DataBindingUtil's users do not need every binding class to compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: only classes in this package construct it.
   */
  DataBinderMapperImpl() {
    // Only the app package is named here. The library mappers are reached through the app's
    // mapper.
    addMapper("com.jaldevik.jcblivelink");
  }
}
