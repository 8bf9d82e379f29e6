/*
 * Binds the layout's views and keeps the Appbar title in step with the title variable. The
 * constructor maps the nine id views into the superclass fields and marks everything dirty.
 * setTitle stores a title, sets its dirty bit and requests a rebind, and executeBindings then
 * copies mTitle into the Appbar when either bit is set.
 */
package com.obrelio.taffaqqoh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.BR;
import com.obrelio.taffaqqoh.R;

public class FragmentLeassonsBindingImpl extends FragmentLeassonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.lessonStatusBar, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.downloadParent, 4);
        sViewsWithIds.put(R.id.downloadProgress, 5);
        sViewsWithIds.put(R.id.textDownloadProgress, 6);
        sViewsWithIds.put(R.id.downloadedParent, 7);
        sViewsWithIds.put(R.id.lessonRcv, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeassonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLeassonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so lessonStatusBar
        // from slot 2 is passed seventh.
        super(bindingComponent, root, 0
            , (com.obrelio.taffaqqoh.view.custom.Appbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obrelio.taffaqqoh.view.custom.LoadingView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is dirty and 0x1 means the title changed. Assigning rather
                // than OR-ing drops a pending 0x1, which does no harm because executeBindings
                // treats both bits alike.
                mDirtyFlags = 0x2L;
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
        // Only BR.title is accepted, and any other id returns false. The cast throws
        // ClassCastException for a value that is not a String.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit makes the next executeBindings copy the title. Observers are then
            // notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setTitle that runs during this
            // method sets its bit after the clear and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // The 0x3 mask covers both bits. After construction the flags are 0x2 and the Appbar gets
        // the current title (null at first). After setTitle("A") they are 0x1 and it gets "A".
        if ((dirtyFlags & 0x3L) != 0) {
            this.appbar.setTitle(title);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

}
