/*
 * Binds a card item's layout to a set of nullable variables. Each setter stores its value, sets
 * one bit in dirtyFlags under the object's lock, sends a property-change notice with the
 * variable's id and asks for a rebind. setVariable sends an id and an untyped value to the
 * matching setter, so callers need not know this class. executeBindings later reads and clears
 * dirtyFlags in one step, then writes only the views whose input bits, or the invalidate-all bit
 * 0x40000, are set. Construction maps the view tree into a 17-slot array, passes most views to the
 * parent, clears their tags and calls invalidateAll so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

/**
 * label, hint, description, checked, selected and clickListener are read and written here but not
 * declared here, so they come from ItemDetailBinding or a class above it.
 */
public class CardItemBinding2 extends ItemDetailBinding  {
    /**
     * These fields are boxed, so null means unset; executeBindings unboxes them with safeUnbox,
     * which turns null into 0 or false.
     */
    private java.lang.Integer backgroundIconRes;
    private java.lang.Integer cardColorRes;
    private java.lang.String contentDescription;
    private java.lang.String descriptionText;
    private java.lang.Integer iconRes;
    private java.lang.String primaryLabel;
    private java.lang.String primaryText;
    private java.lang.String secondaryText;
    private java.lang.Boolean showBadge;
    private java.lang.Boolean showIcon;
    private java.lang.String tertiaryText;
    private java.lang.Integer visibilityValue;

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists views that carry an id but no binding expression, with their slots in the bindings
     * array: mc_text goes to 15 and view_separator to 16.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.mc_text, 15);
        VIEWS_WITH_IDS.put(R.id.view_separator, 16);
    }
    // views
    private final FrameLayout frameLayout;
    private final com.google.android.material.card.MaterialCardView cardView;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills an array of 17 slots. Tagged views fill
        // 0 to 14, and the two id-only views fill 15 and 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared before
        // the views are used.
        this.container.setTag(null);
        this.group.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.avatar.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.progressPrimary.setTag(null);
        this.progressSecondary.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // The field starts with all bits set, and invalidateAll replaces that with only bit 18.
        // Every mask in executeBindings includes 0x40000, so the first pass still writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id with no matching setter, so the caller can tell the variable was
        // not taken. A value of the wrong type fails at the cast in its branch.
        boolean variableSet = true;
        if (978 == variableId) {
            setPrimaryLabel((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setCardColorRes((java.lang.Integer) variable);
        }
        else if (981 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (1008 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (1011 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (861 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (891 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setBackgroundIconRes((java.lang.Integer) variable);
        }
        else if (889 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (444 == variableId) {
            setVisibilityValue((java.lang.Integer) variable);
        }
        else if (956 == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (976 == variableId) {
            setTertiaryText((java.lang.String) variable);
        }
        else if (530 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (878 == variableId) {
            setShowIcon((java.lang.Boolean) variable);
        }
        else if (645 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (350 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(java.lang.Integer IconRes) {
        // Every setter follows the same order. It writes the field first, then sets its bit under
        // the lock that executeBindings and hasPendingBindings share, then notifies with its own
        // variable id, then calls requestRebind to schedule a pass.
        this.iconRes = IconRes;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(java.lang.String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBackgroundIconRes(java.lang.Integer BackgroundIconRes) {
        this.backgroundIconRes = BackgroundIconRes;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCardColorRes(java.lang.Integer CardColorRes) {
        this.cardColorRes = CardColorRes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setVisibilityValue(java.lang.Integer VisibilityValue) {
        this.visibilityValue = VisibilityValue;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(645);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(java.lang.Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }
    @Override
    public void setShowIcon(java.lang.Boolean ShowIcon) {
        this.showIcon = ShowIcon;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(878);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }
    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(891);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(java.lang.String ContentDescription) {
        this.contentDescription = ContentDescription;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(java.lang.String TertiaryText) {
        this.tertiaryText = TertiaryText;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(976);
        super.requestRebind();
    }
    @Override
    public void setPrimaryLabel(java.lang.String PrimaryLabel) {
        this.primaryLabel = PrimaryLabel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(978);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observable fields registered, no field change can ever call for a rebind.
            return false;
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(981);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The setters use the same lock, so a setter that runs after this point sets its bit
        // again. That change is then picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view written in this pass sees the same
        // set of values.
        java.lang.String primaryLabel = this.primaryLabel;
        java.lang.Integer cardColorRes = this.cardColorRes;
        java.lang.String label = this.label;
        java.lang.String hint = this.hint;
        java.lang.String description = this.description;
        java.lang.Boolean showBadge = this.showBadge;
        java.lang.Boolean checked = this.checked;
        java.lang.Integer backgroundIconRes = this.backgroundIconRes;
        java.lang.Boolean selected = this.selected;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.Integer visibilityValue = this.visibilityValue;
        java.lang.String contentDescription = this.contentDescription;
        java.lang.String tertiaryText = this.tertiaryText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean showIcon = this.showIcon;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String descriptionText = this.descriptionText;
        java.lang.String primaryText = this.primaryText;
        Drawable backgroundDrawable = null;
        boolean nullSecondaryTextVisible = false;
        int cardColor;

        // For example, after invalidateAll dirtyFlags is 0x40000, so 0x40002 matches. A null
        // cardColorRes then unboxes to 0 and is passed to getColor as the resource id, so
        // cardColorRes must name a color by the first pass.
        if ((dirtyFlags & 0x40002L) != 0) {
            int cardColorResValue = ViewDataBinding.safeUnbox(cardColorRes);
            cardColor = ContextCompat.getColor(getRoot().getContext(), cardColorResValue);
        } else {
            // This 0 is used only when the mask above does not match, and every line that reads
            // cardColor sits under that same mask.
            cardColor = 0;
        }
        // badgeHidden is true only when its bits match and showBadge is false or null. With
        // showBadge null, safeUnbox gives false, and titleText is hidden.
        boolean badgeHidden = (dirtyFlags & 0x40020L) != 0 && !ViewDataBinding.safeUnbox(showBadge);
        boolean isChecked = (dirtyFlags & 0x40040L) != 0 && ViewDataBinding.safeUnbox(checked);
        if ((dirtyFlags & 0x40080L) != 0) {
            int backgroundIconResValue = ViewDataBinding.safeUnbox(backgroundIconRes);
            backgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), backgroundIconResValue);
        }
        // The value goes straight to setVisibility, so it should be one of View's visibility
        // constants. A null becomes 0, which is View.VISIBLE.
        int viewVisibility = (dirtyFlags & 0x40400L) != 0 ? ViewDataBinding.safeUnbox(visibilityValue) : 0;
        boolean iconHidden = (dirtyFlags & 0x44000L) != 0 && !ViewDataBinding.safeUnbox(showIcon);
        // Bits 19 and 20 are set only in the local copy of dirtyFlags, so they last for this pass
        // and are never stored back into the field.
        long secondaryTextFlags = dirtyFlags & 0x48000L;
        boolean secondaryTextNotNull;
        if (secondaryTextFlags != 0) {
            secondaryTextNotNull = secondaryText != null;
            // flags 19 and 20 record whether secondaryText is null
            if (secondaryTextFlags != 0) {
                if (secondaryTextNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            secondaryTextNotNull = false;
        }
        long descriptionTextFlags = dirtyFlags & 0x50000L;
        long primaryTextFlags = dirtyFlags & 0x60000L;
        // Trace: secondaryText "" sets bit 20, isEmpty is true, so secondaryTextNotEmpty is false
        // and rightImage is hidden. A null value sets bit 19 instead, and visibility comes from
        // nullSecondaryTextVisible, which stays false.
        boolean secondaryTextNotEmpty = (dirtyFlags & 0x100000L) != 0 ? !(secondaryText != null ? secondaryText.isEmpty() : false) : false;
        long rightImageFlags = dirtyFlags & 0x48000L;
        boolean rightImageVisible = rightImageFlags != 0 ? secondaryTextNotNull ? secondaryTextNotEmpty : nullSecondaryTextVisible : false;

        // From here on, each view is written only when one of its input bits or the invalidate-all
        // bit is set, so a single setter updates only the views that read its value.
        if ((dirtyFlags & 0x40400L) != 0) {
            this.container.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            ViewBindings.setGone(this.group, iconHidden);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            // leftImage is gone when checked unboxes to true. progressSecondary gets the raw
            // Boolean, so a null checked is handled by ViewBindings.setVisible.
            ViewBindings.setGone(this.leftImage, isChecked);
            ViewBindings.setVisible(this.progressSecondary, checked);
        }
        if (primaryTextFlags != 0) {
            // primaryText is passed as the image source for leftImage, with Boolean.TRUE in the
            // fifth argument and null in the rest.
            ViewBindings.loadImage(this.leftImage, primaryText, null, null, Boolean.TRUE, null, null);
        }
        if (rightImageFlags != 0) {
            // rightImage's visibility is set before its image load, both under the secondaryText
            // mask.
            ViewBindings.setVisible(this.rightImage, rightImageVisible);
            ViewBindings.loadImage(this.rightImage, secondaryText, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            ViewBindings.loadImage(this.avatar, tertiaryText, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // backgroundDrawable is assigned under this same mask, so a null here can only come
            // from getDrawable itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            // setBackgroundTintList exists only from API 21, so builds below that set just the
            // card's background color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.frameLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardColor));
            }
            this.cardView.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            ViewBindings.setVisible(this.progressPrimary, selected);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // iconRes is unboxed and used as a color value for a ColorDrawable behind titleText; a
            // null gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(iconRes)));
        }
        if (descriptionTextFlags != 0) {
            // titleText is written under four separate masks (iconRes, descriptionText, showBadge,
            // clickListener), so any one of them can change without touching the others.
            ViewBindings.setText(this.titleText, descriptionText);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            ViewBindings.setGone(this.titleText, badgeHidden);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            ViewBindings.setOnClick(this.titleText, clickListener);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            ViewBindings.setText(this.subtitleText, contentDescription);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            ViewBindings.setText(this.bodyText, primaryLabel);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            ViewBindings.setText(this.captionText, label);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            // footerText goes through the library's TextViewBindingAdapter instead of
            // ViewBindings.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, hint);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            ViewBindings.setText(this.badgeText, description);
        }
    }

    @Override
    public void setHint(java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1008);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, including invalidate-all, is waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced. Nothing is skipped,
            // because every mask in executeBindings includes 0x40000.
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryLabel
        flag 1 (0x2L): cardColorRes
        flag 2 (0x4L): label
        flag 3 (0x8L): hint
        flag 4 (0x10L): description
        flag 5 (0x20L): showBadge
        flag 6 (0x40L): checked
        flag 7 (0x80L): backgroundIconRes
        flag 8 (0x100L): selected
        flag 9 (0x200L): iconRes
        flag 10 (0x400L): visibilityValue
        flag 11 (0x800L): contentDescription
        flag 12 (0x1000L): tertiaryText
        flag 13 (0x2000L): clickListener
        flag 14 (0x4000L): showIcon
        flag 15 (0x8000L): secondaryText
        flag 16 (0x10000L): descriptionText
        flag 17 (0x20000L): primaryText
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): secondaryText == null
        flag 20 (0x100000L): secondaryText != null
    flag mapping end*/
}
