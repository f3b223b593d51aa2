/*
 * Concrete binding for result_list_entry that copies the ViewHolder's symbology and data
 * ObservableField values into the two TextViews. Each change sets bits in mDirtyFlags under a lock
 * and then requests a rebind: 0x1 for symbology, 0x2 for data, 0x4 for a new view model, 0x8 for a
 * full invalidate. executeBindings then takes and clears the flags, re-registers the field
 * listeners and writes only the TextViews whose bits are set.
 */
package com.belritra.demoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belritra.demoapp.modes.ResultListAdapter;

public class ResultListEntryBindingImpl extends ResultListEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ResultListEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root LinearLayout, and indexes 1 and 2 are
        // the data and symbology TextViews, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultListEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: one observer slot for symbology (slot 0) and one for data
        // (slot 1).
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.data.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbology.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings writes both TextViews even though no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ResultListAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultListAdapter.ViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new holder may carry different fields. 0x4 is in both the 0xd and 0xe masks, so
            // both TextViews are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Any slot other
        // than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSymbology((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSymbology(ObservableField<String> ViewModelSymbology, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableField<String> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock means a change that arrives during the rest
            // of this method sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelSymbologyGet = null;
        String viewModelDataGet = null;
        ResultListAdapter.ViewHolder viewModel = mViewModel;

        // For example, if only data changed the flags are 0x2. That fails 0xd, so symbology is
        // skipped, and passes 0xe, so only the data TextView is read and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelSymbology = null;
                if (viewModel != null) {
                    // read viewModel.symbology
                    viewModelSymbology = viewModel.symbology;
                }
                // Registering slot 0 with the current field, even when it is null, moves the
                // listener off the previous holder's field, so an old holder no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelSymbology);
                if (viewModelSymbology != null) {
                    viewModelSymbologyGet = viewModelSymbology.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                updateRegistration(1, viewModelData);
                if (viewModelData != null) {
                    viewModelDataGet = viewModelData.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // viewModelDataGet stays null when there is no holder or field, so the TextView is
            // cleared rather than keeping its old text.
            TextViewBindingAdapter.setText(this.data, viewModelDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.symbology, viewModelSymbologyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.symbology
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
