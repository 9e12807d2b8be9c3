package com.cydelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

/**
 * Generated binding for activity_scan_code. It holds both mTvScanInCode and mTvScanOutCode, plus
 * the bindings of the included toolbar and footer.
 */
public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final FooterLayoutBinding mFooter;

  @NonNull
  public final ImageView mIvScanIn;

  @NonNull
  public final LinearLayout mLLImage;

  @NonNull
  public final RelativeLayout mLLScannerIn;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvActiveYourScanner;

  @NonNull
  public final TextView mTvExitWithoutScanningIN;

  @NonNull
  public final TextView mTvScanInCode;

  @NonNull
  public final TextView mTvScanOutCode;

  @NonNull
  public final TextView mTvScannerCompanyName;

  @NonNull
  public final TextView mTvScannerCustomer;

  @NonNull
  public final TextView mTvScannerCustomerNo;

  @NonNull
  public final TextView mTvScannerCustomerTotal;

  @NonNull
  public final TextView mTvScannerData;

  /**
   * The fourteen arguments are positional and sorted by field name. Several share the TextView
   * type, so a reordered call still compiles but binds the wrong views.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterLayoutBinding mFooter, ImageView mIvScanIn, LinearLayout mLLImage,
      RelativeLayout mLLScannerIn, ToolbarBinding mToolbar, TextView mTvActiveYourScanner,
      TextView mTvExitWithoutScanningIN, TextView mTvScanInCode, TextView mTvScanOutCode,
      TextView mTvScannerCompanyName, TextView mTvScannerCustomer, TextView mTvScannerCustomerNo,
      TextView mTvScannerCustomerTotal, TextView mTvScannerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFooter = mFooter;
    this.mIvScanIn = mIvScanIn;
    this.mLLImage = mLLImage;
    this.mLLScannerIn = mLLScannerIn;
    this.mToolbar = mToolbar;
    this.mTvActiveYourScanner = mTvActiveYourScanner;
    this.mTvExitWithoutScanningIN = mTvExitWithoutScanningIN;
    this.mTvScanInCode = mTvScanInCode;
    this.mTvScanOutCode = mTvScanOutCode;
    this.mTvScannerCompanyName = mTvScannerCompanyName;
    this.mTvScannerCustomer = mTvScannerCustomer;
    this.mTvScannerCustomerNo = mTvScannerCustomerNo;
    this.mTvScannerCustomerTotal = mTvScannerCustomerTotal;
    this.mTvScannerData = mTvScannerData;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and forwards it to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes
   * that do not use Data Binding. This version of inflate should only be used
   * in Java classes where the layout uses Data Binding.
   * For Kotlin classes, {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} should be called.
   */
  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_scan_code. When attachToRoot is false, root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes
   * that do not use Data Binding. This version of inflate should only be used
   * in Java classes where the layout uses Data Binding.
   * For Kotlin classes, {@link #inflate(android.view.LayoutInflater)} should be called.
   */
  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so the returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; that view must come from activity_scan_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes
   * that do not use Data Binding. This version of bind should only be used for
   * Java classes where the layout uses Data Binding.
   * For Kotlin classes, {@link #bind(android.view.View)} should be called.
   */
  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scan_code.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
