/*
 * Binds a rewards layout of nine mapped views to six nullable variables: two click listeners and
 * four strings. Each setter stores its value, sets its dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the affected views. The primary listener and text go to a MaterialButton, and the other three
 * strings go to text views as HTML. invalidateAll sets 0x40, which every mask includes, so a full
 * pass writes every bound view.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import adapters.TextBindingAdapter;

public class RewardsBinding2 extends CouponActionsBinding 
{

    /**
     * Nothing is included; sViewsWithIds places three id-only views in slots 6, 7 and 8 of the
     * 9-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root layout from slot 0; it is retagged but never bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 secondary listener, 0x2 primary listener, 0x4 hint, 0x8 discount, 0x10 secondary
     * text, 0x20 primary text, 0x40 full rebind.
     */
    private long mDirtyFlags;

    public RewardsBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a variable id to its setter, using the same id that setter notifies. Unknown ids return
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        Label_0129: {
            if (226 == n) {
                this.setSecondaryClickListener((View.OnClickListener)o);
                break Label_0129;
            }
            if (25 == n) {
                this.setPrimaryClickListener((View.OnClickListener)o);
                break Label_0129;
            }
            if (955 == n) {
                this.setHintText((String)o);
                break Label_0129;
            }
            if (1009 == n) {
                this.setDiscountText((String)o);
                break Label_0129;
            }
            if (807 == n) {
                this.setSecondaryText((String)o);
                break Label_0129;
            }
            if (99 == n) {
                this.setPrimaryText((String)o);
                break Label_0129;
            }
            b = false;
        }
        return b;
    }

    /**
     * Returning false means no field change asks for a rebind; only the setters do.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Bit 0x2 reattaches the debounced listener on applyButton.
     */
    @Override
    public void setPrimaryClickListener(@Nullable final View.OnClickListener mPrimaryClickListener) {
        this.mPrimaryClickListener = mPrimaryClickListener;
        // Setting the bit under the lock that executeBindings holds while swapping flags keeps a
        // change made mid-pass for the following pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x20 rewrites applyButton's text through TextBindingAdapter, unlike the text views,
     * which take HTML.
     */
    @Override
    public void setPrimaryText(@Nullable final String mPrimaryText) {
        this.mPrimaryText = mPrimaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Bit 0x1 reattaches the listener on iconView.
     */
    @Override
    public void setSecondaryClickListener(@Nullable final View.OnClickListener mSecondaryClickListener) {
        this.mSecondaryClickListener = mSecondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    /**
     * Bit 0x10 rewrites titleView as HTML.
     */
    @Override
    public void setSecondaryText(@Nullable final String mSecondaryText) {
        this.mSecondaryText = mSecondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(807);
        super.requestRebind();
    }

    /**
     * Bit 0x4 rewrites subtitleView as HTML.
     */
    @Override
    public void setHintText(@Nullable final String mHintText) {
        this.mHintText = mHintText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(955);
        super.requestRebind();
    }

    /**
     * Bit 0x8 rewrites captionView as HTML.
     */
    @Override
    public void setDiscountText(@Nullable final String mDiscountText) {
        this.mDiscountText = mDiscountText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    /**
     * Nothing is derived here: each variable goes straight to one view, so each mask is one
     * variable bit plus 0x40. For example, after setHintText alone only 0x4 is dirty, so only
     * subtitleView is written.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are copied and cleared in one locked step, so setters running during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener mPrimaryClickListener = this.mPrimaryClickListener;
        final View.OnClickListener mSecondaryClickListener = this.mSecondaryClickListener;
        final String mSecondaryText = this.mSecondaryText;
        final String mPrimaryText = this.mPrimaryText;
        final String mHintText = this.mHintText;
        final String mDiscountText = this.mDiscountText;
        final long secondaryClickFlags = mDirtyFlags & 0x41L;
        final long hintFlags = mDirtyFlags & 0x44L;
        final long discountFlags = mDirtyFlags & 0x48L;
        final long secondaryTextFlags = mDirtyFlags & 0x50L;
        final long primaryTextFlags = mDirtyFlags & 0x60L;
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.applyButton, mPrimaryClickListener);
        }
        if (primaryTextFlags != 0x0L) {
            TextBindingAdapter.setText(this.applyButton, mPrimaryText);
        }
        if (secondaryClickFlags != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.iconView, mSecondaryClickListener);
        }
        if (secondaryTextFlags != 0x0L) {
            ViewBindings.setHtmlText(this.titleView, mSecondaryText);
        }
        if (hintFlags != 0x0L) {
            ViewBindings.setHtmlText(this.subtitleView, mHintText);
        }
        if (discountFlags != 0x0L) {
            ViewBindings.setHtmlText(this.captionView, mDiscountText);
        }
    }

    /**
     * True while any dirty bit is still waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 64 is 0x40, the full-rebind bit present in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Casts the mapped slots in the superclass's parameter order: slot 5 is the button, slot 2 the
     * icon, slots 6, 8 and 7 the id-only views, and slots 4, 3 and 1 the text views.
     */
    private RewardsBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (MaterialButton)array[5], (ImageView)array[2], (View)array[6], (View)array[8], (EpoxyRecyclerView)array[7], (TextView)array[4], (TextView)array[3], (TextView)array[1]);
        // invalidateAll at the end overwrites this -1, leaving only the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.applyButton.setTag(null);
        this.iconView.setTag(null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.visa.R.id.line1, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_rewards, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.line2, 8);
    }
}
