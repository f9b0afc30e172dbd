/*
 * Binds a message, a count, an empty-state flag and two click listeners to a row with a progress
 * bar and text views. The setters store into inherited fields and set one dirty bit each: close
 * 0x1, message 0x2, retry 0x4, count 0x8, emptyState 0x20. Each then notifies observers and
 * requests a rebind, while invalidateAll sets 0x40. executeBindings snapshots and clears the flags
 * under the lock and reads the count as a string resource id. It updates only the views whose
 * variable bit or 0x40 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class SolleVioBinding extends TableRecommendationBinding {
    private String label;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view found by id goes to slot 5 of the six-slot array; the other five views carry
        // binding tags.
        sViewsWithIds.put(R.id.tv_new_table_found, 5);
    }

    private long mDirtyFlags = -1L;

    public SolleVioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (940 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        } else if (446 == variableId) {
            setMessage((String) variable);
        } else if (445 == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        } else if (1040 == variableId) {
            setCount((Integer) variable);
        } else if (1039 == variableId) {
            setLabel((String) variable);
        } else if (415 == variableId) {
            setEmptyState((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEmptyState(Boolean emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(940);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1040);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        String countText = null;
        String message = this.message;
        android.view.View.OnClickListener retryClickListener = this.retryClickListener;
        Integer count = this.count;
        Boolean emptyState = this.emptyState;

        // Bits 0x1 to 0x20 mark single changed variables, 0x40 marks a full rebind
        if ((dirtyFlags & 0x48L) != 0) {
            int intCount = ViewDataBinding.safeUnbox(count);
            countText = getRoot().getContext().getString(intCount);
        }
        boolean flag = false;
        // flag is true only when this pass covers emptyState and its unboxed value is true; a null
        // Boolean unboxes to false.
        if ((dirtyFlags & 0x60L) != 0 && ViewDataBinding.safeUnbox(emptyState)) {
            flag = true;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All three visibility calls share one flag, so the progress bar and the two text
            // views switch together.
            ViewBindings.showIf(progressBar, flag);
            ViewBindings.hideIf(titleView, flag);
            ViewBindings.hideIf(actionView, flag);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The retry listener goes on the title view, while the close listener goes on the
            // action view below.
            ViewBindings.bindClickListener(titleView, retryClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.setText(titleView, message);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindingAdapter.setText(countView, countText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.bindClickListener(actionView, closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x40 makes every mask in executeBindings match, since each
            // mask includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SolleVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and slot 3 is the progress bar; slots 1, 2, 4 and 5
        // are text views.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Tags are cleared on the five tagged views. The view taken from slot 5 was found by id
        // and is not among them.
        rootLayout.setTag(null);
        progressBar.setTag(null);
        titleView.setTag(null);
        countView.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
