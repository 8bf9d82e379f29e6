/*
 * Concrete binding for the contact layout. The id table gives each of eleven ids a slot,
 * mapBindings fills a twelve-element array by walking the inflated tree, and the private
 * constructor casts the slots into the parent's fields. Afterwards the root carries this binding
 * as its tag and the binding is marked dirty; rebinding only clears that mark.
 */
package com.obrelio.taffaqqoh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers start at 1 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.sendBtn, 6);
        sViewsWithIds.put(R.id.firstAddressOnMapBtn, 7);
        sViewsWithIds.put(R.id.secondAddressOnMap, 8);
        sViewsWithIds.put(R.id.firstNumberBtn, 9);
        sViewsWithIds.put(R.id.secondNumberBtn, 10);
        sViewsWithIds.put(R.id.openBrowser, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus eleven ids. For example, R.id.sendBtn maps to 6, so bindings[6]
        // is cast to CustomButton and becomes sendBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrelio.taffaqqoh.view.custom.Appbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.obrelio.taffaqqoh.view.custom.CustomButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then schedules executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, running the bindings only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor narrows the
     * value to 1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
