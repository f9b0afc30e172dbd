/*
 * Binds a title and a subtitle string as HTML to two text views. The setters mark bits 1 (title)
 * and 2 (subtitle) and request a rebind. executeBindings clears the bits and rewrites only the
 * views whose bit, or the full-rebind bit 4, is set. A background view and a tick image are only
 * located and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class TickItemBinding extends RewardTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    // bit set of changed variables still to be bound
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id: bg_view goes to index 3 and iv_tick
        // to 4, after the root at 0 and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
    }


    public TickItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (1009 == variableId) {
            setTitle((String) value);
        } else if (960 == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitleValue = subtitle;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.titleValue = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = titleValue;
        String subtitle = this.subtitleValue;

        long dirtyFlagsFor6 = dirtyFlags & 0x6;
        long dirtyFlagsFor5 = dirtyFlags & 0x5;

        if (dirtyFlagsFor6 != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subtitle);
        }

        if (dirtyFlagsFor5 != 0) {
            ViewBindings.setHtmlText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private TickItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The five mapped views are the root, the two tagged text views and the two views found by
        // id.
        super(bindingComponent, view, 0, (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.titleView.setTag(null);

        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
