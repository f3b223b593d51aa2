/*
 * Wraps the root of the settings divider layout, which has no child views to look up, so bind only
 * rejects a null root and stores it.
 */
package com.belritra.demoapp.idscanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.belritra.demoapp.idscanning.R;

public final class ViewSettingsDividerBinding implements ViewBinding {
  private final View rootView;

  private ViewSettingsDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewSettingsDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSettingsDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSettingsDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSettingsDividerBinding(rootView);
  }
}
