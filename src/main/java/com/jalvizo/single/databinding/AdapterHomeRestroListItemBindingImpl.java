/*
 * Concrete binding for the list row. At construction it walks the inflated tree once, collects the
 * root and the five views that have ids into an array, and hands them to the parent in the
 * parent's parameter order. The layout binds no variables, so the dirty-flag cycle only keeps the
 * library's bookkeeping consistent and never writes to a view: invalidateAll marks the flag,
 * requestRebind schedules a pass, and executeBindings clears it. Every read or write of the flag
 * word holds the instance lock.
 */
package com.jalvizo.single.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for adapter_home_restro_list_item with no variables.
 */
public class AdapterHomeRestroListItemBindingImpl extends AdapterHomeRestroListItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvizo.single.R.id.number, 1);
        sViewsWithIds.put(com.jalvizo.single.R.id.rest_logo, 2);
        sViewsWithIds.put(com.jalvizo.single.R.id.progress_bar, 3);
        sViewsWithIds.put(com.jalvizo.single.R.id.restro_name, 4);
        sViewsWithIds.put(com.jalvizo.single.R.id.restro_desc, 5);
    }

    public AdapterHomeRestroListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterHomeRestroListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // progressBar comes from slot 3 and restLogo from slot 2, matching the puts above, so
        // changing the id table means updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag data binding left on the root so the view's tag is free again; setRootTag
        // then records this binding on the root view.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, per the mapping note below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, then false
            // unless invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step; with nothing bound, no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
