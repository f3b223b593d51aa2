/*
 * Maps the three batch inventory layouts to their binding classes so views can be bound to them.
 * getDataBinder turns a layout resource id into a local code from 1 to 3, checks the root view's
 * tag against the expected tag string, and then builds the matching binding implementation.
 * getLayoutId works the other way, from a tag string to a layout resource id. convertBrIdToString
 * turns a binding variable id into its name, and collectDependencies returns three more mappers
 * for the data binding library to consult.
 */
package com.belritra.demoapp.batchinventory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belritra.demoapp.batchinventory.databinding.BatchInventoryFragmentBindingImpl;
import com.belritra.demoapp.batchinventory.databinding.BatchInventoryHeaderItemBindingImpl;
import com.belritra.demoapp.batchinventory.databinding.BatchInventoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BATCHINVENTORYFRAGMENT = 1;

  private static final int LAYOUT_BATCHINVENTORYHEADERITEM = 2;

  private static final int LAYOUT_BATCHINVENTORYLISTITEM = 3;

  /**
   * Maps a layout resource id to a local code from 1 to 3. SparseIntArray.get returns 0 for an id
   * not in the table, and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_fragment, LAYOUT_BATCHINVENTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_header_item, LAYOUT_BATCHINVENTORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_inventory_list_item, LAYOUT_BATCHINVENTORYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout must carry a tag, because the tag decides which binding is
      // built. A missing tag is rejected outright instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BATCHINVENTORYFRAGMENT: {
          // Each layout accepts only its _0 tag. Any other tag throws IllegalArgumentException
          // rather than returning null, so a wrong root view fails loudly.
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
      }
    }
    // Reached only for layout ids that are not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, every path here ends in null once the first view's tag is checked,
    // so this mapper builds no binding from several root views.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value the other lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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

  /**
   * Maps binding variable ids to their names. Index 0 is _all, and header and item are the
   * variables of the header row and list row bindings.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "item");
    }
  }

  /**
   * Maps each tag string to its layout id, the reverse of the lookup in getDataBinder. As a nested
   * holder class, the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/batch_inventory_fragment_0", R.layout.batch_inventory_fragment);
      sKeys.put("layout/batch_inventory_header_item_0", R.layout.batch_inventory_header_item);
      sKeys.put("layout/batch_inventory_list_item_0", R.layout.batch_inventory_list_item);
    }
  }
}
