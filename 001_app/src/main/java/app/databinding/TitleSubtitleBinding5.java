/*
 * Binds a title and a subtitle string as HTML text onto two text views inside a ConstraintLayout.
 * Setters mark bit 1 for the title or bit 2 for the subtitle under the lock and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the matching views, with bit 4
 * from invalidateAll forcing both.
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

import app.ui.binding.ViewBindings;

public class TitleSubtitleBinding5 extends PairTextBinding {
    private String subtitle;
    private String title;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TitleSubtitleBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding5(DataBindingComponent localBindingComponent, View root, Object[] bindings) {
        super(localBindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 1045 reaches setTitle and id 450 reaches setSubtitle. Other ids return false, and a
        // non-String value throws ClassCastException.
        if (1045 == variableId) {
            this.setTitle((String) value);
        } else {
            if (450 != variableId) {
                return false;
            }

            this.setSubtitle((String) value);
        }

        return true;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        // The value is stored before the bit is marked, so a pass that sees bit 2 also sees the
        // new text.
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(450);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1045);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock keeps a concurrent setter's bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String Title = this.title;
        String Subtitle = this.subtitle;

        // 5 = 4 | 1 and 6 = 4 | 2, so after invalidateAll both flags are true.
        boolean titleflag = (dirtyFlags & 5L) != 0L;
        boolean subtitleflag = (dirtyFlags & 6L)!=0L;



        if (subtitleflag) {
            // Subtitle goes to firstView and Title goes to secondView.
            ViewBindings.setHtmlText(this.firstView, Subtitle);
        }

        if (titleflag) {
            ViewBindings.setHtmlText(this.secondView, Title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 4 already matches both masks.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
