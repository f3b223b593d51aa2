/*
 * Drives a progress bar, a scan-count text, a done button, a result panel and a continue button
 * from InventoryScanFragmentViewModel. Each of six observable fields owns one dirty bit from 0x1
 * to 0x20, the model owns 0x40 and invalidateAll sets 0x80; listeners and setters OR these bits
 * into mDirtyFlags under the object's lock. executeBindings swaps the mask out, reads and
 * re-registers only the fields whose group mask matches, then updates max, progress, visibility
 * and text. Two click callbacks, source ids 1 and 2, route through _internalCallbackOnClick to
 * doneScanning and restartScanning when a model is present.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;

public class InventoryScanFragmentBindingImpl extends InventoryScanFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // picker and recyclerView have no expressions but are found by id into slots 6 and 7 of the
    // binding array, after the tagged views 0 to 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.picker, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback24;

  public InventoryScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: slots 0 to 5 for tagged views plus 6 and 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private InventoryScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observable slots, matching localFieldId 0 to 5 in onFieldChange; array slot 5 is the
    // continue button exposed as a public field.
    super(bindingComponent, root, 6
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // The root's tag is later set to this binding by setRootTag so a repeated bind on the same
    // view can find it.
    this.continueButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
    mCallback24 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR; 0x80 is in every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
        // 0xe0), so one full pass runs, and it is the only bit that attaches click listeners.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      setViewModel((com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in each group mask, so a new or null model rereads all six fields and moves every
      // registration.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 progressMax, 1 scanCount, 2 resultVisible, 3 progressBarVisible, 4
    // doneButtonVisible, 5 progressValue, matching the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelScanCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelResultVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelProgressBarVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelDoneButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelProgressValue((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableInt ViewModelProgressMax, int fieldId) {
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
  private boolean onChangeViewModelScanCount(androidx.databinding.ObservableField<java.lang.String> ViewModelScanCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableInt ViewModelResultVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressBarVisible(androidx.databinding.ObservableInt ViewModelProgressBarVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDoneButtonVisible(androidx.databinding.ObservableInt ViewModelDoneButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressValue(androidx.databinding.ObservableInt ViewModelProgressValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or a field is null: 0 for each int and null for the
    // text, so with no model the visibility calls pass 0, which is View.VISIBLE.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelResultVisibleGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibleGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibleGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueGet = 0;
    java.lang.String viewModelScanCountGet = null;
    androidx.databinding.ObservableInt viewModelProgressMax = null;
    androidx.databinding.ObservableInt viewModelResultVisible = null;
    androidx.databinding.ObservableInt viewModelProgressBarVisible = null;
    androidx.databinding.ObservableInt viewModelDoneButtonVisible = null;
    com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelProgressValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelScanCount = null;

    // 0xff covers all eight flags; with none set, no field is read.
    if ((dirtyFlags & 0xffL) != 0) {


        // Example: a progressMax change sets 0x1; 0x1 & 0xc1 is nonzero while every other group
        // mask gives 0, so only this read runs and later only setMax is called.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressMax
                    viewModelProgressMax = viewModel.getProgressMax();
                }
                // Called even when the field is null, so a listener on a previous model's field is
                // dropped when the model changes or becomes null.
                updateRegistration(0, viewModelProgressMax);


                if (viewModelProgressMax != null) {
                    // read viewModel.progressMax.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet = viewModelProgressMax.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultVisible
                    viewModelResultVisible = viewModel.getResultVisible();
                }
                updateRegistration(2, viewModelResultVisible);


                if (viewModelResultVisible != null) {
                    // read viewModel.resultVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultVisibleGet = viewModelResultVisible.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible = viewModel.getProgressBarVisible();
                }
                updateRegistration(3, viewModelProgressBarVisible);


                if (viewModelProgressBarVisible != null) {
                    // read viewModel.progressBarVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibleGet = viewModelProgressBarVisible.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneButtonVisible
                    viewModelDoneButtonVisible = viewModel.getDoneButtonVisible();
                }
                updateRegistration(4, viewModelDoneButtonVisible);


                if (viewModelDoneButtonVisible != null) {
                    // read viewModel.doneButtonVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibleGet = viewModelDoneButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelProgressValue = viewModel.getProgressValue();
                }
                updateRegistration(5, viewModelProgressValue);


                if (viewModelProgressValue != null) {
                    // read viewModel.progressValue.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueGet = viewModelProgressValue.get();
                }
        }
        // Each block stands alone, so reading scanCount after the others has no effect on the
        // result; its slot is still 1.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanCount
                    viewModelScanCount = viewModel.getScanCount();
                }
                updateRegistration(1, viewModelScanCount);


                if (viewModelScanCount != null) {
                    // read viewModel.scanCount.get()
                    viewModelScanCountGet = viewModelScanCount.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {

        // Runs only on 0x80, since both callback objects never change after construction.
        this.continueButton.setOnClickListener(mCallback24);
        this.mboundView3.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // setMax runs before setProgress so a new progress value is clamped against the new
        // maximum: with max going 100 to 200 and progress 150, the reverse order would leave
        // progress at 100.
        this.mboundView1.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.mboundView1.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The int is handed straight to setVisibility, so the model must hold View visibility
        // constants.
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.mboundView2.setText(viewModelScanCountGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // Visibility of the done button, which carries callback id 1.
        this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonVisibleGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // Visibility of the result panel; like the others it is 0, View.VISIBLE, when no model is
        // set.
        this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultVisibleGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel viewModel = mViewModel;


    // Any sourceId other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {



        // The model is read once into a local, so the check and the call see the same instance;
        // with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.doneScanning();
        }
        break;
      }
      case 2: {



        // Same null check for the continue button; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.restartScanning();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.progressMax
        flag 1 (0x2L): viewModel.scanCount
        flag 2 (0x4L): viewModel.resultVisible
        flag 3 (0x8L): viewModel.progressBarVisible
        flag 4 (0x10L): viewModel.doneButtonVisible
        flag 5 (0x20L): viewModel.progressValue
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
