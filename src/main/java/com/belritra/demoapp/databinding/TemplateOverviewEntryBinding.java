/*
 * Typed binding of one template entry row: it holds the row's main layout, title, text and done
 * image so an adapter can fill them directly. It offers a single inflate for a given parent.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;

/**
 * Binding for R.layout.template_overview_entry: one template entry row (its moving main layout,
 * done mark, title and text). No bindable variables.
 */
public abstract class TemplateOverviewEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterDone;

  @NonNull
  public final TextView adapterText;

  @NonNull
  public final TextView adapterTitle;

  /**
   * A view inside the row, separate from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  protected TemplateOverviewEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterDone, TextView adapterText, TextView adapterTitle, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterDone = adapterDone;
    this.adapterText = adapterText;
    this.adapterTitle = adapterTitle;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static TemplateOverviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot lets the caller decide whether the row joins root at once; a recycler view
    // adapter passes false.
    return ViewDataBinding.<TemplateOverviewEntryBinding>inflateInternal(inflater, R.layout.template_overview_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
