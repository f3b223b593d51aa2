/*
 * Keeps a LinearLayout root and two TextViews in step with three observable fields of
 * ContinuousResultViewModel. Every change only sets bits in mDirtyFlags under the object's lock:
 * setViewModel sets 0x8, each field listener sets its own bit, and invalidateAll resets the mask
 * to 0x10. executeBindings later takes and clears the mask, rereads and re-registers only the
 * fields whose bits are set, and pushes background, visibility, text and the click listener to the
 * views. Clicks on the first TextView reach _internalCallbackOnClick, which calls showHistory on
 * the current model if one is set.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContinuousResultBindingImpl extends ContinuousResultBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views found only by id, so mapBindings returns just the three
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback44;

  public ContinuousResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views, indexed 0 to 2, that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContinuousResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots this binding can register, matching localFieldId 0 to 2
    // in onFieldChange.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // The root's tag is set to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback44 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings sets every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR; 0x10 alone still passes every group test in executeBindings
        // because each mask (0x19, 0x1a, 0x1c) contains 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero mask means a rebind was requested but executeBindings has not yet consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id this binding also passes to notifyPropertyChanged for the model; any other id
    // returns false and changes nothing.
    if (7 == variableId) {
      setViewModel((com.belritra.demoapp.scan.ContinuousResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belritra.demoapp.scan.ContinuousResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of all three group masks, so a new or null model forces every field to be
      // reread and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 the visibility boolean, 1 the
    // scanned code, 2 the background color.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResultContinuousVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelScannedCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelResultContinuousBackground((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResultContinuousVisible(androidx.databinding.ObservableBoolean ViewModelResultContinuousVisible, int fieldId) {
    // fieldId 0 means the observable's own value changed; returning true asks the base class to
    // schedule a rebind, while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScannedCode(androidx.databinding.ObservableField<java.lang.String> ViewModelScannedCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultContinuousBackground(androidx.databinding.ObservableInt ViewModelResultContinuousBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelResultContinuousBackgroundGet = 0;
    java.lang.String viewModelScannedCodeGet = null;
    // The model is read once so the whole pass works on a single instance even if setViewModel
    // runs meanwhile.
    com.belritra.demoapp.scan.ContinuousResultViewModel viewModel = mViewModel;
    boolean viewModelResultContinuousVisibleGet = false;
    androidx.databinding.ObservableInt viewModelResultContinuousBackground = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelScannedCode = null;
    androidx.databinding.ObservableBoolean viewModelResultContinuousVisible = null;

    // 0x1f covers all five flags; with none set, no field is read.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultContinuousVisible
                    viewModelResultContinuousVisible = viewModel.resultContinuousVisible;
                }
                // Called even when the field is null, so a listener left on a previous model's
                // field is dropped when the model changes or becomes null.
                updateRegistration(0, viewModelResultContinuousVisible);


                if (viewModelResultContinuousVisible != null) {
                    // read viewModel.resultContinuousVisible.get()
                    viewModelResultContinuousVisibleGet = viewModelResultContinuousVisible.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.scannedCode
                    viewModelScannedCode = viewModel.scannedCode;
                }
                updateRegistration(1, viewModelScannedCode);


                if (viewModelScannedCode != null) {
                    // read viewModel.scannedCode.get()
                    viewModelScannedCodeGet = viewModelScannedCode.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultContinuousBackground
                    viewModelResultContinuousBackground = viewModel.resultContinuousBackground;
                }
                updateRegistration(2, viewModelResultContinuousBackground);


                if (viewModelResultContinuousBackground != null) {
                    // read viewModel.resultContinuousBackground.get()
                    viewModelResultContinuousBackgroundGet = viewModelResultContinuousBackground.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // Example: a color int from resultContinuousBackground is turned into a drawable by
        // convertColorToDrawable and set as the background; with no model or field the value 0 is
        // used.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelResultContinuousBackgroundGet));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Receives the boolean read above, which stays false when the model or its field is null.
        com.belritra.demoapp.utility.bindable.BindingAdaptersKt.setRendering(this.mboundView0, viewModelResultContinuousVisibleGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Runs only when bit 0x10 is set, since the callback object never changes after
        // construction.
        this.mboundView1.setOnClickListener(mCallback44);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Example: a scannedCode change sets 0x2; 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, so only this setText runs in the pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScannedCodeGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.belritra.demoapp.scan.ContinuousResultViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read once into a local, so the check and the call see the same instance.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      // When no model is attached at click time, the click does nothing.
      viewModel.showHistory();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.resultContinuousVisible
        flag 1 (0x2L): viewModel.scannedCode
        flag 2 (0x4L): viewModel.resultContinuousBackground
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
