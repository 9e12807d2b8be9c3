package com.cydelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

/**
 * Holds the activity_scan_out views with ids, plus the toolbar and footer include bindings. Every
 * field is final and set once.
 */
public abstract class ActivityScanOutBinding extends ViewDataBinding {
    @NonNull
    public final FooterLayoutBinding mFooter;
    @NonNull
    public final android.widget.LinearLayout mLLScannerOut;
    @NonNull
    public final ToolbarBinding mToolbar;
    @NonNull
    public final android.widget.TextView mTvActiveYourScannerOut;
    @NonNull
    public final android.widget.TextView mTvExitWithoutScanning;
    @NonNull
    public final android.widget.TextView mTvScanOutCode;
    /**
     * Arguments are matched by position. The subclass passes its slot casts in this exact order:
     * footer first, toolbar third.
     */
    protected ActivityScanOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FooterLayoutBinding mFooter
        , android.widget.LinearLayout mLLScannerOut
        , ToolbarBinding mToolbar
        , android.widget.TextView mTvActiveYourScannerOut
        , android.widget.TextView mTvExitWithoutScanning
        , android.widget.TextView mTvScanOutCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Includes are stored as their own binding objects, so their views are reached through
        // mToolbar and mFooter.
        this.mFooter = mFooter;
        this.mLLScannerOut = mLLScannerOut;
        this.mToolbar = mToolbar;
        this.mTvActiveYourScannerOut = mTvActiveYourScannerOut;
        this.mTvExitWithoutScanning = mTvExitWithoutScanning;
        this.mTvScanOutCode = mTvScanOutCode;
    }
    @NonNull
    public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. When false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }/**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) DataBindingUtil.inflate(inflater, R.layout.activity_scan_out, root, attachToRoot, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.activity_scan_out, bindingComponent)} if
     * the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides the result type, so the cast holds only if activity_scan_out maps
        // to this binding.
        return (ActivityScanOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_out, root, attachToRoot, component);
    }@NonNull
    public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }/**
     * 
     * @deprecated use {@link #inflate(LayoutInflater) DataBindingUtil.inflate(inflater, R.layout.activity_scan_out, null, false, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.activity_scan_out, bindingComponent)} if
     * the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScanOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_out, null, false, component);
    }@NonNull
    public static ActivityScanOutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_scan_out layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater) DataBindingUtil.inflate(inflater, R.layout.activity_scan_out, null, false, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.activity_scan_out, bindingComponent)} if
     * the View is already inflated.
     */
    @NonNull
    @Deprecated
    public static ActivityScanOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view.
        return (ActivityScanOutBinding)bind(component, view, R.layout.activity_scan_out);
    }
}
