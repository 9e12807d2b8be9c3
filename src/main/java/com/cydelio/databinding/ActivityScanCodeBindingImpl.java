/*
 * Binds the scan-code activity layout. It walks the view tree once to fill a 16-slot array, casts
 * each entry and passes it to the parent constructor as a typed field, and tracks the toolbar and
 * footer as nested child bindings. No layout variables or expressions are bound. The only state is
 * a dirty-flag bitmask, guarded by synchronizing on the instance, which records a full
 * invalidation or a change in either child. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all passed on to both children, so the included layouts stay in step with this
 * one.
 */
package com.cydelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 16 matches the count given to mapBindings. The toolbar include fills slot 2
        // inside the view in slot 0, and the footer include fills slot 3 inside the view in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"footer_layout"},
            new int[] {3},
            new int[] {R.layout.footer_layout});
        // Maps each view id to its slot, 4 through 15; these views plus slots 0 to 3 make up the
        // whole array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvActiveYourScanner, 4);
        sViewsWithIds.put(R.id.mLLScannerIn, 5);
        sViewsWithIds.put(R.id.mLLImage, 6);
        sViewsWithIds.put(R.id.mIvScanIn, 7);
        sViewsWithIds.put(R.id.mTvScannerData, 8);
        sViewsWithIds.put(R.id.mTvScannerCompanyName, 9);
        sViewsWithIds.put(R.id.mTvScannerCustomer, 10);
        sViewsWithIds.put(R.id.mTvScannerCustomerNo, 11);
        sViewsWithIds.put(R.id.mTvScannerCustomerTotal, 12);
        sViewsWithIds.put(R.id.mTvScanInCode, 13);
        sViewsWithIds.put(R.id.mTvScanOutCode, 14);
        sViewsWithIds.put(R.id.mTvExitWithoutScanningIN, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inline as an argument because its result is needed before the private
        // constructor's super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child binding, matching the two
        // cases in onFieldChange. Arguments follow the parent constructor's parameter order rather
        // than slot order, so slot 3, the footer, comes first.
        super(bindingComponent, root, 2
            , (com.cydelio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.cydelio.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout placed on this view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mFooter);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // Marks everything dirty so the first rebind covers this layout and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 means invalidate all, and it replaces any child
                // bits because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        mFooter.invalidateAll();
        // Both children are invalidated before this schedules executeBindings, so their flags are
        // already set when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each child in turn, so any pending
        // work in the tree yields true.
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
        // The same owner goes to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the footer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.cydelio.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMFooter((com.cydelio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.cydelio.databinding.ToolbarBinding MToolbar, int fieldId) {
        // Only field id 0, the library's id for a change to the whole observable, sets the toolbar
        // bit 0x1. For example, fieldId 5 returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFooter(com.cydelio.databinding.FooterLayoutBinding MFooter, int fieldId) {
        // The same rule applies here for the footer, which sets bit 0x2.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the toolbar's pending
        // bindings and then the footer's.
        executeBindingsOn(mToolbar);
        executeBindingsOn(mFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mToolbar
        flag 1 (0x2L): mFooter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
