/*
 * Binds the exit layout: the constructor locates eight views with mapBindings, places the included
 * toolbar and footer bindings and hands all of them to ActivityExitBinding. No variables are
 * stored, so the dirty flags track only the two included bindings and a full invalidation, and
 * executeBindings just forwards execution to the toolbar and footer.
 */
package com.cydelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelio.BR;
import com.cydelio.R;

public class ActivityExitBindingImpl extends ActivityExitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; slot 0, the root, includes the toolbar layout as slot 2, and slot
        // 1, the bottom LinearLayout, includes the footer layout as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {3},
            new int[] {R.layout.footer_layout});
        // Views found by id fill slots 4 to 7; slots 0 and 1 are found instead through the tags
        // the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLLTOP, 4);
        sViewsWithIds.put(R.id.mTvTankYouShoppingAt, 5);
        sViewsWithIds.put(R.id.mTVWbOngwediva, 6);
        sViewsWithIds.put(R.id.mTvExit, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: field 0 is the footer binding and field 1 the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cydelio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.cydelio.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used by mapBindings are cleared once the views are found, and the included
        // bindings are registered as children so lifecycle owners and rebinds reach them.
        this.mLLBottom.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, while 0x1 and 0x2 are set by footer and toolbar
                // changes; the children are invalidated too before a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        mFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Nothing is stored; every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMFooter((com.cydelio.databinding.FooterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.cydelio.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMFooter(com.cydelio.databinding.FooterLayoutBinding MFooter, int fieldId) {
        // Only a change of all fields marks the footer dirty; a single-field change returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.cydelio.databinding.ToolbarBinding MToolbar, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are read and cleared under the lock, so a change arriving during execution is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(mFooter);
    }

}
