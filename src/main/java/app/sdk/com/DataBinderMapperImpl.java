/*
 * Resolves the module's five data-binding layouts to their binding classes. A layout resource id
 * is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag must equal that layout's "_0" tag string before the matching binding is built. getLayoutId
 * goes the other way, from tag string to resource id, and convertBrIdToString maps property ids
 * back to names. Layouts outside these five give null or 0, and collectDependencies names the
 * base-adapters mapper as the one dependency.
 */
package app.sdk.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.databinding.ActivityBindBankcardBindingImpl;
import app.sdk.com.databinding.ActivityRechargeBindingImpl;
import app.sdk.com.databinding.SdkDialogPaySuccessBindingImpl;
import app.sdk.com.databinding.SdkLayoutRechargeBindingImpl;
import app.sdk.com.databinding.SdkLayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 1;

  private static final int LAYOUT_ACTIVITYRECHARGE = 2;

  private static final int LAYOUT_SDKDIALOGPAYSUCCESS = 3;

  private static final int LAYOUT_SDKLAYOUTRECHARGE = 4;

  private static final int LAYOUT_SDKLAYOUTTITLE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.sdk.com.R.layout.activity_bind_bankcard, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.sdk.com.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.sdk.com.R.layout.sdk_dialog_pay_success, LAYOUT_SDKDIALOGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.sdk.com.R.layout.sdk_layout_recharge, LAYOUT_SDKLAYOUTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.sdk.com.R.layout.sdk_layout_title, LAYOUT_SDKLAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the id is not one of these layouts, so control drops straight to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null, so a view that is not tagged fails at once
      // rather than being silently left without a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          // Each layout accepts only its single "_0" tag; for example, a view from
          // activity_recharge tagged "layout/activity_recharge_0" gets an
          // ActivityRechargeBindingImpl, and any other tag throws.
          if ("layout/activity_bind_bankcard_0".equals(tag)) {
            return new ActivityBindBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDIALOGPAYSUCCESS: {
          if ("layout/sdk_dialog_pay_success_0".equals(tag)) {
            return new SdkDialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_dialog_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKLAYOUTRECHARGE: {
          if ("layout/sdk_layout_recharge_0".equals(tag)) {
            return new SdkLayoutRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_layout_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKLAYOUTTITLE: {
          if ("layout/sdk_layout_title_0".equals(tag)) {
            return new SdkLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array, checks only that the first view
   * of a known layout has a tag, and builds no binding, so it returns null whenever it does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
   * Reverse of the tag check: maps a tag string to its layout resource id, giving 0 for a null or
   * unrecognised tag.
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
   * Only id 0 is registered, so BR._all yields "_all", and every other id yields null, which is
   * what SparseArray returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized by the JVM on first use, so each table is built only
   * when its lookup method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_bind_bankcard_0", app.sdk.com.R.layout.activity_bind_bankcard);
      sKeys.put("layout/activity_recharge_0", app.sdk.com.R.layout.activity_recharge);
      sKeys.put("layout/sdk_dialog_pay_success_0", app.sdk.com.R.layout.sdk_dialog_pay_success);
      sKeys.put("layout/sdk_layout_recharge_0", app.sdk.com.R.layout.sdk_layout_recharge);
      sKeys.put("layout/sdk_layout_title_0", app.sdk.com.R.layout.sdk_layout_title);
    }
  }
}
