/*
 * Binds seven variables of a card row onto its views: four strings passed to
 * ViewBindings.setHtmlText, a quantity shown with an "x" prefix, a selected flag that picks the
 * root background, and one click listener shared by five views. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and touches only the views whose masks match. Bit 0x80 means a full rebind and is
 * in every mask, so the invalidateAll call in the constructor makes the first pass fill every
 * view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class CardListItemBinding extends ItemDetailsBinding  {
    private java.lang.String mCaption;
    private android.view.View.OnClickListener mCardClickListener;
    private java.lang.String mFooter;
    private java.lang.String mLabel;
    private java.lang.String mQuantity;
    private java.lang.Boolean mSelected;
    private java.lang.String mSubtitle;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is looked up by its id and lands in slot 7 of the bindings array.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public CardListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root layout, slots 1 to 6 the tagged
        // views, and slot 7 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so there is no observable object for onFieldChange to
        // report on.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view; the fields hold the views from
        // here on.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.hintView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false, so the caller learns
     * this layout lacks that variable, and a value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (308 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (404 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1009 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (652 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (960 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps one order: store the value, OR its bit in under the lock, fire
     * notifyPropertyChanged with the id setVariable uses, then request a rebind. Bits: label 0x1,
     * quantity 0x2, selected 0x4, listener 0x8, caption 0x10, subtitle 0x20, footer 0x40.
     */
    public void setCardClickListener(android.view.View.OnClickListener CardClickListener) {
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setQuantity(java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }
    public void setFooter(java.lang.String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    public void setCaption(java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String quantity = mQuantity;
        java.lang.Boolean selected = mSelected;
        android.view.View.OnClickListener clickListener = mCardClickListener;
        java.lang.String caption = mCaption;
        java.lang.String subtitle = mSubtitle;
        java.lang.String footer = mFooter;
        Drawable background = null;
        // Built only when quantity or the full bit is dirty. For example, quantity "3" gives "x3",
        // and a null quantity gives "xnull" through string concatenation.
        java.lang.String quantityText = (dirtyFlags & 0x82L) != 0L ? "x" + quantity : null;
        long selectedDirty = dirtyFlags & 0x84L;
        if (selectedDirty != 0L) {
            // safeUnbox treats a null Boolean as false, so an unset selected value takes the
            // bg_rounded branch.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 512L : 256L;
            }
            // selected cards get only the top corners rounded
            Context context;
            int backgroundRes;
            if (isSelected) {
                context = rootLayout.getContext();
                backgroundRes = R.drawable.bg_top_rounded;
            } else {
                context = rootLayout.getContext();
                backgroundRes = R.drawable.bg_rounded;
            }
            background = ResourceUtils.getDrawable(context, backgroundRes);
        }
        // Each mask pairs one variable bit with 0x80. A caption-only change, flags 0x10, matches
        // 0x90 here and none of the other masks, so only descriptionView is updated.
        long captionDirty = 0x90L & dirtyFlags;
        long subtitleDirty = 0xa0L & dirtyFlags;
        long footerDirty = 0xc0L & dirtyFlags;
        // The same listener goes on five views; titleView and subtitleView get none.
        if ((dirtyFlags & 0x88L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.priceView.setOnClickListener(clickListener);
            this.hintView.setOnClickListener(clickListener);
            this.descriptionView.setOnClickListener(clickListener);
        }
        // Pairings as coded: subtitle to titleView, quantityText to subtitleView, label to
        // priceView, footer to hintView, and caption to descriptionView.
        if (subtitleDirty != 0) {
            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // background is left null only when this same mask fails, so that null default never
            // reaches rootLayout.
            DrawableBindingAdapters.setBackground(this.rootLayout, background);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, quantityText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.setHtmlText(this.priceView, label);
        }
        if (footerDirty != 0) {
            ViewBindings.setHtmlText(this.hintView, footer);
        }
        if (captionDirty != 0) {
            ViewBindings.setHtmlText(this.descriptionView, caption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag, one bit per variable; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
