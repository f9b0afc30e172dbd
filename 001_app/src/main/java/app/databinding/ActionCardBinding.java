/*
 * Binds ten settable values onto a card layout. Strings become the text of its text views, three
 * Booleans drive a group's visibility and two text colors, and one click listener is attached to
 * two views. Each setter stores its value in a field, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and touches only the views whose mask matches. The private constructor locates the
 * views, and its invalidateAll call schedules the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import adapters.TextBindingAdapter;

public class ActionCardBinding extends app.databinding.ItemDetailBinding2 {
    /**
     * Holds the value from setVisible. It is declared here rather than inherited, and
     * executeBindings reads it back to compute hidden.
     */
    private java.lang.Boolean visibility;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so that mapBindings puts the two separator views at indices 9 and
     * 10 of the array the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 9);
        sViewsWithIds.put(R.id.view_separator_cta, 10);
    }
    // one bit per variable, 0x400 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Group whose visibility is driven by the hidden flag computed from setVisible.
     */
    @NonNull
    private final Group groupView;

    /**
     * mapBindings walks root and fills an 11-slot array, indices 0 to 10. The private constructor
     * casts those slots into the card, the group and the inherited views.
     */
    public ActionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a variable id to its setter and returns true when the id is one of the ten handled.
     * Any other id returns false and changes no state. A value of the wrong type for a matched id
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (773 == variableId) {
            setDate((java.lang.String) variable);
        } else if (61 == variableId) {
            setDescription((java.lang.String) variable);
        } else if (770 == variableId) {
            setPrice((java.lang.String) variable);
        } else if (861 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (894 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (842 == variableId) {
            setFeatured((java.lang.Boolean) variable);
        } else if (39 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (193 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (639 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into label, which executeBindings reads as title and renders as HTML into titleView.
     * Bit 0x10 makes only that view refresh.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.label = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x80 refreshes only the text of subtitleView; its color is driven by setFeatured.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes both the priceView text and its descriptionMissing flag, so a null
     * description is passed to setGoneUnless as true.
     */
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Stores into date, which executeBindings renders as HTML into badgeView under bit 0x100.
     */
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.date = Label;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Bit 0x200 re-attaches the listener to both thumbnail and badgeView as a debounced listener;
     * whatever value is given, null included, is passed through as is.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }

    /**
     * Bit 0x4 renders the price as HTML into dateView. For example, setPrice alone leaves the
     * flags at 0x4, which matches only the 0x404 mask, so no other view is touched.
     */
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }

    /**
     * Stores into title, which executeBindings reads back as date and sets as the labelView text
     * under bit 0x1.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.title = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    /**
     * Stores into enabled, which executeBindings reads as featured. True colors subtitleView
     * error_red; false or null colors it white.
     */
    @Override
    public void setFeatured(@Nullable java.lang.Boolean Featured) {
        this.enabled = Featured;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(842);
        super.requestRebind();
    }

    /**
     * Bit 0x8 recomputes hidden as the negation of the unboxed value. safeUnbox turns null into
     * false, so a null value makes hidden true.
     */
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visibility = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }

    /**
     * Stores into visible, which is read back as enabled to pick the labelView color. True gives
     * error_red; false or null gives white.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.visible = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(894);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs on another thread
        // during the bind sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local. The locals are named after how each value is used,
        // so for example the title field holds what setDate stored.
        java.lang.String date = this.title;
        java.lang.String description = this.description;
        java.lang.String price = this.price;
        java.lang.Boolean visible = this.visibility;
        java.lang.String title = this.label;
        java.lang.Boolean enabled = this.visible;
        java.lang.Boolean featured = this.enabled;
        java.lang.String subtitle = this.subtitle;
        java.lang.String label = this.date;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Both derived flags default to false when their source bit is clear. They are only used
        // under the same masks, so that default never reaches a view.
        boolean descriptionMissing = (dirtyFlags & 0x402L) != 0 && description == null;
        boolean hidden = (dirtyFlags & 0x408L) != 0 && !ViewDataBinding.safeUnbox(visible);
        int labelColor;
        // The color is resolved only when enabled or a full rebind is pending. Otherwise
        // labelColor stays 0, and that value is never applied because setTextColor below uses the
        // same 0x420 mask.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);

            if ((dirtyFlags & 0x420L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            labelColor = enabledValue ? getColorFromResource(this.labelView, R.color.error_red) : getColorFromResource(this.labelView, R.color.white);
        } else {
            labelColor = 0;
        }
        int subtitleColor;
        if ((dirtyFlags & 0x440L) != 0) {
            boolean featuredValue = ViewDataBinding.safeUnbox(featured);

            if ((dirtyFlags & 0x440L) != 0) {
                if (featuredValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            subtitleColor = featuredValue ? getColorFromResource(this.subtitleView, R.color.error_red) : getColorFromResource(this.subtitleView, R.color.white);
        } else {
            subtitleColor = 0;
        }
        // 0x600 covers the clickListener bit 0x200 or a full rebind at 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindings.setDebouncedClickListener(this.thumbnail, clickListener);
            ViewBindings.setDebouncedClickListener(this.badgeView, clickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindings.setGoneUnless(this.groupView, hidden);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindings.setHtmlText(this.titleView, title);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.subtitleView.setTextColor(subtitleColor);
        }
        // The visibility flag is applied before the text, and both come from the same description
        // value.
        if ((dirtyFlags & 0x402L) != 0) {
            ViewBindings.setGoneUnless(this.priceView, descriptionMissing);
            TextBindingAdapter.setText(this.priceView, description);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindings.setHtmlText(this.dateView, price);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextBindingAdapter.setText(this.labelView, date);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.labelView.setTextColor(labelColor);
        }
        // 0x500 covers the setLabel bit 0x100 or a full rebind.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindings.setHtmlText(this.badgeView, label);
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 and the 0x400 from
     * invalidateAll, until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x400. Every mask in executeBindings includes 0x400, so the next pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Casts the array slots into the superclass's views in the order its constructor expects. It
     * then clears each view's tag so the tags used by mapBindings are not left on the views,
     * records this binding on root, and schedules a full bind.
     */
    private ActionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]
                , (TextView) bindings[1], (TextView) bindings[6], (View) bindings[9]
                , (View) bindings[10]);
        this.thumbnail.setTag(null);
        this.cardView =  (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.groupView =  (Group) bindings[8];
        this.groupView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.labelView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false because no observable fields are registered (super receives a count of 0), so
     * every change arrives through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
