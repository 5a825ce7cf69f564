/*
 * Concrete binding for activity_payment that turns the inflated view tree into the parent's typed
 * fields and keeps the included toolbar synchronised. A single mapBindings pass fills a 24-slot
 * array using the static include and id tables; the private constructor casts each slot to its
 * view type and passes it up, then requests a first full bind. State lives in mDirtyFlags:
 * invalidateAll sets the invalidate bit, toolbar changes set bit 0x1, and executeBindings clears
 * both under a lock before running the toolbar's bindings. Because setVariable stores nothing, the
 * toolbar's own bindings are the only work done on a rebind.
 */
package com.jalvizo.single.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, includes the toolbar layout, which takes slot 1 under the tag
        // "toolbar".
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.jalvizo.single.R.layout.toolbar});
        // Ids fill slots 2 through 23; for example R.id.orderList maps to 12, so bindings[12] is
        // cast to RecyclerView and becomes orderList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvizo.single.R.id.full_view_details, 2);
        sViewsWithIds.put(com.jalvizo.single.R.id.userName, 3);
        sViewsWithIds.put(com.jalvizo.single.R.id.userAddress, 4);
        sViewsWithIds.put(com.jalvizo.single.R.id.userMobile, 5);
        sViewsWithIds.put(com.jalvizo.single.R.id.addressEdit, 6);
        sViewsWithIds.put(com.jalvizo.single.R.id.filter, 7);
        sViewsWithIds.put(com.jalvizo.single.R.id.rb_delivery, 8);
        sViewsWithIds.put(com.jalvizo.single.R.id.rb_pickup, 9);
        sViewsWithIds.put(com.jalvizo.single.R.id.leaveTitle, 10);
        sViewsWithIds.put(com.jalvizo.single.R.id.leave_message, 11);
        sViewsWithIds.put(com.jalvizo.single.R.id.orderList, 12);
        sViewsWithIds.put(com.jalvizo.single.R.id.linearLayout2, 13);
        sViewsWithIds.put(com.jalvizo.single.R.id.subTotal, 14);
        sViewsWithIds.put(com.jalvizo.single.R.id.discount_view, 15);
        sViewsWithIds.put(com.jalvizo.single.R.id.discount_lbl, 16);
        sViewsWithIds.put(com.jalvizo.single.R.id.deliveryFee, 17);
        sViewsWithIds.put(com.jalvizo.single.R.id.happy_view, 18);
        sViewsWithIds.put(com.jalvizo.single.R.id.happy_lbl, 19);
        sViewsWithIds.put(com.jalvizo.single.R.id.happy_disc, 20);
        sViewsWithIds.put(com.jalvizo.single.R.id.totalPrice, 21);
        sViewsWithIds.put(com.jalvizo.single.R.id.minimum_tv, 22);
        sViewsWithIds.put(com.jalvizo.single.R.id.checkout, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of slots: the root, the toolbar include and the 22 id entries, matching
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, slot 0 being the toolbar; each cast below
        // relies on the slot matching its id in the table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.jalvizo.single.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root of the inflated tree, cast to the LinearLayout it must be.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which lets a later bind on the same root return it.
        setRootTag(root);
        // Forces the initial full bind; it replaces mDirtyFlags' all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any toolbar bit is dropped because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Only schedules executeBindings through the library; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the nested toolbar still has unbound changes, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings follow one lifecycle.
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
                // Case 0 is the toolbar slot reserved by the local field count of 1; other ids
                // return false and trigger no rebind.
                return onChangeToolbar((com.jalvizo.single.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalvizo.single.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.jalvizo.single.BR._all: {
                synchronized(this) {
                        // A toolbar change of any kind (BR._all) marks bit 0x1; returning true
                        // lets the library schedule a rebind.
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
            // Copying and zeroing under the lock means a change arriving mid-bind sets new bits
            // for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards the pass to the included toolbar, which runs its own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
