/*
 * Holds the registration form's four views as final public fields, set once by the constructor. A
 * subclass passes them in this order: mobile number, name, country code, request button.
 */
package com.cydelio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_register: the name and number fields, the country code and the request button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEdtMobileNumber;

  @NonNull
  public final EditText mEdtNameAndSurname;

  @NonNull
  public final TextView mTvCountryCode;

  @NonNull
  public final TextView mTvRequestVerificationPin;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityRegisterBindingImpl passes 0.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEdtMobileNumber,
      EditText mEdtNameAndSurname,
      TextView mTvCountryCode,
      TextView mTvRequestVerificationPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEdtMobileNumber = mEdtMobileNumber;
    this.mEdtNameAndSurname = mEdtNameAndSurname;
    this.mTvCountryCode = mTvCountryCode;
    this.mTvRequestVerificationPin = mTvRequestVerificationPin;
  }
}
