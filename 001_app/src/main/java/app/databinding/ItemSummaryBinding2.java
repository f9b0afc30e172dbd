/*
 * Binds a list row with an avatar, a bubble, a divider and three text views to eight inputs:
 * strings, a click listener, a count and two Boolean flags. Each setter stores its value in a
 * private field, sets one dirty bit under the object lock, notifies the property id and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose mask
 * overlaps them. Several setters write fields whose names differ from their own, so trace each
 * input through the field it actually writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryBinding2 extends ItemDefaultMessageTheirBinding {
    private java.lang.Integer mCount;
    private java.lang.String mTime;
    private Boolean mIsRead;
    private Boolean mIsMine;
    private java.lang.String mAvatarUrl;
    private android.view.View.OnClickListener mClickListener;
    private java.lang.String mMessage;
    private java.lang.String mTimeText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 setIsRead, 0x2 setMessage, 0x4 setName, 0x8 setClickListener, 0x10 setAvatarUrl,
     * 0x20 setTimeText, 0x40 setCount, 0x80 setIsMine, and 0x100 a full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 0x100.
     */
    private long dirtyFlags = -1;

    static {
        // Both tables are null, so mapBindings finds the root and the six child views only through
        // the binding tags in the layout. That is why the constructor clears those tags
        // afterwards.
        sIncludes = null;

        sViewsWithIds = null;

    }

    public ItemSummaryBinding2(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private ItemSummaryBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                0,
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.view.View) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[6]);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bubble.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.timeLabel.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x100, so this single bit makes the next pass
            // rewrite every bound view.
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (436 == variableId) {
            setIsRead((Boolean) variable);
        }
        else if (360 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (1008 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (635 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (503 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (990 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (389 == variableId) {
            setIsMine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mTime = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    @Override
    public void setIsMine(@Nullable Boolean IsMine) {
        this.mIsRead = IsMine;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsMine = IsRead;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }
    /**
     * Writes mMessage, which is shown as nameText's text under mask 0x120.
     */
    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        this.mMessage = TimeText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }
    /**
     * Writes mTimeText, which is shown as the badge text under mask 0x104.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mTimeText = Name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1008);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isMine = mIsMine;
        java.lang.String time = mTime;
        java.lang.String timeText = mTimeText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String message = mMessage;
        java.lang.Integer count = mCount;
        java.lang.Boolean isRead = mIsRead;
        // These are defaults for branches whose mask did not match. They never reach a view,
        // because the branches that write views test the same masks.
        android.graphics.drawable.Drawable drawableCastToDrawable = null;
        int countUnboxed = 0;
        boolean isMineNotBoolean = false;
        boolean isReadNotBoolean = false;

        if ((dirtyFlags & 0x101L) != 0) {
                isMineNotBoolean = !safeUnbox(isMine);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // safeUnbox turns a null count into 0, and that int is passed to
                // ContextCompat.getDrawable as a resource id without a zero check.
                countUnboxed = safeUnbox(count);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                drawableCastToDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), countUnboxed);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                isReadNotBoolean = !safeUnbox(isRead);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The same listener is attached to both the avatar and the time label through the
            // debounced helper.
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.avatar, clickListener);
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.timeLabel, clickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            app.ui.binding.ViewBindings.loadImageFromUrl(this.avatar, time, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bubble, drawableCastToDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.divider, isMineNotBoolean);
            app.ui.binding.ViewBindings.setGoneUnless(this.timeLabel, isMineNotBoolean);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, message);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, avatarUrl);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.badge, isReadNotBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, timeText);
        }
}

}
