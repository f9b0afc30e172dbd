/*
 * Pushes four variables into a dialog header: a click listener onto an image button, an integer
 * drawable resource into an image view, and two strings into text views, the first rendered as
 * HTML. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the bits, then touches only the views whose bit is
 * present, or every view when the 0x10 bit from invalidateAll is set. The view fields and variable
 * fields come from DialogAlertMoneyBinding, and mDirtyFlags is read and written only inside
 * synchronized blocks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class DialogHeaderBinding extends DialogAlertMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Only the constraint layout is located by its id, into slot 5; the other five of the six
        // slots are matched through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_upper, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 to 4 are the bound button, image and two text
        // views, and 5 is the layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private DialogHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once they are mapped; slot 5 was found
        // by id, so its tag is left alone.
        this.imageButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first executeBindings fill every view, even though
        // no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone selects every branch in
                // executeBindings: each mask there includes 0x10.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false so the caller can tell the variable was not applied. A value
        // of the wrong type fails with ClassCastException at the cast, while null passes through.
        if (556 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (482 == variableId) {
            setAmount((Integer) variable);
        }
        else if (30 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (31 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The value is written before the bit is set under the lock, so an executeBindings that
        // later takes the lock and sees the bit also sees the value.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable dispatches on, then schedules
        // executeBindings.
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable Integer Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a field count of 0, so no observable field is tracked
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer amount = this.amount;
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;
        android.graphics.drawable.Drawable drawable = null;

        // Example: after invalidateAll, dirtyFlags is 0x10 and 0x10 & 0x12 is non-zero, so the
        // drawable is resolved. After only setPrimaryText (0x4), 0x4 & 0x12 is 0 and no drawable
        // lookup happens. safeUnbox turns a null amount into 0.
        if ((dirtyFlags & 0x12L) != 0) {
                // the amount holds the drawable resource shown in the icon
                int drawableRes = safeUnbox(amount);

                drawable = ContextCompat.getDrawable(getRoot().getContext(), drawableRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The listener is attached through ViewBindings with debouncing, under bit 0x1 or a
            // full rebind.
            ViewBindings.setDebouncedClickListener(this.imageButton, clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The primary text is set as HTML, while the secondary text below goes through the
            // plain TextBindingAdapter.
            ViewBindings.setHtmlText(this.firstTextView, primaryText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.secondTextView, secondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
