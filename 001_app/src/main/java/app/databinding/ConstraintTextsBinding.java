/*
 * Binds a ConstraintLayout row that has an icon image and two text views to four values: a
 * visibility flag, a title and two click listeners. Each setter stores its value in a base-class
 * field, sets its own dirty bit (1, 2, 4 or 8), notifies its id and requests a rebind.
 * invalidateAll sets 0x10. executeBindings pairs each setter bit with 0x10, so a full pass updates
 * all four targets and a single setter updates only its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ConstraintTextsBinding extends TransactionItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private long mDirtyFlags = -1L;
    static {
        sIncludedLayouts = null;
        // With no includes and no id map, all four slots of the bindings array come from views in
        // the layout that carry bindings.
        sViewsWithIds = null;
    }
    public ConstraintTextsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ConstraintTextsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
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
            // 0x10 is the bit for a full rebind. Each mask in executeBindings contains it together
            // with exactly one setter bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged, so a changed id must
        // be changed in both places.
        if (839 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (313 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setIconClickListener((android.view.View.OnClickListener) variable);
        }
        else if (342 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The icon listener is stored in the base field clickListener and marked with bit 4.
     */
    public void setIconClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener IconClickListener) {
        this.clickListener = IconClickListener;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // The title is stored in the base field stringValue and marked with bit 2.
        this.stringValue = Title;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    public void setActionClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ActionClickListener) {
        // The action listener is stored in secondaryClickListener and marked with bit 8.
        this.secondaryClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public void setVisible(@androidx.annotation.Nullable java.lang.Boolean Visible) {
        // The visible flag is stored in booleanValue and marked with bit 1.
        this.booleanValue = Visible;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(839);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that races with
            // this pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = booleanValue;
        java.lang.String title = stringValue;
        android.view.View.OnClickListener iconClickListener = clickListener;
        android.view.View.OnClickListener actionClickListener = secondaryClickListener;
        // setTitle alone leaves 0x2, which matches only 0x12, so only the primary text is
        // rewritten. After invalidateAll, 0x10 matches all four masks.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.primaryTextView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The visible flag controls imageView, not the text views.
            ViewBindings.setVisible(this.imageView, visible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The action listener goes on secondaryTextView, whose text is not bound in this
            // class.
            this.secondaryTextView.setOnClickListener(actionClickListener);
        }
    }
}
