/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object
 * for nine layouts, and answers the reverse lookups a DataBinderMapper must provide. A layout id
 * is first mapped to a private code 1–9 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code
 * then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the binding. InnerLayoutIdLookup maps those same tag strings back to layout ids,
 * and InnerBrLookup maps variable id 0 to "_all". Unknown layout ids yield null rather than an
 * error.
 */
package com.cydelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelio.databinding.ActivityExitBindingImpl;
import com.cydelio.databinding.ActivityOtpBindingImpl;
import com.cydelio.databinding.ActivityRegisterBindingImpl;
import com.cydelio.databinding.ActivityScanCodeBindingImpl;
import com.cydelio.databinding.ActivityScanDataBindingImpl;
import com.cydelio.databinding.ActivityScanOutBindingImpl;
import com.cydelio.databinding.ActivitySplashBindingImpl;
import com.cydelio.databinding.FooterLayoutBindingImpl;
import com.cydelio.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEXIT = 1;

  private static final int LAYOUT_ACTIVITYOTP = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYSCANCODE = 4;

  private static final int LAYOUT_ACTIVITYSCANDATA = 5;

  private static final int LAYOUT_ACTIVITYSCANOUT = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_FOOTERLAYOUT = 8;

  private static final int LAYOUT_TOOLBAR = 9;

  /**
   * Maps each R.layout id to its private code; it is sized for its nine entries and filled once in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit, LAYOUT_ACTIVITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_data, LAYOUT_ACTIVITYSCANDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_out, LAYOUT_ACTIVITYSCANOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the > 0 test falls through to return null instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag is treated as an error, not as an unmatched
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. Any other tag on a known
      // layout throws IllegalArgumentException, so a layout id is never silently paired with a
      // view from a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXIT: {
          if ("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANDATA: {
          if ("layout/activity_scan_data_0".equals(tag)) {
            return new ActivityScanDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANOUT: {
          if ("layout/activity_scan_out_0".equals(tag)) {
            return new ActivityScanOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footer_layout_0".equals(tag)) {
            return new FooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws. The switch below has no
      // cases, so every path past the tag check ends in return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check above: "layout/toolbar_0" gives R.layout.toolbar, and a null or unknown
   * tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup. Id 0 gives "_all"; any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the library's base adapters mapper as the
   * only other mapper to consult.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built only when the class is first used, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys must stay identical to the tag strings tested in
   * getDataBinder, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_exit_0", R.layout.activity_exit);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/activity_scan_data_0", R.layout.activity_scan_data);
      sKeys.put("layout/activity_scan_out_0", R.layout.activity_scan_out);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/footer_layout_0", R.layout.footer_layout);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
