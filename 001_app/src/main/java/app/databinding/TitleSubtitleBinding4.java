/*
 * Concrete binding for two text views. setTitle and setSubtitle each store a string, set bit 0x1
 * or 0x2, notify observers and request a rebind; executeBindings then writes only the strings
 * whose bit, or the full-rebind bit 0x4, is set. The subtitle goes to firstView and the title goes
 * to secondView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TitleSubtitleBinding4 extends TwoTextBinding4  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleSubtitleBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        long dirtyFlags;
        long titleBindingFlag;
        String subtitle;
        String title;
        // The bits are copied and cleared under the lock, so a setter called during the pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;
        subtitle = this.subtitle;
        titleBindingFlag = dirtyFlags & 5L;

        // Mask 6 is subtitle plus full rebind, and mask 5 is title plus full rebind. For example,
        // setSubtitle alone leaves 0x2, so only firstView changes.
        if ((dirtyFlags & 6L) != 0) {
            TextBindingAdapter.setText(this.firstView, subtitle);
        }
        if (titleBindingFlag != 0) {
            TextBindingAdapter.setText(this.secondView, title);
        }
    }

    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 1045 and 450 are the only variables. Any other id returns false and leaves both
        // values untouched.
        if (1045 == variableId) {
            setTitle((String) value);
        }
        else if (450 != variableId) {
            return false;
        }
        else {
            setSubtitle((String) value);
        }
        return true;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1045);
        super.requestRebind();
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits with 0x4, which both masks include, so both views are
            // rewritten.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TitleSubtitleBinding4(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[1], (TextView) views[2]);
        // invalidateAll overwrites this value at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
