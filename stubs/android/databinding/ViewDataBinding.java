/*
 * Stands in for the data binding runtime (com.android.databinding:library, not served by any
 * registry). Base of the generated bindings: maps an inflated layout's views to their binding
 * slots, binds included binding layouts, and runs pending bindings when a rebind is requested.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout/";

    private final View mRoot;
    /** Set on an included binding: its rebinds are run by the binding that holds it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mExecuting;
    private boolean mRebindAgain;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        mRoot = root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    /**
     * Walks the layout under root and returns its binding slots: slot 0 is the root, a view whose
     * id viewsWithIds names goes to that slot, and an included binding layout (a child whose tag
     * starts with "layout/", matched by its id to an include of its parent's slot) is bound with
     * its own layout id and its binding put in the include's slot. The walk does not enter
     * included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, 0, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, ViewGroup group,
            int groupIndex, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (bindInclude(bindingComponent, child, groupIndex, bindings, includes)) {
                continue;
            }
            int index = -1;
            if (viewsWithIds != null && child.getId() != View.NO_ID) {
                index = viewsWithIds.get(child.getId(), -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = child;
                } else {
                    index = -1;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) child, index, bindings, includes,
                        viewsWithIds);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            int groupIndex, Object[] bindings, IncludedLayouts includes) {
        if (includes == null || groupIndex < 0 || includes.layouts[groupIndex] == null
                || !(child.getTag() instanceof String)
                || !((String) child.getTag()).startsWith(LAYOUT_TAG)) {
            return false;
        }
        String[] names = includes.layouts[groupIndex];
        int found = -1;
        String idName = idName(child);
        for (int k = 0; k < names.length && found < 0; k++) {
            if (names[k].equals(idName) && bindings[includes.indexes[groupIndex][k]] == null) {
                found = k;
            }
        }
        // An include without an id is matched by the layout its root tag names.
        String tag = (String) child.getTag();
        for (int k = 0; k < names.length && found < 0 && idName == null; k++) {
            if (tag.startsWith(LAYOUT_TAG + names[k] + "_")
                    && bindings[includes.indexes[groupIndex][k]] == null) {
                found = k;
            }
        }
        if (found < 0) {
            return false;
        }
        bindings[includes.indexes[groupIndex][found]] = DataBindingUtil.bind(bindingComponent,
                child, includes.layoutIds[groupIndex][found]);
        return true;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Makes this binding hold an included one, which then rebinds through it. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /** Stores this binding on its root view, where DataBindingUtil.bind(View) finds it. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Runs the pending bindings now, on the calling thread; an included binding hands the request
     * to the binding that holds it. A request made during a pass runs one more pass.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mExecuting) {
            mRebindAgain = true;
            return;
        }
        mExecuting = true;
        try {
            do {
                mRebindAgain = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindAgain);
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Slots of the included binding layouts, per the slot of the view group holding them. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
