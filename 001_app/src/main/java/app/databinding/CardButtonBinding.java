/*
 * Binds a card layout to thirteen nullable variables; the layout has an action button, icons, a
 * progress bar and several text views. Each setter stores its value, sets one bit in dirtyFlags,
 * notifies its property id and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Bit 0x2000 is the
 * full-invalidation bit and is part of every mask, so invalidateAll, which the constructor calls,
 * makes the first pass bind every view. setVariable routes generic variable ids to the typed
 * setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import model.ButtonState;

public class CardButtonBinding extends ActionPanelBinding2 {
    /**
     * Read in executeBindings as a string resource id for textTwo; a null value unboxes to 0
     * before the getString lookup.
     */
    private Integer countTextRes;

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds views located by id rather than by binding tag; padding_divider goes to slot 10 of the
     * bindings array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        CardButtonBinding.VIEWS_WITH_IDS.put(com.pribenia.app.R.id.padding_divider, 10);
    }

    private final MaterialCardView cardView;

    private final ImageView iconView;

    private long dirtyFlags;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the inflated hierarchy; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, CardButtonBinding.INCLUDES, CardButtonBinding.VIEWS_WITH_IDS));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 stay local as cardView and iconView; the others go to the superclass, with
        // null passed in two of its view positions.
        super(bindingComponent, root, 0, (MaterialButton)bindings[2], null, (ImageView)bindings[8], null, (TextView)bindings[10], (ProgressBar)bindings[5], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[3]);
        // Temporary value; invalidateAll at the end of the constructor replaces it with the
        // full-invalidation bit.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate each view; the same is done for every
        // bound view below.
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    /**
     * Returns true only when the id matches one of the thirteen setters, and false for any other
     * id. A value of the wrong type fails with ClassCastException at the cast, while a null
     * Integer or Boolean passes the cast and is stored as null.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (46 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (1011 == variableId) {
            this.setHint((String)variable);
        }
        else if (523 == variableId) {
            this.setColor((Integer)variable);
        }
        else if (526 == variableId) {
            this.setLabel((String)variable);
        }
        else if (164 == variableId) {
            this.setItem((ButtonState)variable);
        }
        else if (15 == variableId) {
            this.setCount((Integer)variable);
        }
        else if (255 == variableId) {
            this.setActionListener((View.OnClickListener)variable);
        }
        else if (47 == variableId) {
            this.setSelected((Boolean)variable);
        }
        else if (223 == variableId) {
            this.setSubtitle((String)variable);
        }
        else if (956 == variableId) {
            this.setDescription((String)variable);
        }
        else if (165 == variableId) {
            this.setTitle((String)variable);
        }
        else if (256 == variableId) {
            this.setIconRes((Integer)variable);
        }
        else {
            if (864 != variableId) {
                return false;
            }
            this.setLoading((Boolean)variable);
        }
        return true;
    }

    /**
     * Every setter follows the same order: store the value, then set its own dirty bit inside
     * synchronized(this), the lock executeBindings uses to read and clear the bits, then notify
     * the property id, then request a rebind. This one sets 0x20.
     */
    public void setCount(@Nullable final Integer countTextRes) {
        this.countTextRes = countTextRes;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setSelected(@Nullable final Boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setItem(@Nullable final ButtonState state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(164);
        super.requestRebind();
    }

    public void setTitle(@Nullable final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(165);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable final String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    public void setActionListener(@Nullable final View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(255);
        super.requestRebind();
    }

    public void setIconRes(@Nullable final Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(256);
        super.requestRebind();
    }

    public void setColor(@Nullable final Integer sortOrder) {
        this.sortOrder = sortOrder;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(523);
        super.requestRebind();
    }

    public void setLabel(@Nullable final String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(526);
        super.requestRebind();
    }

    public void setLoading(@Nullable final Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(864);
        super.requestRebind();
    }

    public void setDescription(@Nullable final String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(956);
        super.requestRebind();
    }

    public void setHint(@Nullable final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1011);
        super.requestRebind();
    }

    /**
     * Copies dirtyFlags and resets it to 0 inside the lock, so a setter called during the pass
     * marks a new rebind instead of being lost. The fields are then read into locals once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        final String titleText = this.titleText;
        final Integer sortOrder = this.sortOrder;
        final String detailText = this.detailText;
        final ButtonState state = this.state;
        final Integer countTextRes = this.countTextRes;
        final View.OnClickListener primaryClickListener = this.primaryClickListener;
        final Boolean flagB = this.flagB;
        final String labelText = this.labelText;
        final String statusText = this.statusText;
        final String subtitleText = this.subtitleText;
        final Integer badgeCount = this.badgeCount;
        final Boolean flagA = this.flagA;
        Drawable iconDrawable = null;
        // Mask 0x2004 is the color bit plus the full bit; the value from setColor is used as a
        // drawable resource id for iconView.
        if ((dirtyFlags & 0x2004L) != 0x0L) {
            iconDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), ViewDataBinding.safeUnbox(sortOrder));
        }
        boolean detailTextNull = false;
        // Records whether the setLabel text is null in extra bits: 0x20000 for null and 0x10000
        // otherwise. Only 0x10000 lets the blank test below run, so trim is never called on null.
        if ((dirtyFlags & 0x2008L) != 0x0L) {
            detailTextNull = (detailText == null);
            if ((dirtyFlags & 0x2008L) != 0x0L) {
                if (detailTextNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        String countText = null;
        if ((dirtyFlags & 0x2020L) != 0x0L) {
            // Under mask 0x2020 the count value is looked up as a string resource, and the result
            // is later set on textTwo.
            countText = this.getRoot().getContext().getString(ViewDataBinding.safeUnbox(countTextRes));
        }
        boolean notSelected = false;
        if ((dirtyFlags & 0x2080L) != 0x0L) {
            // A null selected value unboxes to false, so notSelected becomes true.
            notSelected = !ViewDataBinding.safeUnbox(flagB);
        }
        Drawable leftIconDrawable = null;
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            // setIconRes supplies a drawable resource id for leftIcon under mask 0x2800.
            leftIconDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), ViewDataBinding.safeUnbox(badgeCount));
        }
        boolean notLoading = false;
        // Mask 0x3100 covers the setSubtitle bit, the loading bit and the full bit, because
        // textThree's visibility depends on both values. Bit 0x4000 is set only when loading is
        // true, and that is the only case where labelTextNull is computed.
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            notLoading = !ViewDataBinding.safeUnbox(flagA);
            if ((dirtyFlags & 0x3100L) != 0x0L) {
                if (notLoading) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean detailTextBlank = false;
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            // Blank means empty after trimming whitespace: "  " and "" both give true, while "a"
            // gives false.
            detailTextBlank = (detailText != null && detailText.trim().isEmpty());
        }
        boolean labelTextNull = false;
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            labelTextNull = (labelText == null);
        }
        boolean notLoadingOrLabelTextNull = false;
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            // True when not loading or when the setSubtitle value is null. For example, loading
            // true with "x" gives false, and loading false gives true whatever the text.
            notLoadingOrLabelTextNull = (notLoading | labelTextNull);
        }
        boolean detailTextNullOrBlank = false;
        if ((dirtyFlags & 0x2008L) != 0x0L) {
            // True for null, empty or whitespace-only setLabel text; this one value drives both
            // leftIcon and textFour below.
            detailTextNullOrBlank = (detailTextNull | detailTextBlank);
        }
        if ((dirtyFlags & 0x2400L) != 0x0L) {
            // Text from setTitle goes to actionButton as HTML; its background comes from the
            // ButtonState set by setItem.
            ViewBindings.setHtmlText(this.actionButton, subtitleText);
        }
        if ((dirtyFlags & 0x2010L) != 0x0L) {
            DrawableBindingAdapters.setBackground(this.actionButton, state);
        }
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            DrawableBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
        }
        if ((dirtyFlags & 0x2040L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.leftIcon, primaryClickListener);
            ViewBindings.setDebouncedClickListener(this.textFour, primaryClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0x0L) {
            ViewBindings.setGoneUnless(this.leftIcon, detailTextNullOrBlank);
            ViewBindings.setHtmlText(this.textFour, detailText);
            ViewBindings.setGoneUnless(this.textFour, detailTextNullOrBlank);
        }
        if ((dirtyFlags & 0x2004L) != 0x0L) {
            DrawableBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x2080L) != 0x0L) {
            // progressBar follows selected and textTwo follows its negation, so for any selected
            // value exactly one of them is passed true.
            ViewBindings.setVisibleIf(this.progressBar, flagB);
            ViewBindings.setVisibleIf(this.textTwo, notSelected);
        }
        if ((dirtyFlags & 0x2020L) != 0x0L) {
            TextBindingAdapter.setText(this.textTwo, countText);
        }
        // textTwo takes its click listener from setClickListener and its text from setCount.
        if ((dirtyFlags & 0x2001L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.textTwo, secondaryClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0x0L) {
            ViewBindings.setHtmlText(this.textThree, labelText);
        }
        // Uses the wider mask because this visibility also changes when loading changes, even if
        // the text did not.
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            ViewBindings.setGoneUnless(this.textThree, notLoadingOrLabelTextNull);
        }
        if ((dirtyFlags & 0x2200L) != 0x0L) {
            ViewBindings.setHtmlText(this.textFive, statusText);
        }
        // Text from setHint ends up on textSix as HTML.
        if ((dirtyFlags & 0x2002L) != 0x0L) {
            ViewBindings.setHtmlText(this.textSix, titleText);
        }
    }

    /**
     * Any remaining bit, including one set by a setter since the last pass, means a rebind is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the bit present in every mask in executeBindings, so the next pass
            // rebinds all views.
            this.dirtyFlags = 8192L;
        }
        this.requestRebind();
    }
}
