package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the data binding adapters library, which the data binding compiler generates into
 * each app whose libraries use data binding (the signature pad library's mapper names it as its
 * dependency). The adapters library has no layouts of its own, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No layouts here, so no binding for any layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 for every tag: no layout of this library has one.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR id 0 is _all, which every mapper knows. Other ids are not this library's.
    return localId == 0 ? "_all" : null;
  }
}
