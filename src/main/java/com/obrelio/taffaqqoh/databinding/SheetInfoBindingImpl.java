/*
 * Concrete binding for sheet_info. mapBindings walks the root and fills eight slots: the root at 0
 * and seven ids at 1 to 7. The constructor remaps those slots into the base class's name-ordered
 * parameters and keeps the root in a private field. It then tags the root and queues a first
 * rebind; from then on, only the locked dirty flag changes.
 */
package com.obrelio.taffaqqoh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

public class SheetInfoBindingImpl extends SheetInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Insertion order sets the slots: biography 1, contact 2, telegram 3, instagram 4, youtube
        // 5, aparat 6 and eitaa 7.
        sViewsWithIds.put(R.id.biography, 1);
        sViewsWithIds.put(R.id.contact, 2);
        sViewsWithIds.put(R.id.telegram, 3);
        sViewsWithIds.put(R.id.instagram, 4);
        sViewsWithIds.put(R.id.youtube, 5);
        sViewsWithIds.put(R.id.aparat, 6);
        sViewsWithIds.put(R.id.eitaa, 7);
    }
    /**
     * Private root holder; the base class exposes only the seven child views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked remap into name order: aparat 6, biography 1, contact 2, eitaa 7, instagram 4,
        // telegram 3, youtube 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Set after super() because the base constructor does not take the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so every field, including mboundView0, exists before the rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so a pending state is 0x1.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were passed up, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a bound value, so this reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x1, since initializers
     * run right after super().
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
