/*
 * Concrete binding of the template overview screen: the two buttons call the view model, and the
 * scan button's enabled state and alpha follow two observables of that view model. setViewModel
 * and changes of either observable set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers observers on the current
 * observables and applies both values to the scan button.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.BR;
import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewFragmentViewModel;

/**
 * Binding of template_overview: binding_1 calls viewModel.manuallyCreateTemplate, binding_2
 * viewModel.startScanning and follows scanButtonEnabled (local field 0) and scanButtonAlpha
 * (local field 1).
 */
public class TemplateOverviewBindingImpl extends TemplateOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_template, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public TemplateOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listeners read mViewModel at click time, so a click before setViewModel does nothing.
        this.mboundView1.setOnClickListener(v -> {
            TemplateOverviewFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.manuallyCreateTemplate(v);
            }
        });
        this.mboundView2.setOnClickListener(v -> {
            TemplateOverviewFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.startScanning(v);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the viewModel bit, and executeBindings treats all three bits alike, so
                // this forces a full pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TemplateOverviewFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TemplateOverviewFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model brings new observables, so this bit alone makes executeBindings
            // re-register and re-apply both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 scanButtonEnabled, 1 scanButtonAlpha; a change of either re-reads both.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                // Shifting by the slot sets bit 0x1 or 0x2. A notification for a single property
                // id rather than BR._all is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateOverviewFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean enabled = viewModel == null ? null : viewModel.getScanButtonEnabled();
        androidx.databinding.ObservableFloat alpha = viewModel == null ? null : viewModel.getScanButtonAlpha();
        // The mask 0x7 covers all three flag bits, so for example flags of 0x2 alone still run the
        // block.
        if ((dirtyFlags & 0x7L) != 0) {
            // updateRegistration moves each slot's observer to the current observable, so a
            // replaced view model stops notifying this binding. With a null view model, both slots
            // are unregistered.
            updateRegistration(0, enabled);
            updateRegistration(1, alpha);
            // Without a view model or its observables, the button is disabled and its alpha is 0.
            this.mboundView2.setEnabled(enabled != null && enabled.get());
            this.mboundView2.setAlpha(alpha == null ? 0f : alpha.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanButtonEnabled
        flag 1 (0x2L): viewModel.scanButtonAlpha
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
