/*
 * Binds a card to eight variables: three strings, two Booleans, an Integer drawable id and two
 * click listeners. The card has a shimmer placeholder, a title, two icons, a subtitle and a label.
 * Each setter stores its value in a ShimmerCardBinding field, ORs in a bit from 0x1 to 0x80 and
 * requests a rebind; invalidateAll uses 0x100, which every mask includes. Several setters write a
 * field named differently from themselves, for example setTitle into label and setLabel into
 * title. executeBindings reads each field back so that setTitle reaches titleView and setLabel
 * reaches labelView.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ShimmerCardBinding2 extends ShimmerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    private long dirtyFlags = -1L;

    public ShimmerCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all filled from binding tags because VIEW_IDS is null. Slot 0 is the root
        // ConstraintLayout, which the superclass keeps as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ShimmerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ShimmerFrameLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Every view was found by its binding tag, so all seven tags are cleared, the root's
        // included.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to the setter that passes it to notifyPropertyChanged; unknown ids return
        // false.
        if (888 == variableId) {
            setLoading((Boolean) variable);
        } else if (43 == variableId) {
            setSubtitle((String) variable);
        } else if (16 == variableId) {
            setTitle((String) variable);
        } else if (1063 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (421 == variableId) {
            setVisible((Boolean) variable);
        } else if (938 == variableId) {
            setCount((Integer) variable);
        } else if (524 == variableId) {
            setLabel((String) variable);
        } else if (136 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored in label under bit 0x4. executeBindings reads label as title and sets it on
        // titleView.
        this.label = Title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x2. The string goes to subtitleView through setHtmlText.
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored in secondaryClickListener under bit 0x80, so this listener ends up on
        // leftIconView.
        this.secondaryClickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Stored in loading under bit 0x10. That one value feeds setGoneUnless for titleView and
        // setVisibleIf for leftIconView.
        this.loading = Visible;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        // Stored in title under bit 0x40. executeBindings reads it as label and sends it to
        // labelView.
        this.title = label;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Stored in visible under bit 0x1. It is passed to setVisibleIf for shimmerLayout only.
        this.visible = Loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(888);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Bit 0x20. The Integer is resolved into the right icon's drawable in executeBindings.
        this.count = Count;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(938);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        // Stored in clickListener under bit 0x8, so this listener is attached to titleView.
        this.clickListener = SecondaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1063);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so later setter calls keep their bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null unless the block below resolves a resource. In that case null is passed to
        // setImageDrawable for rightIconView.
        Drawable rightIconDrawable = null;
        java.lang.Boolean ShimmerVisible = this.visible;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.label;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean loading = this.loading;
        java.lang.Integer count = this.count;
        java.lang.String label = this.title;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        if ((dirtyFlags & 0x120L) != 0) {
            // count holds the drawable resource id of the right icon
            int drawableRes = ViewDataBinding.safeUnbox(count);
            // safeUnbox maps a null Integer to 0, and 0 skips the lookup, so setCount(null) and
            // setCount(0) both leave the drawable null. A nonzero value must name an existing
            // drawable, because ContextCompat.getDrawable throws Resources.NotFoundException
            // otherwise.
            if (drawableRes != 0) {
                // The root view's context resolves the drawable, so its theme applies to themed
                // attributes.
                rightIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), drawableRes);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Both calls take the same loading value, so titleView and leftIconView always change
            // on the same setter call.
            ViewBindings.setGoneUnless(this.titleView, loading);
            ViewBindings.setVisibleIf(this.leftIconView, loading);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setDebouncedClickListener(this.leftIconView, secondaryClickListener);
        }
        // Uses the same mask 0x120 as the lookup above, so the drawable set here was always
        // computed in this pass.
        if ((dirtyFlags & 0x120L) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.rightIconView, rightIconDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindings.setVisibleIf(this.shimmerLayout, ShimmerVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindings.setHtmlText(this.labelView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies above all eight setter bits and is part of every mask, so on its own it
            // forces every update.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
