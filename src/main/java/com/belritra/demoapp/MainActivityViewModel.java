/*
 * Tracks which screens the main activity shows as a list of FragmentState values, each naming the
 * Fragment class for that screen. A fresh view model with no saved states starts on OVERVIEW.
 * onInit then reads the intent's data string: when it holds the OCR deep-link path, the text after
 * that path is Base64-decoded into a template. The current screens are then popped and OCR_INTRO
 * is pushed with that template. Any other or missing intent data leaves the screens as set by the
 * constructor.
 */
package com.belritra.demoapp;

import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.belritra.demoapp.about.AboutFragment;
import com.belritra.demoapp.base.FragmentStateActivityViewModel;
import com.belritra.demoapp.history.HistoryFragment;
import com.belritra.demoapp.legal.LegalFragment;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment;
import com.belritra.demoapp.modes.inventory.InventoryScanFragment;
import com.belritra.demoapp.modes.license.ScanLicenseFragment;
import com.belritra.demoapp.modes.mrz.ScanMrzFragment;
import com.belritra.demoapp.modes.multiscan.MultipleIntroFragment;
import com.belritra.demoapp.modes.multiscan.MultipleScanFragment;
import com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragment;
import com.belritra.demoapp.modes.multiscan.template.TemplateByTrackingFragment;
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewFragment;
import com.belritra.demoapp.modes.ocr.OcrFragment;
import com.belritra.demoapp.modes.ocr.intro.OcrIntroFragment;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateByQrFragment;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragment;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragment;
import com.belritra.demoapp.modes.others.ScanFragment;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataFragment;
import com.belritra.demoapp.modes.splitview.SplitViewFragment;
import com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragment;
import com.belritra.demoapp.overview.OverviewFragment;
import com.belritra.demoapp.preferences.PrefFragment;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsFragment;
import com.belritra.demoapp.promote.PromoteOptionFragment;
import com.belritra.demoapp.promote.PromoteOverviewFragment;

import java.io.Serializable;
import java.util.List;

public class MainActivityViewModel extends FragmentStateActivityViewModel<MainActivityViewModel.FragmentState> {

    public interface DataListener extends FragmentStateActivityViewModel.DataListener {
        // all methods are defined in DataListener class
        // no more data to add
    }

    /**
     * Each constant carries the Fragment class for its screen, returned by getFragmentClass;
     * adding a screen means adding a constant with its class here.
     */
    public enum FragmentState implements FragmentStateEnum, Serializable {
        OVERVIEW(OverviewFragment.class),
        SPLIT_VIEW(SplitViewFragment.class),
        SCAN(ScanFragment.class),
        GS1SCAN(ScanParserableDataFragment.class),
        PREFERENCES(PrefFragment.class),
        HISTORY(HistoryFragment.class),
        ABOUT(AboutFragment.class),
        PROMOTE_OVERVIEW(PromoteOverviewFragment.class),
        MULTIPLE_INTRO(MultipleIntroFragment.class),
        MULTIPLE_TEMPLATE_OVERVIEW(TemplateOverviewFragment.class),
        MULTIPLE_TEMPLATE_BY_TRACKING(TemplateByTrackingFragment.class),
        MULTIPLE_TEMPLATE_BY_MANUAL(TemplateByManualEntryFragment.class),
        MULTIPLE_SCAN(MultipleScanFragment.class),
        OCR_INTRO(OcrIntroFragment.class),
        OCR_TEMPLATE_BY_QR(OcrTemplateByQrFragment.class),
        OCR_TEMPLATE_FROM_LIST(OcrTemplateFromListFragment.class),
        OCR_SCAN(OcrFragment.class),
        SCAN_ID_PASSPORT(ScanMrzFragment.class),
        SWISS_PAYMENT(SwissPaymentScanFragment.class),
        INVENTORY(InventoryScanFragment.class),
        SCAN_ONE_OF_MANY(OneOfManyScanFragment.class),
        SCAN_ID_LICENSE(ScanLicenseFragment.class),
        ID_SCANNING(IdScanningFragment.class),
        LEGAL(LegalFragment.class),
        PROMOTE_OPTION(PromoteOptionFragment.class),
        PRIVACY_AND_TERMS(PrivacyAndTermsFragment.class);


        /**
         * Fixed per constant at enum initialization; never null for the constants listed.
         */
        private final Class<? extends Fragment> fragmentClass;

        FragmentState(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        @Override
        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }
    }

    /**
     * A null or empty state list means nothing to restore, so OVERVIEW is pushed to give the stack
     * a root screen; a non-empty list is left as the superclass received it.
     */
    MainActivityViewModel(List<FragmentState> stateList, DataListener dataListener) {
        super(stateList, dataListener);
        if (stateList == null || stateList.size() == 0) {
            addFragment(FragmentState.OVERVIEW);
        }
    }


    /**
     * intentData may be null when the activity is launched without data; then, and for data
     * lacking the OCR path, the method returns without touching the fragments.
     */
    public void onInit(String intentData) {
        if (intentData != null) {
            String ocrQrCode = null;
            if (intentData.contains("app.example/ocr/")) {
                ocrQrCode = intentData.substring(intentData.indexOf("app.example/ocr/") + "app.example/ocr/".length());
            }

            // Deep link carrying a Base64-encoded OCR template
            if (ocrQrCode != null) {
                // Base64.decode throws IllegalArgumentException on malformed input. Such data
                // leaves the fragments untouched. The decoded bytes become a String in the
                // platform default charset.
                String ocrTemplate;
                try {
                    ocrTemplate = new String(Base64.decode(ocrQrCode, Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The decoded template travels under the key OCR_TEMPLATE, which the receiving
                // fragment must read with the same key.
                Bundle bundle = new Bundle();
                bundle.putString("OCR_TEMPLATE", ocrTemplate);
                // popFragments runs before the add, so the OCR intro is pushed onto whatever stack
                // remains after popping rather than on top of the screens shown at launch.
                popFragments();
                addFragment(FragmentState.OCR_INTRO, bundle, true);
            }
        }
    }
}
