/*
 * Holds typed references to the nineteen views of id_scanning_results_screen_fragment and declares
 * no binding variables, so whatever holds the binding fills these views itself. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.id_scanning_results_screen_fragment, and
 * those without a component argument pass DataBindingUtil's default one. A subclass hands the
 * views over once, through the protected constructor.
 */
package com.belritra.demoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of id_scanning_results_screen_fragment, the ID result sheet: no variables; its views by id.
 */
public abstract class IdScanningResultsScreenFragmentBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View calls such as visibility are available without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView captureImageLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView documentDetailsLabel;

  /**
   * The RecyclerView shows nothing until it is given an adapter, and a layout manager unless the
   * layout sets one.
   */
  @NonNull
  public final RecyclerView documentDetailsRecyclerView;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final TextView issuer;

  @NonNull
  public final TextView reducedAccuracyDisclaimer;

  @NonNull
  public final Button scanFrontBackButton;

  @NonNull
  public final TextView scanFrontHint;

  @NonNull
  public final ImageView verificationExpansionIcon;

  @NonNull
  public final LinearLayout verificationResultContainer;

  @NonNull
  public final LinearLayout verificationStatusContainer;

  @NonNull
  public final ImageView verificationStatusIcon;

  @NonNull
  public final TextView verificationStatusSubtitle;

  @NonNull
  public final TextView verificationStatusTitle;

  /**
   * Views arrive in alphabetical order of the field names; six ImageViews and eight TextViews
   * share types, so a swapped argument still compiles and fills the wrong field.
   */
  protected IdScanningResultsScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, TextView captureImageLabel, ImageView closeButton, TextView documentDetailsLabel, RecyclerView documentDetailsRecyclerView, TextView documentType, ImageView faceImage, ImageView idBackImage, ImageView idFrontImage, TextView issuer, TextView reducedAccuracyDisclaimer, Button scanFrontBackButton, TextView scanFrontHint, ImageView verificationExpansionIcon, LinearLayout verificationResultContainer, LinearLayout verificationStatusContainer, ImageView verificationStatusIcon, TextView verificationStatusSubtitle, TextView verificationStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.captureImageLabel = captureImageLabel;
    this.closeButton = closeButton;
    this.documentDetailsLabel = documentDetailsLabel;
    this.documentDetailsRecyclerView = documentDetailsRecyclerView;
    this.documentType = documentType;
    this.faceImage = faceImage;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.issuer = issuer;
    this.reducedAccuracyDisclaimer = reducedAccuracyDisclaimer;
    this.scanFrontBackButton = scanFrontBackButton;
    this.scanFrontHint = scanFrontHint;
    this.verificationExpansionIcon = verificationExpansionIcon;
    this.verificationResultContainer = verificationResultContainer;
    this.verificationStatusContainer = verificationStatusContainer;
    this.verificationStatusIcon = verificationStatusIcon;
    this.verificationStatusSubtitle = verificationStatusSubtitle;
    this.verificationStatusTitle = verificationStatusTitle;
  }

  @NonNull
  public static IdScanningResultsScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdScanningResultsScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; attachToRoot decides whether the sheet is added to
    // it.
    return ViewDataBinding.<IdScanningResultsScreenFragmentBinding>inflateInternal(inflater, R.layout.id_scanning_results_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdScanningResultsScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdScanningResultsScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the sheet's root gets no container layout params and is not attached.
    return ViewDataBinding.<IdScanningResultsScreenFragmentBinding>inflateInternal(inflater, R.layout.id_scanning_results_screen_fragment, null, false, component);
  }

  public static IdScanningResultsScreenFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdScanningResultsScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view.
    return (IdScanningResultsScreenFragmentBinding)bind(component, view, R.layout.id_scanning_results_screen_fragment);
  }
}
