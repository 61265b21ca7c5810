/*
 * Turns a layout resource id and an inflated root view into that layout's binding object. The
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local index, and the root's
 * tag must then name that same layout, or an exception is thrown. getLayoutId goes the other way,
 * from tag to resource id, and convertBrIdToString names binding variable ids. Ids this mapper
 * does not know give null or 0, and collectDependencies adds the base adapters mapper.
 */
package pt.edp.solar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pt.edp.solar.databinding.ActivityHomeBindingImpl;
import pt.edp.solar.databinding.ActivityPrivacyPoliciesBindingImpl;
import pt.edp.solar.databinding.ActivityStartBindingImpl;

/**
 * Maps the app's data binding layouts to their binding classes. A layout's root carries the tag
 * "layout/<name>_0", which selects the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICIES = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pt.edp.solar.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pt.edp.solar.R.layout.activity_privacy_policies, LAYOUT_ACTIVITYPRIVACYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pt.edp.solar.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table gives 0, skips the tag check and ends at null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its binding tag is a hard error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_home maps to 1, so the tag must be exactly
      // "layout/activity_home_0", and any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICIES: {
          if ("layout/activity_privacy_policies_0".equals(tag)) {
            return new ActivityPrivacyPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag ends at null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, and the tag is matched exactly, suffix included.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 name "_all" and "viewModel"; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_home_0", pt.edp.solar.R.layout.activity_home);
      sKeys.put("layout/activity_privacy_policies_0", pt.edp.solar.R.layout.activity_privacy_policies);
      sKeys.put("layout/activity_start_0", pt.edp.solar.R.layout.activity_start);
    }
  }
}
