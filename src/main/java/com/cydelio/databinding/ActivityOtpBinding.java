package com.cydelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

/**
 * Generated binding for activity_otp. It has one final field per view with an id and no included
 * layouts.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEdtOtpPinNumber;

  @NonNull
  public final LinearLayout mLLTopMain;

  @NonNull
  public final TextView mTvCheckYourNotificationsForPin;

  @NonNull
  public final TextView mTvEnterYourPin;

  @NonNull
  public final TextView mTvIfYourPinExpired;

  @NonNull
  public final TextView mTvRequestNewPin;

  @NonNull
  public final TextView mTvSubmitPin;

  /**
   * Arguments are positional and sorted by field name. Each view is assigned once and never
   * replaced.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEdtOtpPinNumber, LinearLayout mLLTopMain, TextView mTvCheckYourNotificationsForPin,
      TextView mTvEnterYourPin, TextView mTvIfYourPinExpired, TextView mTvRequestNewPin,
      TextView mTvSubmitPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEdtOtpPinNumber = mEdtOtpPinNumber;
    this.mLLTopMain = mLLTopMain;
    this.mTvCheckYourNotificationsForPin = mTvCheckYourNotificationsForPin;
    this.mTvEnterYourPin = mTvEnterYourPin;
    this.mTvIfYourPinExpired = mTvIfYourPinExpired;
    this.mTvRequestNewPin = mTvRequestNewPin;
    this.mTvSubmitPin = mTvSubmitPin;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_otp. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so the returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; that view must come from activity_otp.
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
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
