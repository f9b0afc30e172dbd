/*
 * Concrete binding for a card layout that puts a message and a resource-string count into two text
 * views, switches a progress bar and two views on an empty-state flag, and attaches debounced
 * retry and close listeners. Setters store into inherited fields, set one dirty bit under the
 * lock, notify their variable id and request a rebind. executeBindings() snapshots and clears the
 * bits and updates only the views whose masks they hit. setTableName differs from the others: it
 * only stores the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class TableFoundBinding extends TableRecommendationBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only tv_new_table_found is untagged; it fills slot 5 of the six-slot array that
     * mapBindings() builds, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_new_table_found, 5);
    }

    private long dirtyFlags = -1L;

    public TableFoundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes,
                viewsWithIds));
    }

    private TableFoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0]
                , (ProgressBar)bindings[4]
                , (TextView)bindings[3]
                , (TextView)bindings[5]
                , (TextView)bindings[1]
                , (TextView)bindings[2]
        );
        // Clears the binding tags on the root and on the four child views that executeBindings()
        // updates.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // invalidateAll() sets only 0x40, which every mask in executeBindings() includes, so the first pass applies every
        // bound value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _int) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Ids 940, 446, 445, 1039, 1040 and 415 route to their setters; any other id returns
        // false.
        if (940 == variableId) {
            setCloseClickListener((View.OnClickListener) data);
        }
        else if (446 == variableId) {
            setMessage((String) data);
        }
        else if (445 == variableId) {
            setRetryClickListener((View.OnClickListener) data);
        }
        else if (1039 == variableId) {
            setTableName((String) data);
        }
        else if (1040 == variableId) {
            setCount((Integer) data);
        }
        else if (415 == variableId) {
            setEmptyState((Boolean) data);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEmptyState(Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing with the read-and-clear in executeBindings().
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(View.OnClickListener RetryClickListener) {
        // Dirty bits: close 0x1, message 0x2, retry 0x4, count 0x10, empty state 0x20;
        // invalidateAll() uses 0x40.
        this.retryClickListener = RetryClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(940);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener closeClickListener = this.closeClickListener;
        final String message = this.message;
        View.OnClickListener retryClickListener = this.retryClickListener;
        final Integer count = this.count;
        java.lang.Boolean emptyState = this.emptyState;
        boolean emptyStateBoolParse = false;
        // Each mask joins one setter bit with 0x40. For example, after setMessage("x") alone the
        // flags are 0x2, so only the 0x42 test passes and titleView's text is the only change.
        long dirtyFlagsFinal = dirtyFlags & 0x41L;
        long titleTStringFinal = dirtyFlags & 0x50L;
        long messageStringFinal = dirtyFlags & 0x42L;
        long titleViewVisibleViewGONEViewVISIBLE = dirtyFlags & 0x60L;
        java.lang.String countTString = null;
        // The count holds a string resource id.
        if (titleTStringFinal != 0) {
            // A null count unboxes to 0 and is still passed to getString(). A count therefore has
            // to be set before any pass that carries 0x10 or 0x40, including the first.
            countTString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(count));
        }
        if (titleViewVisibleViewGONEViewVISIBLE != 0) {
            // A null emptyState unboxes to false.
            emptyStateBoolParse = ViewDataBinding.safeUnbox(emptyState);
        }
        if ((titleViewVisibleViewGONEViewVISIBLE & 0x60L) != 0) {
            // One flag drives three views. With emptyState true, the progressBar and actionView
            // helpers get true and the titleView helper gets false; with emptyState false, these
            // values flip.
            ViewBindings.setVisibleIf(this.progressBar, emptyStateBoolParse);
            ViewBindings.setVisibleIf(this.titleView, emptyStateBoolParse ? false : true);
            ViewBindings.setGoneUnless(this.actionView, emptyStateBoolParse);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // titleView gets both the debounced retry listener and, below, the message text, so
            // the message view is also the retry target.
            ViewBindings.setDebouncedClickListener(this.titleView, retryClickListener);
        }
        if (messageStringFinal != 0) {
            TextBindingAdapter.setText(this.titleView, message);
        }
        if (titleTStringFinal != 0) {
            TextBindingAdapter.setText(this.countView, countTString);
        }
        if (dirtyFlagsFinal != 0) {
            // The close listener goes to actionView, the same view whose visibility emptyState
            // sets.
            ViewBindings.setDebouncedClickListener(this.actionView, closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops pending bits; 0x40 alone reaches every mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    public void setTableName(String tableName) {
        this.title = tableName;
    }
    @Override
    public void setCount(Integer count) {
        // Sets bit 0x10, so the next pass looks up the new string resource and rewrites countView.
        this.count = count;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1040);
        super.requestRebind();
    }


}
