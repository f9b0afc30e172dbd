/*
 * Binds seven settable values of an action card layout to its views. Each setter stores the value
 * in an inherited field, ORs one bit into mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings then takes and clears that mask under the lock, and it updates only the views
 * whose bits, or the full-refresh bit 0x80 set by invalidateAll, are present. Resource ids are
 * turned into drawables or a color through the root view's context, and a null tint id leaves
 * rightIcon without a drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ActionCardBinding3 extends IconTextBinding5 {

    /**
     * Both lookup tables are null, so mapBindings locates views only through their layout tags,
     * with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits are 0x1 click listener, 0x2 title, 0x4 icon res id, 0x8 tint id, 0x10
     * icon id, 0x20 text color and 0x40 subtitle, plus 0x80 for a full refresh; 0x100 and 0x200
     * are only derived inside executeBindings. The mask starts as all ones until the constructor's
     * invalidateAll replaces it with 0x80, and every access is guarded by this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final ImageView mIcon;

    /**
     * mapBindings walks root and collects the six tagged views into an array, whose indexes the
     * private constructor below casts to concrete view types.
     */
    public ActionCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (234 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (933 == variableId) {
            setTitle((String) variable);
        } else if (936 == variableId) {
            setIconResId((Integer) variable);
        } else if (230 == variableId) {
            setTintId((Integer) variable);
        } else if (352 == variableId) {
            setIconId((Integer) variable);
        } else if (144 == variableId) {
            setTextColorRes((Integer) variable);
        } else if (454 == variableId) {
            setSubtitle((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The value goes into the inherited sizeRes field; bit 0x20 later makes executeBindings
     * resolve it with ContextCompat.getColor and apply it to primaryText.
     */
    public void setTextColorRes(@Nullable Integer textColorRes) {
        this.sizeRes = textColorRes;
        // Writing the bit under the same lock that executeBindings uses to read and clear the mask
        // means a change made during a pass stays set for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * The value goes into the inherited colorRes field and decides whether rightIcon gets a
     * drawable at all.
     */
    public void setTintId(@Nullable Integer tintId) {
        this.colorRes = tintId;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    public void setIconId(@Nullable Integer iconId) {
        this.iconRes = iconId;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(933);
        super.requestRebind();
    }

    /**
     * The value goes into the inherited visibility field, which executeBindings reads as a
     * drawable resource id for mIcon.
     */
    public void setIconResId(@Nullable Integer iconResId) {
        this.visibility = iconResId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(936);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the pending bits atomically, so bits set by setters after this
        // point start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each field is read once into a local, so every view updated in this pass sees the same
        // values.
        View.OnClickListener mClickListener = clickListener;
        String mTitle = title;
        Integer mIconResId = visibility;
        Integer mTintId = colorRes;
        Integer mIconId = iconRes;
        Integer mTextColorRes = sizeRes;
        String mSubtitle = subtitle;
        Drawable androidDrawableNull = null;

        Drawable iconResIdDrawable;
        // Mask 0x84 means the icon res id changed or a full refresh was requested; a null id
        // unboxes to 0 before it reaches getDrawable.
        if ((dirtyFlags & 0x84L) != 0) {
            int resId = ViewDataBinding.safeUnbox(mIconResId);
            iconResIdDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            iconResIdDrawable = null;
        }

        // When the tint id is dirty, its nullness is recorded as a derived bit: 0x200 for null,
        // 0x100 for non-null. Example: setTintId(null) sets 0x8, so tintIdFlags is 0x8,
        // tintIdIsNull is 1, 0x200 is added, and no tint drawable is loaded below.
        long tintIdFlags = dirtyFlags & 0x88L;
        int tintIdIsNull;
        if (tintIdFlags != 0) {
            tintIdIsNull = mTintId == null ? 1 : 0;
            if (tintIdFlags != 0) {
                if (tintIdIsNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            tintIdIsNull = 0;
        }

        long iconIdFlags = dirtyFlags & 0x90L;
        Drawable iconIdDrawable;
        if (iconIdFlags != 0) {
            int resId = ViewDataBinding.safeUnbox(mIconId);
            iconIdDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            iconIdDrawable = null;
        }

        long textColorFlags = 0xA0L & dirtyFlags;
        int textColor;
        if (textColorFlags != 0) {
            int resId = ViewDataBinding.safeUnbox(mTextColorRes);
            textColor = ContextCompat.getColor(this.getRoot().getContext(), resId);
        } else {
            textColor = 0;
        }

        long subtitleFlags = 0xC0L & dirtyFlags;

        Drawable tintIdDrawable;
        // The tint drawable is resolved only when 0x100 was derived above, which keeps a null tint
        // id from ever being unboxed and passed to getDrawable.
        if ((dirtyFlags & 0x100L) != 0) {
            int resId = ViewDataBinding.safeUnbox(mTintId);
            tintIdDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            tintIdDrawable = null;
        }

        long tintIdDrawableFlags = dirtyFlags & 0x88L;
        // rightIcon receives the tint drawable for a non-null id and null otherwise, so clearing
        // the tint id also clears the icon.
        Drawable actionDrawable = tintIdDrawableFlags != 0 && tintIdIsNull == 0 ? tintIdDrawable : androidDrawableNull;

        if (iconIdFlags != 0) {
            DrawableBindingAdapter.setDrawable(leftIcon, iconIdDrawable);
        }
        // Bits 0x81 pass the same listener, through the debounce helper, to both rightIcon and
        // secondaryText.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.setDebouncedClickListener(rightIcon, mClickListener);
            ViewBindings.setDebouncedClickListener(secondaryText, mClickListener);
        }
        if (tintIdDrawableFlags != 0) {
            DrawableBindingAdapter.setDrawable(rightIcon, actionDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            DrawableBindingAdapter.setDrawable(mIcon, iconResIdDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setText(primaryText, mTitle);
        }
        // textColor is applied only under the same bits that computed it, so its placeholder 0 is
        // never set on the view.
        if (textColorFlags != 0) {
            primaryText.setTextColor(textColor);
        }
        if (subtitleFlags != 0) {
            TextBindingAdapter.setText(secondaryText, mSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The views at indexes 1, 3, 5 and 2 go to the superclass, index 0 is kept as the container
     * and index 4 as mIcon. The tags used for mapping are then cleared, setRootTag links this
     * binding to root, and invalidateAll schedules the first full bind.
     */
    private ActionCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mIcon = (ImageView) bindings[4];
        this.mIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
