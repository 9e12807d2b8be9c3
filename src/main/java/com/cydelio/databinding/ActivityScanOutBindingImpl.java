/*
 * Binds the scan-out activity layout. It walks the view tree once into an 8-slot array and passes
 * the typed entries to the parent constructor, keeping the toolbar and footer as nested child
 * bindings. Nothing is bound from layout variables. A dirty-flag bitmask, read and written under
 * the instance lock, records a full invalidation or a change in either child. Every invalidate
 * call, pending check, lifecycle owner and rebind is passed on to both children.
 */
package com.cydelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

public class ActivityScanOutBindingImpl extends ActivityScanOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are 0 for the root, 1 for the inner container, 2 for the toolbar include
        // inside slot 0, 3 for the footer include inside slot 1, and 4 to 7 for the views with ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {3},
            new int[] {R.layout.footer_layout});
        // Gives each remaining view id its fixed slot, which the constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvActiveYourScannerOut, 4);
        sViewsWithIds.put(R.id.mLLScannerOut, 5);
        sViewsWithIds.put(R.id.mTvScanOutCode, 6);
        sViewsWithIds.put(R.id.mTvExitWithoutScanning, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityScanOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 here must agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two children. Entries appear in the parent's parameter order,
        // so the footer from slot 3 is first and the scan-out code view from slot 6 is last.
        super(bindingComponent, root, 2
            , (com.cydelio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cydelio.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout set on the view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the footer and toolbar children of this binding.
        setContainedBinding(this.mFooter);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // Starts with every bit dirty so the first pass runs the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 overwrites any pending child bits instead of adding
                // to them.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        mFooter.invalidateAll();
        // Schedules executeBindings only after both children are marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or either child has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the footer and 1 is the toolbar. Ids outside these two return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMFooter((com.cydelio.databinding.FooterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.cydelio.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMFooter(com.cydelio.databinding.FooterLayoutBinding MFooter, int fieldId) {
        // A whole-object change (field id 0) on the footer sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.cydelio.databinding.ToolbarBinding MToolbar, int fieldId) {
        // A whole-object change on the toolbar sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so changes made during the pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass has no expressions of its own; it runs the toolbar's pending bindings, then the
        // footer's.
        executeBindingsOn(mToolbar);
        executeBindingsOn(mFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFooter
        flag 1 (0x2L): mToolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
