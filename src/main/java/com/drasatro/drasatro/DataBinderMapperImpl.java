/*
 * Maps layout resources and view tags to the binding classes for three fragment layouts. A layout
 * resource id is first turned into a small local id through a static table, then the root view's
 * tag is checked against the one expected string for that layout before the matching binding is
 * built. getLayoutId goes the other way, from tag string to layout resource id, and
 * convertBrIdToString turns a property id back into its name. The base adapters mapper is reported
 * as the only dependency.
 */
package com.drasatro.drasatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_MEMBERSHIPDETAILFRAGMENT = 1;

  private static final int LAYOUT_VEGASGAMEFRAGMENT = 2;

  private static final int LAYOUT_VEGASPREGAMEFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasatro.drasatro.R.layout.membership_detail_fragment, LAYOUT_MEMBERSHIPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasatro.drasatro.R.layout.vegas_game_fragment, LAYOUT_VEGASGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drasatro.drasatro.R.layout.vegas_pre_game_fragment, LAYOUT_VEGASPREGAMEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the three, and the method falls through to null; for
    // example, the membership detail layout resource maps to 1 and is handled by the first case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERSHIPDETAILFRAGMENT: {
          // The tag must equal this exact string, suffix included; any other tag on this layout
          // throws below.
          if ("layout/membership_detail_fragment_0".equals(tag)) {
            return new com.drasatro.drasatro.databinding.MembershipDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VEGASGAMEFRAGMENT: {
          if ("layout/vegas_game_fragment_0".equals(tag)) {
            return new com.drasatro.drasatro.databinding.VegasGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vegas_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VEGASPREGAMEFRAGMENT: {
          if ("layout/vegas_pre_game_fragment_0".equals(tag)) {
            return new com.drasatro.drasatro.databinding.VegasPreGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vegas_pre_game_fragment is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; no binding is built from
    // several views, so the result is null either way.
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "game");
      sKeys.put(3, "membership");
      sKeys.put(4, "preGameInfo");
      sKeys.put(5, "taxable");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/membership_detail_fragment_0", com.drasatro.drasatro.R.layout.membership_detail_fragment);
      sKeys.put("layout/vegas_game_fragment_0", com.drasatro.drasatro.R.layout.vegas_game_fragment);
      sKeys.put("layout/vegas_pre_game_fragment_0", com.drasatro.drasatro.R.layout.vegas_pre_game_fragment);
    }
  }
}
