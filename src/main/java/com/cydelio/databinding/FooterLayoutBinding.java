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
 * Binding for footer_layout. Both scan bindings take an instance of it from an include slot.
 */
public abstract class FooterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mTvSmartBuy;
    @NonNull
    public final android.widget.TextView mTvSpecials;
    /**
     * Field order matches the order subclasses pass their views in.
     */
    protected FooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvSmartBuy
        , android.widget.TextView mTvSpecials
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvSmartBuy = mTvSmartBuy;
        this.mTvSpecials = mTvSpecials;
    }
    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the footer is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }/**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) DataBindingUtil.inflate(inflater, R.layout.footer_layout, root, attachToRoot, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.footer_layout, bindingComponent)} if
     * the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating this alone gives a standalone footer. Inside the scan screens the parent
        // binding builds it from the include instead.
        return (FooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_layout, root, attachToRoot, component);
    }@NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }/**
     * 
     * @deprecated use {@link #inflate(LayoutInflater) DataBindingUtil.inflate(inflater, R.layout.footer_layout, null, false, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.footer_layout, bindingComponent)} if
     * the View is already inflated.
     */
    
    @NonNull
    @Deprecated
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must attach the returned view.
        return (FooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_layout, null, false, component);
    }@NonNull
    public static FooterLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated footer_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater) DataBindingUtil.inflate(inflater, R.layout.footer_layout, null, false, component)}
     * for normal inflation, or
     * {@link #bind(android.view.View, androidx.databinding.DataBindingComponent) DataBindingUtil.bindTo(view, R.layout.footer_layout, bindingComponent)} if
     * the View is already inflated.
     */
    @NonNull
    @Deprecated
    public static FooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view.
        return (FooterLayoutBinding)bind(component, view, R.layout.footer_layout);
    }
}
