/*
 * Routes data-binding requests for two layouts to their binding classes. A layout resource id
 * becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then compared
 * with the one tag that layout accepts before its binding is built. InnerLayoutIdLookup maps tags
 * back to resource ids, InnerBrLookup maps variable ids to names, and collectDependencies supplies
 * mappers from other modules for layouts this class does not cover.
 */
package com.belritra.demoapp.listbuilding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.listbuilding.databinding.ListBuildingFragmentBindingImpl;
import com.belritra.demoapp.listbuilding.databinding.ListBuildingListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout this module does not know.
   */
  private static final int LAYOUT_LISTBUILDINGFRAGMENT = 1;

  private static final int LAYOUT_LISTBUILDINGLISTITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belritra.demoapp.listbuilding.R.layout.list_building_fragment, LAYOUT_LISTBUILDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belritra.demoapp.listbuilding.R.layout.list_building_list_item, LAYOUT_LISTBUILDINGLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this gives 0, the branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must equal the exact string checked in each case below; an untagged view
      // stops here with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTBUILDINGFRAGMENT: {
          if ("layout/list_building_fragment_0".equals(tag)) {
            return new ListBuildingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_building_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBUILDINGLISTITEM: {
          if ("layout/list_building_list_item_0".equals(tag)) {
            return new ListBuildingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_building_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For both known layouts this path returns null after the tag check; only an untagged views[0]
    // changes the outcome, by throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used above for no matching layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 resolve to "_all" and "item"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belritra.utils.DataBinderMapperImpl());
    result.add(new com.belritra.utils.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags accepted by getDataBinder, so a tag change must be made in both
     * places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/list_building_fragment_0", com.belritra.demoapp.listbuilding.R.layout.list_building_fragment);
      sKeys.put("layout/list_building_list_item_0", com.belritra.demoapp.listbuilding.R.layout.list_building_list_item);
    }
  }
}
