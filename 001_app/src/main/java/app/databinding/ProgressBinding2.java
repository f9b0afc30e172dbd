/*
 * Binds one string onto a text view beside a progress bar. setProgressText stores the value in the
 * inherited label field, sets bit 0x1 and schedules a rebind. executeBindings writes the value to
 * the text view when that bit or the full-refresh bit 0x2 is set. The progress bar is only located
 * here and never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding2 extends LoadingTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is located by id into slot 2; the text view fills slot 1.
        sViewsWithIds.put(com.pribenia.app.R.id.progressBar, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]  , (android.widget.ProgressBar) bindings[2]  );
        this.textView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;  
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();  
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is recognised, the same id setProgressText notifies; any other id returns
        // false.
        if (14 == variableId) {
            setProgressText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setProgressText(@Nullable String ProgressText) {

        this.label = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProgressText = this.label;
        // Mask 0x3 covers both bits. Trace: the constructor's invalidateAll leaves 0x2, so the
        // first pass writes the current label, null included; a later setProgressText leaves 0x1
        // and rewrites it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ProgressText);
        }
    }
    // flag mapping
        //         flag 0 (0x1L): ProgressText
        //         flag 1 (0x2L): null
}
