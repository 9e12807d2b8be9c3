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
 * Base binding for activity_scan_data. It declares no view fields, so callers reach views only
 * through the root.
 */
public abstract class ActivityScanDataBinding extends ViewDataBinding {

    /**
     * The subclass supplies the count of observable local fields it tracks.
     */
    protected ActivityScanDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)
     *             DataBindingUtil.inflate(inflater, R.layout.activity_scan_data,
     *             root, attachToRoot, component)} for normal inflation, or
     *             {@link #bind(android.view.View, androidx.databinding.DataBindingComponent)
     *             DataBindingUtil.bindTo(view,
     *             R.layout.activity_scan_data, bindingComponent)} if the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated. The cast therefore relies on activity_scan_data
        // mapping to this binding type.
        return (ActivityScanDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_data, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the result is never attached and the caller must add its
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)
     *             DataBindingUtil.inflate(inflater, R.layout.activity_scan_data,
     *             null, false, component)} for normal inflation, or
     *             {@link #bind(android.view.View, androidx.databinding.DataBindingComponent)
     *             DataBindingUtil.bindTo(view,
     *             R.layout.activity_scan_data, bindingComponent)} if the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the returned view has no parent.
        return (ActivityScanDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_data, null,
                false, component);
    }

    @NonNull
    public static ActivityScanDataBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_scan_data. A view from another layout
        // is not accepted.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)
     *             DataBindingUtil.inflate(inflater, R.layout.activity_scan_data,
     *             null, false, component)} for normal inflation, or
     *             {@link #bind(android.view.View, androidx.databinding.DataBindingComponent)
     *             DataBindingUtil.bindTo(view,
     *             R.layout.activity_scan_data, bindingComponent)} if the View is already inflated.
     */
    @NonNull
    @Deprecated
    public static ActivityScanDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the given view.
        return (ActivityScanDataBinding) bind(component, view, R.layout.activity_scan_data);
    }
}
