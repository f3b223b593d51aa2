/*
 * Connects the overview screen's layout to an OverviewFragmentViewModel by giving sixteen
 * clickable views listeners that call back into the view model. The constructor maps the inflated
 * view tree into a 25-slot array, passes fourteen views to the superclass, keeps eleven as private
 * fields, builds one listener per source id 1 to 16 and calls invalidateAll. The next
 * executeBindings attaches those listeners. Each click comes back through
 * _internalCallbackOnClick, which switches on the source id and calls scan with a ScanMode.Type,
 * showHistory, showAbout or showBelritraHome on whatever view model is set at that moment. Each
 * method touches mDirtyFlags only inside synchronized(this).
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;

/**
 * Implements the callback Listener so that each
 * com.belritra.demoapp.generated.callback.OnClickListener built with this instance can hand its
 * source id to _internalCallbackOnClick.
 */
public class OverviewFragmentBindingImpl extends OverviewFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and fills the array only from
     * this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by resource id go to slots 17 to 24 of the bindings array. For example,
        // R.id.header_0 lands in slot 19, which the constructor casts to TextView as the first
        // superclass view argument, and R.id.vertical_0 lands in slot 17 and becomes the first
        // Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_0, 17);
        sViewsWithIds.put(R.id.vertical_1, 18);
        sViewsWithIds.put(R.id.header_0, 19);
        sViewsWithIds.put(R.id.horizontal_0, 20);
        sViewsWithIds.put(R.id.horizontal_1, 21);
        sViewsWithIds.put(R.id.header_1, 22);
        sViewsWithIds.put(R.id.horizontal_3, 23);
        sViewsWithIds.put(R.id.horizontal_4, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each private view's suffix is its index in the bindings array, so mboundView11 is
     * bindings[11]. All of them except mboundView0 receive a listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Every listener field's number is its source id plus 8. For example, mCallback15 is built
     * with id 7, which _internalCallbackOnClick maps to ScanMode.Type.ID_SCANNING. The fields are
     * final, so one listener per view is reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;

    public OverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: slots 0 to 16 are the views cast below by index, and slots 17 to
        // 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, so moving an index here changes which view a superclass field refers
        // to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            );
        // Each view's tag is cleared once the view has been mapped, so the layout's binding tag
        // does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The six tiles are superclass fields and are cleared in the same way.
        this.tile00.setTag(null);
        this.tile10.setTag(null);
        this.tile20.setTag(null);
        this.tile30.setTag(null);
        this.tile40.setTag(null);
        this.tile50.setTag(null);
        // setRootTag ties this binding to the root view, so DataBindingUtil can later return it
        // for that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 9);
        mCallback15 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 16);
        mCallback10 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 14);
        mCallback9 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 10);
        // Runs last so that the rebind it schedules finds every view and all sixteen listeners
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because the field starts with all bits set; this
                // narrows it to bit 0x2, the bit executeBindings checks before attaching
                // listeners.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3: viewModel
        if (3 == variableId) {
            setViewModel((com.belritra.demoapp.overview.OverviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.overview.OverviewFragmentViewModel ViewModel) {
        // A new view model takes effect at the next click, because each callback reads mViewModel
        // when it fires. Bit 0x1 is set, but executeBindings acts only on 0x2, so the listeners
        // are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property, id 3, before a rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is never a
        // field change to handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;
        // Bit 0x2 comes from invalidateAll, so listeners are attached after construction or after
        // a full invalidation, not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids follow the view order. tile00 gets 1, mboundView2 gets 2, mboundView3
            // gets 3 and tile10 gets 4, and so on up to mboundView16 with 16. For example,
            // mboundView11 gets mCallback19, whose id 11 scans LABEL_SCANNING.
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView14.setOnClickListener(mCallback22);
            this.mboundView15.setOnClickListener(mCallback23);
            this.mboundView16.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback17);
            this.tile00.setOnClickListener(mCallback9);
            this.tile10.setOnClickListener(mCallback12);
            this.tile20.setOnClickListener(mCallback14);
            this.tile30.setOnClickListener(mCallback16);
            this.tile40.setOnClickListener(mCallback18);
            this.tile50.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click made before a view model is set, or
        // after it is set to null, does nothing. An id outside 1 to 16 matches no case.
        switch(sourceId) {
            // Reached from tile00 through mCallback9.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.RETAIL_1D);
                }
                break;
            }
            // Reached from mboundView2 through mCallback10.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.INDUSTRIAL_1D);
                }
                break;
            }
            // Reached from mboundView3 through mCallback11.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.QR_CODES);
                }
                break;
            }
            // Reached from tile10 through mCallback12.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.CODES_2D);
                }
                break;
            }
            // Reached from mboundView5 through mCallback13.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.ANY_CODE);
                }
                break;
            }
            // Reached from tile20 through mCallback14.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.DPM);
                }
                break;
            }
            // Reached from mboundView7 through mCallback15.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.ID_SCANNING);
                }
                break;
            }
            // Reached from tile30 through mCallback16.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.DOT_CODE);
                }
                break;
            }
            // Reached from mboundView9 through mCallback17.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.POSTAL_CODE);
                }
                break;
            }
            // Reached from tile40 through mCallback18.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.LIST_BUILDING);
                }
                break;
            }
            // Reached from mboundView11 through mCallback19.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.LABEL_SCANNING);
                }
                break;
            }
            // Reached from mboundView12 through mCallback20.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.BATCH_INVENTORY);
                }
                break;
            }
            // Reached from tile50 through mCallback21.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scan(ScanMode.Type.ONE_OF_MANY);
                }
                break;
            }
            // Reached from the mboundView14 button through mCallback22. This and the next two
            // cases navigate instead of scanning.
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showHistory();
                }
                break;
            }
            // Reached from the mboundView15 button through mCallback23.
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAbout();
                }
                break;
            }
            // Reached from the mboundView16 button through mCallback24.
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belritra.demoapp.overview.OverviewFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showBelritraHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
