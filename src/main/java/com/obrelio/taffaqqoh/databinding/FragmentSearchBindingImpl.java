/*
 * Concrete binding for fragment_search that collects views into a five-slot array, casts slots 1
 * to 4 into the inherited fields and keeps slot 0, the root ConstraintLayout, in a private field.
 * A single dirty-flag word records pending work. The constructor sets that word to 1 and requests
 * a rebind, and executeBindings clears it. The layout has no variables or observed fields, so that
 * clearing is all a rebind does.
 */
package com.obrelio.taffaqqoh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4; for example,
        // R.id.loadingView lands in slot 4 and becomes loadingView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.catRcv, 2);
        sViewsWithIds.put(R.id.itemListRcv, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
    }
    /**
     * Root ConstraintLayout from slot 0; kept private because the parent class declares no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrelio.taffaqqoh.view.custom.Appbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obrelio.taffaqqoh.view.custom.LoadingView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag used during the view scan before setRootTag registers this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags has already run after super returned, so this
        // call lowers the word to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the flag write is consistent with hasPendingBindings and
        // executeBindings; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: true from construction until executeBindings first clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }

    /**
     * Bit word of pending work, accessed only while holding the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
