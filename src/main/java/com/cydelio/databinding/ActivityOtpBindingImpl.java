/*
 * Maps the seven id'd views of activity_otp, plus its root, into a binding. mapBindings fills an
 * array using the indexes in sViewsWithIds. The private constructor casts each slot and hands it
 * to the parent, then tags the root and schedules a first pass. With no variables or observed
 * fields, every pass only clears mDirtyFlags, so hasPendingBindings stays true from construction
 * until that pass runs.
 */
package com.cydelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

/**
 * Concrete binding for activity_otp. The layout has no variables, so it only maps views.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so ids start at 1; the array size 8 passed below must stay one more
        // than the highest index here, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLLTopMain, 1);
        sViewsWithIds.put(R.id.mTvEnterYourPin, 2);
        sViewsWithIds.put(R.id.mTvCheckYourNotificationsForPin, 3);
        sViewsWithIds.put(R.id.mEdtOtpPinNumber, 4);
        sViewsWithIds.put(R.id.mTvSubmitPin, 5);
        sViewsWithIds.put(R.id.mTvIfYourPinExpired, 6);
        sViewsWithIds.put(R.id.mTvRequestNewPin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not index order: mEdtOtpPinNumber, put at 4
        // above, is the first argument as bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views, so a pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
