/*
 * Resolves this module's data-binding layouts. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local code, the code selects a binding class, and the root view's tag must name that same
 * layout before the binding is built. getLayoutId runs the reverse lookup from tag to layout id,
 * and convertBrIdToString turns BR variable ids into their names. collectDependencies returns the
 * mappers of the libraries this module uses, so layouts and ids outside this module can be
 * resolved by them. All lookup tables are static and filled once, when their class is loaded.
 */
package com.belritra.demoapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.databinding.ActivityEulaBindingImpl;
import com.belritra.demoapp.databinding.BatchInventoryFragmentBindingImpl;
import com.belritra.demoapp.databinding.BatchInventoryHeaderItemBindingImpl;
import com.belritra.demoapp.databinding.BatchInventoryListItemBindingImpl;
import com.belritra.demoapp.databinding.Gs1CodeFragmentBindingImpl;
import com.belritra.demoapp.databinding.HistoryFragmentBindingImpl;
import com.belritra.demoapp.databinding.HistoryFragmentEntryBindingImpl;
import com.belritra.demoapp.databinding.IdScanningResultsScreenFragmentBindingImpl;
import com.belritra.demoapp.databinding.ListBuildingFragmentBindingImpl;
import com.belritra.demoapp.databinding.MarketingAlertBindingImpl;
import com.belritra.demoapp.databinding.OneOfManyScanFragmentBindingImpl;
import com.belritra.demoapp.databinding.OverviewFragmentBindingImpl;
import com.belritra.demoapp.databinding.ParserResultListEntryBindingImpl;
import com.belritra.demoapp.databinding.PrivacyAndTermsFragmentLayoutBindingImpl;
import com.belritra.demoapp.databinding.RestOfTheWorldItemBindingImpl;
import com.belritra.demoapp.databinding.ResultListEntryBindingImpl;
import com.belritra.demoapp.databinding.ScanFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their binding classes (com.belritra.demoapp.databinding). Any
 * layout id not listed here yields null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can stand for
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYEULA = 1;

  private static final int LAYOUT_BATCHINVENTORYFRAGMENT = 2;

  private static final int LAYOUT_BATCHINVENTORYHEADERITEM = 3;

  private static final int LAYOUT_BATCHINVENTORYLISTITEM = 4;

  private static final int LAYOUT_GS1CODEFRAGMENT = 5;

  private static final int LAYOUT_HISTORYFRAGMENT = 6;

  private static final int LAYOUT_HISTORYFRAGMENTENTRY = 7;

  private static final int LAYOUT_IDSCANNINGRESULTSSCREENFRAGMENT = 8;

  private static final int LAYOUT_LISTBUILDINGFRAGMENT = 9;

  private static final int LAYOUT_MARKETINGALERT = 10;

  private static final int LAYOUT_ONEOFMANYSCANFRAGMENT = 11;

  private static final int LAYOUT_OVERVIEWFRAGMENT = 12;

  private static final int LAYOUT_PARSERRESULTLISTENTRY = 13;

  private static final int LAYOUT_PRIVACYANDTERMSFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_RESTOFTHEWORLDITEM = 15;

  private static final int LAYOUT_RESULTLISTENTRY = 16;

  /**
   * The highest code equals the number of layouts, 17, which is also the capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_SCANFRAGMENT = 17;

  /**
   * Keys are R.layout ids and values are the codes above; 0 means "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout added here also needs its own case in the switch of getDataBinder, where a missing
    // case falls through to return null, and its tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_fragment, LAYOUT_BATCHINVENTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_header_item, LAYOUT_BATCHINVENTORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_list_item, LAYOUT_BATCHINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gs1_code_fragment, LAYOUT_GS1CODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment_entry, LAYOUT_HISTORYFRAGMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_scanning_results_screen_fragment, LAYOUT_IDSCANNINGRESULTSSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_building_fragment, LAYOUT_LISTBUILDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marketing_alert, LAYOUT_MARKETINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_of_many_scan_fragment, LAYOUT_ONEOFMANYSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_fragment, LAYOUT_OVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parser_result_list_entry, LAYOUT_PARSERRESULTLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_and_terms_fragment_layout, LAYOUT_PRIVACYANDTERMSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rest_of_the_world_item, LAYOUT_RESTOFTHEWORLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_list_entry, LAYOUT_RESULTLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_fragment, LAYOUT_SCANFRAGMENT);
  }

  /**
   * Returns null for a layout id not in the table, throws RuntimeException when the root view has
   * no tag, and throws IllegalArgumentException when the tag names another layout; for example a
   * scan_fragment view tagged "layout/scan_fragment_0" gets a ScanFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, which the test below turns into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other modules need no tag
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag ends in
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEULA: {
          if ("layout/activity_eula_0".equals(tag)) {
            return new ActivityEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHINVENTORYFRAGMENT: {
          if ("layout/batch_inventory_fragment_0".equals(tag)) {
            return new BatchInventoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batch_inventory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHINVENTORYHEADERITEM: {
          if ("layout/batch_inventory_header_item_0".equals(tag)) {
            return new BatchInventoryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batch_inventory_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHINVENTORYLISTITEM: {
          if ("layout/batch_inventory_list_item_0".equals(tag)) {
            return new BatchInventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batch_inventory_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GS1CODEFRAGMENT: {
          if ("layout/gs1_code_fragment_0".equals(tag)) {
            return new Gs1CodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gs1_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENT: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENTENTRY: {
          if ("layout/history_fragment_entry_0".equals(tag)) {
            return new HistoryFragmentEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_IDSCANNINGRESULTSSCREENFRAGMENT: {
          if ("layout/id_scanning_results_screen_fragment_0".equals(tag)) {
            return new IdScanningResultsScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for id_scanning_results_screen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBUILDINGFRAGMENT: {
          if ("layout/list_building_fragment_0".equals(tag)) {
            return new ListBuildingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_building_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETINGALERT: {
          if ("layout/marketing_alert_0".equals(tag)) {
            return new MarketingAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marketing_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEOFMANYSCANFRAGMENT: {
          if ("layout/one_of_many_scan_fragment_0".equals(tag)) {
            return new OneOfManyScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_of_many_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWFRAGMENT: {
          if ("layout/overview_fragment_0".equals(tag)) {
            return new OverviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARSERRESULTLISTENTRY: {
          if ("layout/parser_result_list_entry_0".equals(tag)) {
            return new ParserResultListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parser_result_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYANDTERMSFRAGMENTLAYOUT: {
          if ("layout/privacy_and_terms_fragment_layout_0".equals(tag)) {
            return new PrivacyAndTermsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_and_terms_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOFTHEWORLDITEM: {
          if ("layout/rest_of_the_world_item_0".equals(tag)) {
            return new RestOfTheWorldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rest_of_the_world_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTLISTENTRY: {
          if ("layout/result_list_entry_0".equals(tag)) {
            return new ResultListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANFRAGMENT: {
          if ("layout/scan_fragment_0".equals(tag)) {
            return new ScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code in that table
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Null or empty input gives null before any lookup; for an owned layout the first view's tag is
   * still checked, so an untagged first view throws, while a tagged one also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has a merge root, so no binding is made from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/overview_fragment_0" maps to
   * R.layout.overview_fragment, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, so a missing key yields null, which has to become 0 before it is
    // unboxed into the int result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a BR id, for example 3 gives "viewModel"; an id missing from InnerBrLookup
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three new mappers on each call: the library's base adapters and two
   * mappers from com.belritra.utils.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belritra.utils.DataBinderMapperImpl());
    result.add(new com.belritra.utils.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads it, through the
   * JVM's lazy class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the BR constants 0 to 4, so every BR variable, _all included, has a name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.holder, "holder");
    }
  }

  /**
   * Also a holder class, built on the first getLayoutId call with a non-null tag, since a null tag
   * returns before reaching it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys follow the same layout/name_0 form that getDataBinder accepts, so a tag accepted
      // there maps back here to the same layout id.
      sKeys.put("layout/activity_eula_0", R.layout.activity_eula);
      sKeys.put("layout/batch_inventory_fragment_0", R.layout.batch_inventory_fragment);
      sKeys.put("layout/batch_inventory_header_item_0", R.layout.batch_inventory_header_item);
      sKeys.put("layout/batch_inventory_list_item_0", R.layout.batch_inventory_list_item);
      sKeys.put("layout/gs1_code_fragment_0", R.layout.gs1_code_fragment);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/history_fragment_entry_0", R.layout.history_fragment_entry);
      sKeys.put("layout/id_scanning_results_screen_fragment_0", R.layout.id_scanning_results_screen_fragment);
      sKeys.put("layout/list_building_fragment_0", R.layout.list_building_fragment);
      sKeys.put("layout/marketing_alert_0", R.layout.marketing_alert);
      sKeys.put("layout/one_of_many_scan_fragment_0", R.layout.one_of_many_scan_fragment);
      sKeys.put("layout/overview_fragment_0", R.layout.overview_fragment);
      sKeys.put("layout/parser_result_list_entry_0", R.layout.parser_result_list_entry);
      sKeys.put("layout/privacy_and_terms_fragment_layout_0", R.layout.privacy_and_terms_fragment_layout);
      sKeys.put("layout/rest_of_the_world_item_0", R.layout.rest_of_the_world_item);
      sKeys.put("layout/result_list_entry_0", R.layout.result_list_entry);
      sKeys.put("layout/scan_fragment_0", R.layout.scan_fragment);
    }
  }
}
