/*
 * Holds typed references to the views of the ID capture settings screen: inflate creates the
 * layout and hands its root to bind, which finds the toolbar, the documentation link text and five
 * checkable preference rows by ID and stores them in public fields. The root must be a
 * LinearLayout and all seven children must be present, otherwise bind throws instead of returning
 * a partly filled object.
 */
package com.belritra.demoapp.idscanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritra.demoapp.idscanning.R;
import com.belritra.demoapp.idscanning.settings.CheckablePreferenceView;

public final class FragmentIdCaptureSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckablePreferenceView barcodePreference;

  public final CheckablePreferenceView fullDocumentScannerPreference;

  public final CheckablePreferenceView mdlPreference;

  public final CheckablePreferenceView mrzPreference;

  public final TextView supportedIdDocumentsDocumentationLink;

  public final Toolbar toolbar;

  public final CheckablePreferenceView vizPreference;

  private FragmentIdCaptureSettingsBinding(LinearLayout rootView,
      CheckablePreferenceView barcodePreference,
      CheckablePreferenceView fullDocumentScannerPreference,
      CheckablePreferenceView mdlPreference,
      CheckablePreferenceView mrzPreference,
      TextView supportedIdDocumentsDocumentationLink, Toolbar toolbar,
      CheckablePreferenceView vizPreference) {
    this.rootView = rootView;
    this.barcodePreference = barcodePreference;
    this.fullDocumentScannerPreference = fullDocumentScannerPreference;
    this.mdlPreference = mdlPreference;
    this.mrzPreference = mrzPreference;
    this.supportedIdDocumentsDocumentationLink = supportedIdDocumentsDocumentationLink;
    this.toolbar = toolbar;
    this.vizPreference = vizPreference;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentIdCaptureSettingsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentIdCaptureSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing the parent still lets the root take layout
    // parameters from it; attaching is left to addView so that bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_id_capture_settings, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdCaptureSettingsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message below names exactly that view; for example, if the toolbar is missing, id is
    // R.id.toolbar and the exception reports that resource's name.
    missingId: {
      id = R.id.barcode_preference;
      CheckablePreferenceView barcodePreference = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreference == null) {
        break missingId;
      }

      id = R.id.full_document_scanner_preference;
      CheckablePreferenceView fullDocumentScannerPreference = ViewBindings.findChildViewById(rootView, id);
      if (fullDocumentScannerPreference == null) {
        break missingId;
      }

      id = R.id.mdl_preference;
      CheckablePreferenceView mdlPreference = ViewBindings.findChildViewById(rootView, id);
      if (mdlPreference == null) {
        break missingId;
      }

      id = R.id.mrz_preference;
      CheckablePreferenceView mrzPreference = ViewBindings.findChildViewById(rootView, id);
      if (mrzPreference == null) {
        break missingId;
      }

      id = R.id.supported_id_documents_documentation_link;
      TextView supportedIdDocumentsDocumentationLink = ViewBindings.findChildViewById(rootView, id);
      if (supportedIdDocumentsDocumentationLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viz_preference;
      CheckablePreferenceView vizPreference = ViewBindings.findChildViewById(rootView, id);
      if (vizPreference == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and fails with a ClassCastException
      // for any other root view.
      return new FragmentIdCaptureSettingsBinding((LinearLayout) rootView, barcodePreference,
          fullDocumentScannerPreference, mdlPreference, mrzPreference,
          supportedIdDocumentsDocumentationLink, toolbar, vizPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
