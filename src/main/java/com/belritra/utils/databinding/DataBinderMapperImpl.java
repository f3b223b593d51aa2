/*
 * Maps no layouts to bindings: both getDataBinder overloads give null and every tag gives layout
 * id 0, so it serves only the variable names of its BR and its one dependency.
 */
package com.belritra.utils.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The data binding mapper of this module: it has no layouts, only the variable ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A name's position here equals its BR id, because convertBrIdToString indexes the array with
   * the id directly.
   */
  private static final String[] BR_NAMES = {"_all", "header", "item", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= BR._all && localId <= BR.viewModel ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups this mapper cannot answer go on to the data binding library's base adapters mapper.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
