/*
 * Fills the twenty-two view fields of ActivityPersonalInfoBinding from the activity_personal_info
 * tree. mapBindings walks the tree into a 23-slot array, with the root at slot 0 and each
 * id-bearing view at the slot given by the static table. The private constructor casts the slots
 * to FrameLayout, ImageView, ImageButton, SearchView, LinearLayout, RelativeLayout, TextView or
 * View and passes them in superclass parameter order. After construction, one dirty bit set by
 * invalidateAll and cleared by executeBindings is the binding's only state, since the layout has
 * no variables or observed fields.
 */
package com.jalvizo.single.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_personal_info with no variables.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids take slots 1 to 22 in table order, and slot 0 is the root. For example,
        // R.id.edtsearchatgname maps to 8, and that slot is cast to SearchView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvizo.single.R.id.toolbar_menu, 1);
        sViewsWithIds.put(com.jalvizo.single.R.id.btn_back, 2);
        sViewsWithIds.put(com.jalvizo.single.R.id.img_logo, 3);
        sViewsWithIds.put(com.jalvizo.single.R.id.tv_title_ll, 4);
        sViewsWithIds.put(com.jalvizo.single.R.id.tv_title, 5);
        sViewsWithIds.put(com.jalvizo.single.R.id.tv_sub_title, 6);
        sViewsWithIds.put(com.jalvizo.single.R.id.rl_searchtagname, 7);
        sViewsWithIds.put(com.jalvizo.single.R.id.edtsearchatgname, 8);
        sViewsWithIds.put(com.jalvizo.single.R.id.actionBtncross, 9);
        sViewsWithIds.put(com.jalvizo.single.R.id.imgcross, 10);
        sViewsWithIds.put(com.jalvizo.single.R.id.toolbar_ll, 11);
        sViewsWithIds.put(com.jalvizo.single.R.id.btn_act_2, 12);
        sViewsWithIds.put(com.jalvizo.single.R.id.img_action_2, 13);
        sViewsWithIds.put(com.jalvizo.single.R.id.tv_action_2, 14);
        sViewsWithIds.put(com.jalvizo.single.R.id.btn_act_1, 15);
        sViewsWithIds.put(com.jalvizo.single.R.id.notification, 16);
        sViewsWithIds.put(com.jalvizo.single.R.id.location, 17);
        sViewsWithIds.put(com.jalvizo.single.R.id.login, 18);
        sViewsWithIds.put(com.jalvizo.single.R.id.address, 19);
        sViewsWithIds.put(com.jalvizo.single.R.id.done, 20);
        sViewsWithIds.put(com.jalvizo.single.R.id.view5, 21);
        sViewsWithIds.put(com.jalvizo.single.R.id.view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the twenty-two mapped ids. A new id needs a table entry, a larger
        // count and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump around because the arguments follow the superclass parameters. The
        // first is bindings[9] (R.id.actionBtncross, a FrameLayout), and the last is bindings[21]
        // (R.id.view5, a plain View), while bindings[22] (R.id.view) is cast to TextView. Each
        // index must match both its cast and its parameter position, or construction throws
        // ClassCastException or wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.support.v7.widget.SearchView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            );
        // The root is stored here rather than passed up, and its tag is cleared before setRootTag
        // links the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the binding is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, bit 0, and schedules a rebind.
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
            // No variables are declared, so every id is reported as set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. With no expressions in the layout,
            // clearing them completes the pass.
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
