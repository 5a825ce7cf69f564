/*
 * Concrete binding for activity_order_list that finds every view of the inflated tree, hands each
 * one to the parent's fields and keeps the included toolbar binding in step. The public
 * constructor scans the tree once with mapBindings into a 12-slot array, and the private
 * constructor picks views out of that array by index, then marks everything dirty. After that,
 * mDirtyFlags carries the state: invalidateAll and toolbar changes set bits, and the library later
 * calls executeBindings, which clears the bits and forwards the work to the toolbar.
 */
package com.jalvizo.single.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include: tag "toolbar" fills slot 1 of the 12 and is
        // inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.jalvizo.single.R.layout.toolbar});
        // Maps view ids to slots 2 through 11; for example R.id.back_img goes to slot 3, so
        // bindings[3] becomes backImg below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvizo.single.R.id.header_view, 2);
        sViewsWithIds.put(com.jalvizo.single.R.id.back_img, 3);
        sViewsWithIds.put(com.jalvizo.single.R.id.search_edt, 4);
        sViewsWithIds.put(com.jalvizo.single.R.id.delete_img, 5);
        sViewsWithIds.put(com.jalvizo.single.R.id.view4, 6);
        sViewsWithIds.put(com.jalvizo.single.R.id.order_list_rv, 7);
        sViewsWithIds.put(com.jalvizo.single.R.id.relativeLayout, 8);
        sViewsWithIds.put(com.jalvizo.single.R.id.items, 9);
        sViewsWithIds.put(com.jalvizo.single.R.id.totalAmount, 10);
        sViewsWithIds.put(com.jalvizo.single.R.id.checkout, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 12 entries indexed by the slots declared
        // above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.jalvizo.single.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the library used to recognise the root now that the binding exists, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind; until this runs, mDirtyFlags still holds its all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in the flag mapping; plain assignment drops the
                // toolbar bit because the toolbar is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the toolbar's, so pending work in either one
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered through setContainedBinding; any other
                // id falls through and returns false.
                return onChangeToolbar((com.jalvizo.single.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalvizo.single.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.jalvizo.single.BR._all: {
                synchronized(this) {
                        // Any change in the toolbar sets bit 0x1, and returning true tells the
                        // library that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
