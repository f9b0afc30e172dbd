/*
 * Binds a match card whose visibility rules depend on a selection flag, a visibility flag and
 * whether a label is present. Nine setters store values in inherited fields, set bits 0x1 to 0x100
 * and request a rebind, and bit 0x200 is the full rebind from invalidateAll. executeBindings also
 * sets bits from 0x400 upward in its local copy of the flags to record which branch each computed
 * value took. It then works out the badge, price, title and subtitle visibilities and applies
 * text, colors, the image and the listener where the masks match. These derived bits never reach
 * the field, so each pass starts from the setter bits alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MatchCardBinding extends CardDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final View mRoot;
    // values
    private long dirtyFlags = -1;

    public MatchCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 8 slots: slot 7 is kept here as mRoot, and the other seven, the card
        // at 0 among them, go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MatchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mIconView.setTag(null);
        this.mBadgeView.setTag(null);
        this.mRoot = (android.view.View) bindings[7];
        this.mRoot.setTag(null);
        this.mCardView.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mPriceView.setTag(null);
        this.mActionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 64, 65 and 66 select the text color, background color and subtitle. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (64 == variableId) {
            setTextColorHex((String) variable);
        }
        else if (65 == variableId) {
            setBackgroundColorHex((String) variable);
        }
        else if (363 == variableId) {
            setImageUrl((String) variable);
        }
        else if (593 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (248 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (413 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (414 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (1009 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextColorHex(@androidx.annotation.Nullable String TextColorHex) {
        // The text color hex is stored as mSubtitle with bit 0x20 and is parsed only when bit 0x20
        // or 0x200 is set. The background hex is stored as mDetail with bit 0x2 and becomes the
        // title view's background tint.
        this.mSubtitle = TextColorHex;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setBackgroundColorHex(@androidx.annotation.Nullable String BackgroundColorHex) {
        this.mDetail = BackgroundColorHex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setImageUrl(@androidx.annotation.Nullable String ImageUrl) {
        this.mLabel = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(593);
        super.requestRebind();
    }
    public void setLabel(@androidx.annotation.Nullable String Label) {
        this.mTitle = Label;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        // Subtitle bit 0x4 is in mask 0x284, because the title view's visibility depends on
        // whether the subtitle is empty, and in mask 0x204, which sets it as the title view's
        // text.
        this.mHint = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setIsVisible(@androidx.annotation.Nullable Boolean IsVisible) {
        // Bit 0x10 is in mask 0x290 only, so a visibility change recomputes the badge and price
        // views but not the title or the subtitle.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }
    public void setIsSelected(@androidx.annotation.Nullable Boolean IsSelected) {
        // Bit 0x80 is in masks 0x284, 0x290 and 0x380, so a selection change recomputes the title,
        // badge, price and subtitle visibility.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    public void setBadgeText(@androidx.annotation.Nullable String BadgeText) {
        this.mDescription = BadgeText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = mLabel;
        java.lang.String backgroundColorHex = mDetail;
        java.lang.String subtitle = mHint;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String textColorHex = mSubtitle;
        java.lang.String badgeText = mDescription;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String label = mTitle;
        boolean badgeVisible = false;
        // Color.parseColor takes forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse; for example, "#FF0000" gives
        // 0xFFFF0000. Because 0x200 is in both masks, every full rebind parses both hex strings.
        int CColor1 = (dirtyFlags & 0x202L) != 0 ? android.graphics.Color.parseColor(backgroundColorHex) : 0;
        int CColor = (dirtyFlags & 0x220L) != 0 ? android.graphics.Color.parseColor(textColorHex) : 0;
        boolean notSelected;
        boolean selected;
        // the selection state decides which of the dependent flags get evaluated below
        if ((dirtyFlags & 0x294L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection counts as not
            // selected. Bits 0x400 and 0x800 record the selected or not-selected branch for the
            // title, 0x1000 and 0x2000 do so for the badge, and 0x8000 and 0x4000 record a true or
            // false selection.
            boolean isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            notSelected = !isSelectedUnboxed;
            if ((dirtyFlags & 0x284L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                selected = isSelectedUnboxed;
                if (selected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                selected = false;
            }
        } else {
            selected = false;
            notSelected = false;
        }
        boolean labelNotNull;
        if ((dirtyFlags & 0x380L) != 0) {
            // Bits 0x80000 and 0x40000 mark a non-null or a null label, and the non-null bit gates
            // the isEmpty check on the next line.
            labelNotNull = label != null;
            if (labelNotNull) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            labelNotNull = false;
        }
        boolean labelNotEmpty = (dirtyFlags & 0x80000L) != 0 ? !(label != null ? label.isEmpty() : false) : false;
        // the price view shows while selected or while not marked visible
        boolean priceVisible = (dirtyFlags & 0x4000L) != 0 && !ViewDataBinding.safeUnbox(isVisible);
        // Example: isSelected false and isVisible null set bit 0x4000, and safeUnbox(null) is
        // false, so priceVisible starts true. With isSelected true the first term is false and
        // this branch sets priceVisible to true. Outside mask 0x290 it is forced false, but then
        // setGoneUnless is not called for the price view.
        if ((dirtyFlags & 0x290L) != 0) {
            if (selected) {
                priceVisible = true;
            }
        } else {
            priceVisible = false;
        }
        boolean labelMissing;
        if ((dirtyFlags & 0x380L) != 0) {
            // A null or empty label counts as missing: "" sets 0x80000, labelNotEmpty is false, so
            // labelMissing is true and bit 0x20000 is set; a label "A" sets 0x10000 instead.
            labelMissing = !(labelNotNull && labelNotEmpty);
            if (labelMissing) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            labelMissing = false;
        }
        // When the label is present, notSelected is computed again. A label-only change (bit
        // 0x100) skipped the first selection block and left notSelected false, and subtitleVisible
        // below reads it.
        if ((dirtyFlags & 0x10000L) != 0) {
            notSelected = !ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x284L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        long subtitleVisibilityFlags = dirtyFlags & 0x380L;
        // When mask 0x380 matches, a missing label makes the subtitle view visible; otherwise
        // visibility follows notSelected, so a label "A" with isSelected true gives false.
        boolean subtitleVisible = subtitleVisibilityFlags != 0 ? (labelMissing ? true : notSelected) : false;
        boolean subtitleEmpty = ((dirtyFlags & 0x400L) != 0 && subtitle != null) ? subtitle.isEmpty() : false;
        boolean visible = (dirtyFlags & 0x2000L) != 0 && ViewDataBinding.safeUnbox(isVisible);
        long titleVisibilityFlags = dirtyFlags & 0x284L;
        // When not selected, the title view is visible. When selected, it is visible only if
        // subtitleEmpty is true, which needs a non-null empty subtitle: "" shows the title view,
        // and null or "x" hides it.
        boolean titleVisible = titleVisibilityFlags != 0 ? (!notSelected ? subtitleEmpty : true) : false;
        long badgeVisibilityFlags = dirtyFlags & 0x290L;
        // The badge shows only when not selected and isVisible unboxes to true; in every other
        // case badgeVisible keeps its false default.
        if (badgeVisibilityFlags != 0 && notSelected) {
            badgeVisible = visible;
        }
        if ((dirtyFlags & 0x201L) != 0) {
            app.ui.binding.ViewBindings.loadImageFromUrl(this.mIconView, imageUrl, null, null, null, null, null);
        }
        if (badgeVisibilityFlags != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.mBadgeView, badgeVisible);
            app.ui.binding.ViewBindings.setGoneUnless(this.mPriceView, priceVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.mRoot, clickListener);
        }
        if (titleVisibilityFlags != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.mTitleView, titleVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // View.setBackgroundTintList needs API 21, so on older versions the background color
            // is parsed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.mTitleView.setBackgroundTintList(adapters.ColorStateListUtils.fromColor(CColor1));
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            adapters.TextBindingAdapter.setText(this.mTitleView, subtitle);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mTitleView.setTextColor(CColor);
        }
        if (subtitleVisibilityFlags != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.mSubtitleView, subtitleVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mSubtitleView, label);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mActionView, badgeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 alone reaches every block, because it is in each view mask and in each
            // gate for the derived values.
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
