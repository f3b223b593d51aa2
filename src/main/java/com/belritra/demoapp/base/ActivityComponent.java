/*
 * Declares a Dagger component scoped with ActivityScope. It takes its own bindings from
 * ActivityModule and from whatever AppComponent exposes, so scoped bindings in ActivityModule are
 * created once per component. It exposes two Context objects told apart by their Named qualifiers.
 * Its inject methods fill the Inject-annotated members of objects already created elsewhere, such
 * as the activity, view models, fragments and adapters.
 */
package com.belritra.demoapp.base;

import android.content.Context;

import com.belritra.demoapp.AppComponent;
import com.belritra.demoapp.MainActivity;
import com.belritra.demoapp.common.ActivityScope;
import com.belritra.demoapp.history.HistoryFragmentViewModel;
import com.belritra.demoapp.history.HistoryRecycleViewAdapter;
import com.belritra.demoapp.legal.LegalViewModel;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel;
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResultFragment;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel;
import com.belritra.demoapp.modes.license.ScanLicenseFragmentViewModel;
import com.belritra.demoapp.modes.mrz.ScanMrzFragmentViewModel;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragment;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel;
import com.belritra.demoapp.modes.inventory.InventoryScanFragmentViewModel;
import com.belritra.demoapp.modes.multiscan.MultipleIntroFragmentViewModel;
import com.belritra.demoapp.modes.multiscan.MultipleScanFragmentViewModel;
import com.belritra.demoapp.modes.multiscan.template.TemplateByManualEntryFragmentViewModel;
import com.belritra.demoapp.modes.multiscan.template.TemplateByTrackingFragmentViewModel;
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewAdapter;
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewFragmentViewModel;
import com.belritra.demoapp.modes.ocr.OcrFragmentViewModel;
import com.belritra.demoapp.modes.ocr.intro.OcrIntroFragmentViewModel;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateByQrFragmentViewModel;
import com.belritra.demoapp.modes.ocr.template.OcrTemplateFromListFragmentViewModel;
import com.belritra.demoapp.modes.splitview.SplitViewFragmentViewModel;
import com.belritra.demoapp.modes.swisspayment.SwissPaymentScanFragmentViewModel;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel;
import com.belritra.demoapp.overview.OverviewFragmentViewModel;
import com.belritra.demoapp.preferences.PrefFragmentViewModel;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel;

import dagger.Component;

import javax.inject.Named;

/**
 * Dagger requires an AppComponent and an ActivityModule instance when building this component;
 * ActivityModule has no no-argument constructor, so Dagger cannot create it and it must be passed
 * in with the activity.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * The application-qualified binding is not in ActivityModule itself, so it has to come from
     * AppComponent or an included module.
     */
    @Named("application")
    Context context();

    /**
     * Returns the AppCompatActivity handed to ActivityModule, which is distinct from the
     * application-qualified Context above.
     */
    @Named("activity")
    Context activityContext();

    /**
     * Each inject method sets the Inject-annotated fields and methods of its argument; those
     * fields stay unset until the caller invokes it, so the object must call it before using them.
     */
    void inject(MainActivity mainActivity);

    void inject(ScanFragmentViewModel scanFragmentViewModel);

    void inject(PrefFragmentViewModel prefFragmentViewModel);

    void inject(PrivacyAndTermsViewModel privacyAndTermsViewModel);

    void inject(ScanParserableDataViewModel scanParserableDataViewModel);

    void inject(OverviewFragmentViewModel overviewFragmentViewModel);

    void inject(OneOfManyScanFragmentViewModel oneOfManyScanFragmentViewModel);

    void inject(LabelScanFragmentViewModel labelScanFragmentViewModel);

    void inject(HistoryFragmentViewModel historyFragmentViewModel);

    void inject(IdScanningViewModel idScanningViewModel);

    void inject(IdScanningResultFragment idScanningResultFragment);

    void inject(IdScanningFragment idScanningFragment);

    void inject(OneOfManyScanFragment oneOfManyScanFragment);

    void inject(LegalViewModel legalViewModel);

    /**
     * Adapters also use member injection; an adapter that is not passed here keeps its injected
     * fields unset.
     */
    void inject(HistoryRecycleViewAdapter historyRecycleViewAdapter);

    // The older scan screens' view models.
    void inject(SplitViewFragmentViewModel splitViewFragmentViewModel);

    void inject(OcrTemplateByQrFragmentViewModel ocrTemplateByQrFragmentViewModel);

    void inject(OcrTemplateFromListFragmentViewModel ocrTemplateFromListFragmentViewModel);

    void inject(OcrIntroFragmentViewModel ocrIntroFragmentViewModel);

    void inject(InventoryScanFragmentViewModel inventoryScanFragmentViewModel);

    void inject(SwissPaymentScanFragmentViewModel swissPaymentScanFragmentViewModel);

    void inject(OcrFragmentViewModel ocrFragmentViewModel);

    void inject(ScanMrzFragmentViewModel scanMrzFragmentViewModel);

    void inject(ScanLicenseFragmentViewModel scanLicenseFragmentViewModel);

    // The multi-scan screens.
    void inject(MultipleIntroFragmentViewModel multipleIntroFragmentViewModel);

    void inject(MultipleScanFragmentViewModel multipleScanFragmentViewModel);

    void inject(TemplateByManualEntryFragmentViewModel templateByManualEntryFragmentViewModel);

    void inject(TemplateByTrackingFragmentViewModel templateByTrackingFragmentViewModel);

    void inject(TemplateOverviewFragmentViewModel templateOverviewFragmentViewModel);

    /**
     * Each parameter type must be the concrete class, because Dagger injects only the members
     * declared by the named type and its supertypes, not those added by subclasses.
     */
    void inject(TemplateOverviewAdapter templateOverviewAdapter);
}
