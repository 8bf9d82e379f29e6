/*
 * Concrete binding for fragment_read that fills the view fields by scanning the inflated tree once
 * and tracks pending work in a single dirty-flag word. The public constructor has mapBindings
 * collect views into an array by slot. The private constructor then casts each slot to its field,
 * tags the root and schedules a rebind. The layout has no variables or observed fields, so
 * executeBindings only clears the flags.
 */
package com.obrelio.taffaqqoh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

public class FragmentReadBindingImpl extends FragmentReadBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings; slot 0 is the root, so ids start
        // at 1. For example, R.id.yesBtn maps to slot 6, which the private constructor casts to
        // CustomButton for yesBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifying_scroll_view, 1);
        sViewsWithIds.put(R.id.notifying_text_view, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.fab_sound, 4);
        sViewsWithIds.put(R.id.readCompleteParent, 5);
        sViewsWithIds.put(R.id.yesBtn, 6);
        sViewsWithIds.put(R.id.noBtn, 7);
        sViewsWithIds.put(R.id.searchWordRCV, 8);
    }

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrelio.taffaqqoh.view.custom.Appbar) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.obrelio.taffaqqoh.view.custom.CustomButton) bindings[7]
            , (com.obrelio.taffaqqoh.view.custom.NotifyingScrollView) bindings[1]
            , (com.obrelio.taffaqqoh.view.custom.NotifyingSelectionTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obrelio.taffaqqoh.view.custom.CustomButton) bindings[6]
            );
        // Clears the root's tag, which the view scan relied on, before setRootTag registers this
        // binding on the root.
        this.parent.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags field initializer right after super returns, so the all-ones
        // value set there is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with reads and clears on other threads;
        // requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so both the initial all-ones value and 1 report
            // true until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the only effect, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Bit word of pending work, read and written only under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
