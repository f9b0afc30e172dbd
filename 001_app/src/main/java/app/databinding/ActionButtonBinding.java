/*
 * Binds a layout of a ConstraintLayout, a primary MaterialButton, an icon ImageView, two TextViews
 * and a secondary SupportButton to seven nullable variables. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies its binding id and requests a rebind. executeBindings later
 * takes and clears all bits under the lock and updates only the views whose own bit, or the
 * full-invalidate bit 0x80, is set. The private constructor reads the views from the mapBindings
 * array by position, so that array has to exist before any view field is used.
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

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.SupportButton;
import app.ui.binding.ViewBindings;
import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;

@SuppressWarnings("unchecked")
public class ActionButtonBinding extends ButtonBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views, and the private constructor casts each slot
        // by position: 0 is the ConstraintLayout, 1 the primary button and 5 the secondary button,
        // so the count and these indexes must agree with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (SupportButton) bindings[5]
            );
        // Clears each view's tag once it is held in a field; setRootTag then links the root view
        // to this binding.
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass writes every variable,
        // including nulls, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit and every mask in executeBindings contains it,
                // so the next pass writes all views; assigning instead of ORing drops the field
                // bits, which that pass covers anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both a setter change and a full invalidate report true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same id that each setter passes to notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without storing anything.
        boolean variableSet = true;
        if (610 == variableId) {
            setPrimaryListener((android.view.View.OnClickListener) variable);
        }
        else if (546 == variableId) {
            setSecondaryListener((android.view.View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setTitle((String) variable);
        }
        else if (482 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (848 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (245 == variableId) {
            setSubtitle((String) variable);
        }
        else if (249 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit map of the setters: 0x1 primary listener, 0x2 secondary listener, 0x4 title, 0x8
            // icon, 0x10 enabled, 0x20 subtitle, 0x40 hint; the bits are ORed, so several changes
            // made before one rebind accumulate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String mHint) {
        this.mHint = mHint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }

    @Override
    public void setSecondaryListener(@Nullable android.view.View.OnClickListener SecondaryListener) {
        this.mSecondaryListener = SecondaryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }
    @Override
    public void setPrimaryListener(@Nullable android.view.View.OnClickListener PrimaryListener) {
        this.mPrimaryListener = PrimaryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(610);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryListener = this.mPrimaryListener;
        android.view.View.OnClickListener secondaryListener = this.mSecondaryListener;
        java.lang.String title = this.mTitle;
        java.lang.Integer iconRes = this.mIconRes;
        java.lang.Boolean enabled = this.mEnabled;
        Drawable iconResGetRootContextGetDrawableIconRes = null;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String hint = this.mHint;
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null icon resource into 0 before the drawable lookup.
            int iconResInt = ViewDataBinding.safeUnbox(iconRes);
            iconResGetRootContextGetDrawableIconRes = ContextCompat.getDrawable(getRoot().getContext(), iconResInt);
        }
        boolean hintNullOrEmpty = false;
        boolean hintNull = false;
        if ((dirtyFlags & 0xc0L) != 0) {
            hintNull = (hint) == (null);
            // Bits 0x200 (hint is null) and 0x100 (hint is not null) are set only in this local
            // copy, to record which branch the null-or-empty test takes.
            if (hintNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // the empty check is only made when the hint is not null
        boolean hintEqualsEmpty = (dirtyFlags & 0x100L) != 0 && "".equals(hint);
        if ((dirtyFlags & 0xc0L) != 0) {
            // Example: hint "" with bit 0x40 set gives hintNull false, which sets bit 0x100, and
            // "".equals then gives true, so hintNullOrEmpty is true; hint "Tap" gives false.
            hintNullOrEmpty = hintNull ? true : hintEqualsEmpty;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setText(this.primaryButton, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.onClick(this.primaryButton, primaryListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.iconView, iconResGetRootContextGetDrawableIconRes);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setText(this.hintView, hint);
            // The hint text and its visibility are both written whenever the hint changes, using
            // the null-or-empty result computed above.
            ViewBindings.setGoneUnless(this.hintView, hintNullOrEmpty);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The enabled variable drives the secondary button's visibility through setVisibleIf
            // and is passed as a possibly null Boolean.
            ViewBindings.setVisibleIf(this.secondaryButton, enabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.onClick(this.secondaryButton, secondaryListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
