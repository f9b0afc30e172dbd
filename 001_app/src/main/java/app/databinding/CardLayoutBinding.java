/*
 * Binds one click listener to a card layout. setOnClickListener stores the listener in the
 * clickListener field inherited from the superclass, sets bit 0x1 and requests a rebind;
 * executeBindings then attaches that same listener to both the inner constraint layout and the
 * label view. invalidateAll sets bit 0x2, which the 0x3 mask also accepts, so the first pass
 * attaches the listener as well.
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

import com.google.android.material.card.MaterialCardView;

public class CardLayoutBinding extends ClickableBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView labelView;

    public CardLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views: the card at index 0, the constraint layout at 1 and the
        // label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only one variable id is recognised; any other id returns false.
        if (637 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        return handled;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        clickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(637);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        final View.OnClickListener onClickListener = clickListener;

        // A single branch covers both views, so a pass sets the listener on both views or on
        // neither.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDebouncedClickListener(
                    this.rootLayout
                    , onClickListener
            );
            ViewBindings.setDebouncedClickListener(
                    this.labelView
                    , onClickListener
            );
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never mark this binding dirty.
        return false;
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        // setRootTag attaches this binding to root, so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
