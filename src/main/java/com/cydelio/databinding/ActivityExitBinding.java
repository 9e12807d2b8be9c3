package com.cydelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

/**
 * Generated binding for activity_exit. Each view field is a view with an id in that layout;
 * mToolbar and mFooter are the bindings of its included toolbar and footer layouts.
 */
public abstract class ActivityExitBinding extends ViewDataBinding {
  @NonNull
  public final FooterLayoutBinding mFooter;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final RelativeLayout mLLTOP;

  @NonNull
  public final TextView mTVWbOngwediva;

  @NonNull
  public final ToolbarBinding mToolbar;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final TextView mTvTankYouShoppingAt;

  /**
   * Arguments are positional and sorted by field name, so every caller must pass them in this
   * order. _localFieldCount is the number of observed child bindings, 2 in the subclass.
   */
  protected ActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterLayoutBinding mFooter, LinearLayout mLLBottom, RelativeLayout mLLTOP,
      TextView mTVWbOngwediva, ToolbarBinding mToolbar, TextView mTvExit,
      TextView mTvTankYouShoppingAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFooter = mFooter;
    this.mLLBottom = mLLBottom;
    this.mLLTOP = mLLTOP;
    this.mTVWbOngwediva = mTVWbOngwediva;
    this.mToolbar = mToolbar;
    this.mTvExit = mTvExit;
    this.mTvTankYouShoppingAt = mTvTankYouShoppingAt;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_exit. When attachToRoot is false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so the returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, null, false, component);
  }

  public static ActivityExitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; that view must come from activity_exit.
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
  public static ActivityExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_exit.
    return (ActivityExitBinding)bind(component, view, R.layout.activity_exit);
  }
}
