/*
 * Typed binding of the template overview screen: it exposes the recycler view of template entries
 * and the view model whose methods the layout's buttons call. It offers only an inflate without a
 * parent, and the subclass implements setViewModel.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewFragmentViewModel;

/**
 * Binding for R.layout.template_overview: the template's entry list and the view model that its
 * add and scan buttons call.
 */
public abstract class TemplateOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTemplate;

  /**
   * Stays null until setViewModel is called, and the implementation reads it on each bind pass.
   */
  @Bindable
  protected TemplateOverviewFragmentViewModel mViewModel;

  protected TemplateOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTemplate = recyclerTemplate;
  }

  public abstract void setViewModel(@Nullable TemplateOverviewFragmentViewModel viewModel);

  @Nullable
  public TemplateOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TemplateOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component, so the caller places
    // the root view itself.
    return ViewDataBinding.<TemplateOverviewBinding>inflateInternal(inflater, R.layout.template_overview, null, false, DataBindingUtil.getDefaultComponent());
  }
}
