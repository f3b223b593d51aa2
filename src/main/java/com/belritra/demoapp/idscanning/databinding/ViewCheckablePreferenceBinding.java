/*
 * Holds typed references to the icon, title, description and switch of one checkable preference
 * row. Unlike the other bindings, this layout is inflated directly into a caller-supplied parent,
 * and that parent becomes the binding's root, so bind searches the parent for the four children.
 */
package com.belritra.demoapp.idscanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belritra.demoapp.idscanning.R;

public final class ViewCheckablePreferenceBinding implements ViewBinding {
  private final View rootView;

  public final TextView preferenceDescription;

  public final ImageView preferenceIcon;

  public final SwitchMaterial preferenceSwitch;

  public final TextView preferenceTitle;

  private ViewCheckablePreferenceBinding(View rootView,
      TextView preferenceDescription, ImageView preferenceIcon,
      SwitchMaterial preferenceSwitch, TextView preferenceTitle) {
    this.rootView = rootView;
    this.preferenceDescription = preferenceDescription;
    this.preferenceIcon = preferenceIcon;
    this.preferenceSwitch = preferenceSwitch;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCheckablePreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the layout's views are added into it rather than under a root
    // of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the inflated views end up inside
    // it and binding the parent finds them.
    inflater.inflate(R.layout.view_checkable_preference, parent);
    return bind(parent);
  }

  public static ViewCheckablePreferenceBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out with its ID still in id;
    // for example, a missing switch gives a message with the resource name of
    // R.id.preference_switch.
    missingId: {
      id = R.id.preference_description;
      TextView preferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDescription == null) {
        break missingId;
      }

      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_switch;
      SwitchMaterial preferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      return new ViewCheckablePreferenceBinding(rootView, preferenceDescription, preferenceIcon,
          preferenceSwitch, preferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
