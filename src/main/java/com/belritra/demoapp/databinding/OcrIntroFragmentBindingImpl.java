/*
 * Keeps the OCR intro screen's views in step with its view model and sends clicks back to that
 * model. The constructor finds the views, wraps four click callbacks and calls invalidateAll,
 * which sets the setup bit and asks for a rebind. setViewModel and changes to the three registered
 * observables each set a bit in mDirtyFlags. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits were set. Clicks arrive in
 * _internalCallbackOnClick, which chooses the view-model action by the callback's source id.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.R;

/**
 * Because this class is the callbacks' Listener, each wrapped OnClickListener calls back into
 * _internalCallbackOnClick with its own id.
 */
public class OcrIntroFragmentBindingImpl extends OcrIntroFragmentBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the video view is found by resource id, and it goes into slot 7 of the bindings
        // array. Slots 0 to 6 are filled by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout videoOverlayLayout;
    @NonNull
    private final android.widget.Button createFromListButton;
    @NonNull
    private final android.widget.Button createByQrButton;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public OcrIntroFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an eight-slot array. Slot 0 is the root, slot 1 the video overlay,
        // slots 2 to 4 the two intro texts and the use button, slots 5 and 6 the create buttons
        // and slot 7 the video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OcrIntroFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that executeBindings registers, ids 0 to 2, and
        // onFieldChange switches on those same ids.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.VideoView) bindings[7]
            );
        // Each view's tag is reset to null once the view has been found through the bindings
        // array.
        this.bottomIntroText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoOverlayLayout = (android.widget.RelativeLayout) bindings[1];
        this.videoOverlayLayout.setTag(null);
        this.createFromListButton = (android.widget.Button) bindings[5];
        this.createFromListButton.setTag(null);
        this.createByQrButton = (android.widget.Button) bindings[6];
        this.createByQrButton.setTag(null);
        this.topIntroText.setTag(null);
        this.useButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        // This call must stay last, because the rebind it requests uses every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x10 is the setup bit, and the masks 0x19,
                // 0x1a and 0x1c each contain it, so the next executeBindings also re-reads all
                // three observables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from invalidateAll, setViewModel or an
            // observable change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised. Any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel ViewModel) {
        // The field is written before the flag, so the executeBindings pass triggered by bit 0x8
        // reads the new model. Because 0x8 is in all three masks, that pass re-reads and
        // re-registers every observable of the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding are told the view-model property changed, and then a rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the overlay
        // visibility, 1 the top text and 2 the use-template visibility. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoOverlayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTopIntroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUseTemplateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoOverlayVisibility(androidx.databinding.ObservableInt ViewModelVideoOverlayVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. Other field ids return false
        // and leave the flags as they are. The two handlers below follow the same rule for bits
        // 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopIntroText(androidx.databinding.ObservableField<java.lang.String> ViewModelTopIntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseTemplateVisibility(androidx.databinding.ObservableInt ViewModelUseTemplateVisibility, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every observable stays null and the visibility
        // values stay 0 (View.VISIBLE). updateRegistration with null then drops any earlier
        // listener for that slot.
        com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel viewModel = mViewModel;
        int viewModelVideoOverlayVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelUseTemplateVisibility = null;
        int viewModelUseTemplateVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopIntroText = null;
        java.lang.String viewModelTopIntroTextGet = null;
        androidx.databinding.ObservableInt viewModelVideoOverlayVisibility = null;
        android.text.Spanned htmlFromHtmlViewModelTopIntroTextGet = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning setup, a new model or an overlay visibility change.
            // For example, setViewModel leaves flags at 0x8, and 0x8 & 0x19 = 0x8, so this branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoOverlayVisibility
                        viewModelVideoOverlayVisibility = viewModel.getVideoOverlayVisibility();
                    }
                    // Registration comes before the read, so later set() calls on this observable
                    // come back through onFieldChange with slot 0.
                    updateRegistration(0, viewModelVideoOverlayVisibility);


                    if (viewModelVideoOverlayVisibility != null) {
                        // read viewModel.videoOverlayVisibility.get()
                        viewModelVideoOverlayVisibilityGet = viewModelVideoOverlayVisibility.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. A top-text change on its own (0x2) enters this branch but
            // neither the 0x19 nor the 0x1c branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topIntroText
                        viewModelTopIntroText = viewModel.getTopIntroText();
                    }
                    updateRegistration(1, viewModelTopIntroText);


                    if (viewModelTopIntroText != null) {
                        // read viewModel.topIntroText.get()
                        viewModelTopIntroTextGet = viewModelTopIntroText.get();
                    }


                    // read Html.fromHtml(viewModel.topIntroText.get())
                    htmlFromHtmlViewModelTopIntroTextGet = android.text.Html.fromHtml(viewModelTopIntroTextGet);
            }
            // 0x1c = 0x10 | 0x8 | 0x4, so the use-template visibility is re-read for setup, for a
            // new model or when it changes itself.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useTemplateVisibility
                        viewModelUseTemplateVisibility = viewModel.getUseTemplateVisibility();
                    }
                    updateRegistration(2, viewModelUseTemplateVisibility);


                    if (viewModelUseTemplateVisibility != null) {
                        // read viewModel.useTemplateVisibility.get()
                        viewModelUseTemplateVisibilityGet = viewModelUseTemplateVisibility.get();
                    }
            }
        }
        // Bit 0x10 is set only by invalidateAll. The resource text and the four click listeners
        // are therefore applied on the first pass and after later invalidateAll calls, and never
        // on an ordinary field change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The bottom text comes from a string resource parsed as HTML rather than from the
            // model, so it needs no observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomIntroText, android.text.Html.fromHtml(bottomIntroText.getResources().getString(R.string.ocr_intro_or_create_new_template)));
            this.videoOverlayLayout.setOnClickListener(mCallback2);
            this.createFromListButton.setOnClickListener(mCallback4);
            this.createByQrButton.setOnClickListener(mCallback5);
            this.useButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One value drives two views, so the bottom text and the use button always share the
            // use-template visibility.
            this.bottomIntroText.setVisibility(viewModelUseTemplateVisibilityGet);
            this.useButton.setVisibility(viewModelUseTemplateVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The overlay takes the value read in the 0x19 branch, or 0 if the model or its
            // observable is null.
            this.videoOverlayLayout.setVisibility(viewModelVideoOverlayVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The top text is set from the Spanned parsed in the 0x1a branch, so markup in the
            // model's string is rendered rather than shown raw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topIntroText, htmlFromHtmlViewModelTopIntroTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the wrapper: 3 creates a template from the list, 4 creates
        // one by QR, 1 plays on an overlay tap and 2 uses templates. The model was copied into a
        // local once, so the null check and the call use the same reference. With no model set, a
        // click does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createTemplateFromList();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createTemplateByQr();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.play();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.useTemplates();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoOverlayVisibility
        flag 1 (0x2L): viewModel.topIntroText
        flag 2 (0x4L): viewModel.useTemplateVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
