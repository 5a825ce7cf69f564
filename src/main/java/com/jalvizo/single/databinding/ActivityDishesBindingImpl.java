/*
 * Concrete binding for activity_dishes, which has no variables and no includes. The constructor
 * gathers thirteen views with mapBindings, passes twelve of them to the parent and keeps the root
 * itself. Its single dirty flag makes a newly made binding report pending work until
 * executeBindings clears it. Apart from invalidateAll, nothing sets the flag, because no fields
 * are observed.
 */
package com.jalvizo.single.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_dishes with no variables.
 */
public class ActivityDishesBindingImpl extends ActivityDishesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order starting from 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.jalvizo.single.R.id.toolbar_menu, 1);
        sViewsWithIds.put(com.jalvizo.single.R.id.btn_back, 2);
        sViewsWithIds.put(com.jalvizo.single.R.id.dish_cat, 3);
        sViewsWithIds.put(com.jalvizo.single.R.id.drink_cat, 4);
        sViewsWithIds.put(com.jalvizo.single.R.id.pizza_cat, 5);
        sViewsWithIds.put(com.jalvizo.single.R.id.offer_cat, 6);
        sViewsWithIds.put(com.jalvizo.single.R.id.set_menu_cat, 7);
        sViewsWithIds.put(com.jalvizo.single.R.id.cat_list, 8);
        sViewsWithIds.put(com.jalvizo.single.R.id.item_list_based_on_cat, 9);
        sViewsWithIds.put(com.jalvizo.single.R.id.totals_rl, 10);
        sViewsWithIds.put(com.jalvizo.single.R.id.total_item, 11);
        sViewsWithIds.put(com.jalvizo.single.R.id.totol_price, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDishesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDishesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The parameters are in name order, so
        // slots are picked out of sequence, for example catList from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalvizo.single.domain.constant.CircularTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind, and that rebind only clears the flag.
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
        // With no included bindings, the flag word alone decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports it as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: there are no observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is all that a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
