/*
 * Binds a dialog layout's click handlers and HTML message text to its views using a dirty-flag
 * scheme. Each setter stores its value in a field inherited from DialogBaseBinding, ORs in its own
 * bit, notifies observers under the same id that setVariable uses, and requests a rebind.
 * executeBindings later snapshots and clears the bits, then pushes only the changed values to the
 * views. Bit 0x1 is the dismiss listener, 0x2 the confirm listener, 0x4 the message, and 0x8 is
 * the full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class ActionButtonBinding4 extends DialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * viewIds maps R.id.tv_description to slot 4 of the bindings array, so that view is found by
     * its id; the other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_description, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ActionButtonBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds ));
    }
    private ActionButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots 2, 4, 3 and 1 go to the base class's button and three text views in that order,
        // and slot 0 is the root layout; each cast must match the type the base constructor
        // expects at that position.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        // initialize components
        this.mPrimaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mCodeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value, including
        // ones that are still null.
        invalidateAll();
    }

    // ===========================================================
    // Implementation Methods
    // ===========================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8, 295 and 1011 route to the three setters. Any other id returns false and leaves
        // the binding unchanged, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setDismissClickListener((View.OnClickListener) variable);
        }
        else if (295 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
        }
        else if (1011 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable Setters
    @Override
    public void setDismissClickListener(@Nullable View.OnClickListener dismissClickListener) {
        // The dismiss listener is kept in mPrimaryListener, which executeBindings attaches to
        // mPrimaryButton with debouncing.
        this.mPrimaryListener = dismissClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConfirmClickListener(@Nullable View.OnClickListener confirmClickListener) {
        // The confirm listener is kept in mSecondaryListener, which executeBindings attaches to
        // mSubtitleText.
        this.mSecondaryListener = confirmClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String message) {
        // The message is kept in mSubtitle and rendered as HTML into mCodeText.
        this.mSubtitle = message;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 is part of every mask in executeBindings, so this bit
            // alone forces all three view updates.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter that runs while views are
        // being updated sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingClickListenerM_primaryListener = this.mPrimaryListener;
        android.view.View.OnClickListener androidDatabindingClickListenerM_secondaryListener = this.mSecondaryListener;
        java.lang.String mSubtitle = this.mSubtitle;

        // 0xa is the confirm bit 0x2 plus the refresh bit 0x8. Example: after only
        // setConfirmClickListener the flags are 0x2; 0x2 & 0xa is nonzero, so this update runs,
        // while 0x2 & 0x9 and 0x2 & 0xc are zero, so the other two updates are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // api call
            ViewBindings.setDebouncedClickListener(this.mSubtitleText, androidDatabindingClickListenerM_secondaryListener);
        }
        // 0x9 is the dismiss bit 0x1 plus the refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // api call
            ViewBindings.setDebouncedClickListener(this.mPrimaryButton, androidDatabindingClickListenerM_primaryListener);
        }
        // 0xc is the message bit 0x4 plus the refresh bit 0x8; a null message is still passed to
        // setHtmlText.
        if ((dirtyFlags & 0xcL) != 0) {
            // api call
            ViewBindings.setHtmlText(this.mCodeText, mSubtitle);
        }
    }
}
