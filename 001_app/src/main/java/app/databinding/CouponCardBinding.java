/*
 * Binds a coupon card to text, flag, resource-id and click-listener variables. Setters, reached
 * directly or through setVariable by id, store into superclass fields whose names often differ
 * from the setter's, set one dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and derives several values: whether the price is null or empty, status
 * visibility, a background chosen by the loading flag, a text colour from a resource id, and a
 * badge flag from comparing two Boolean references. It then writes only to views whose bit or the
 * invalidate-all bit 0x2000 is set. Several listeners and texts go to more than one view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;

import app.ui.binding.ViewBindings;

public class CouponCardBinding extends ProgressOverlayBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every one of the 12 slots is filled from view tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ImageView badgeIcon;

    public CouponCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CouponCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 7, 11, 3, 9, 2, 4, 5 and 6 are handed to the superclass constructor; slots 0,
        // 1 and 8 are kept here as the card, the content layout and the badge.
        super(bindingComponent, root, 0, (android.view.View) bindings[10], (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.overlayView.setTag(null);
        this.headerView.setTag(null);
        this.iconView.setTag(null);
        this.closeIconView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[8];
        this.badgeIcon.setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask that executeBindings tests, so after invalidateAll
                // each view is written on the next pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (455 == variableId) {
            setTitleText((String) variable);
        }
        else if (598 == variableId) {
            setLinkClickListener((android.view.View.OnClickListener) variable);
        }
        else if (503 == variableId) {
            setLabelText((String) variable);
        }
        else if (363 == variableId) {
            setPriceText((String) variable);
        }
        else if (580 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (415 == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else if (456 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (597 == variableId) {
            setExtraClickListener((android.view.View.OnClickListener) variable);
        }
        else if (596 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (185 == variableId) {
            setTopClickListener((android.view.View.OnClickListener) variable);
        }
        else if (196 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (193 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (188 == variableId) {
            setLoadingFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored in clickListener, which is attached to headerView under bit 0x200.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setLoadingFlag(@Nullable Boolean loadingFlag) {
        // Stored in loading; bit 0x1000 drives both the header background and the badge
        // comparison.
        this.loading = loadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public void setSubtitleText(@Nullable String subtitleText) {
        // Stored in status, which becomes the header text under bit 0x800.
        this.status = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setIconResId(@Nullable java.lang.Integer iconResId) {
        // Stored in progressValue, which executeBindings passes to resolveColorWithAlpha; the
        // result becomes the header text colour.
        this.progressValue = iconResId;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public void setPriceText(@Nullable String priceText) {
        // Stored in title, which executeBindings uses as the image URL for closeIconView; its null
        // or empty state also decides messageView's visibility flag.
        this.title = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setSelectedFlag(@Nullable Boolean selectedFlag) {
        // Bit 0x20 feeds both statusVisibility and the badge comparison.
        this.selectedFlag = selectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String titleText) {
        // Stored in message, which is set as HTML text on detailView.
        this.message = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable String descriptionText) {
        // Stored in label, which is set as HTML text on actionView.
        this.label = descriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    public void setLabelText(@Nullable String labelText) {
        // Stored in subtitle, which becomes the text of both messageView and footerView.
        this.subtitle = labelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    public void setExtraClickListener(@Nullable android.view.View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    public void setCardClickListener(@Nullable android.view.View.OnClickListener retryListener) {
        // Stored in retryListener, which is attached to both overlayView and iconView.
        this.retryListener = retryListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener) {
        // Attached to closeIconView, the card, the content layout and messageView.
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }
    public void setLinkClickListener(@Nullable android.view.View.OnClickListener tertiaryClickListener) {
        // Attached to footerView and detailView.
        this.tertiaryClickListener = tertiaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(598);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        String couponTitle = this.message;
        android.view.View.OnClickListener itemLink = this.tertiaryClickListener;
        String couponDeadline = this.subtitle;
        String couponPrice = this.title;
        android.view.View.OnClickListener itemRetry = this.retryListener;
        Boolean itemSelected = this.selectedFlag;
        String couponDescription = this.label;
        android.view.View.OnClickListener secondaryAction = this.secondaryClickListener;
        android.view.View.OnClickListener couponDetail = this.clickListener;
        java.lang.Integer iconRes = this.progressValue;
        String couponStatus = this.status;
        Boolean loading = this.loading;
        // values
        boolean couponPriceNullOrEmpty = false;
        boolean burnVisibility = false;
        boolean statusVisibility = false;
        boolean itemBurn = false;
        int couponStatusColor = 0;
        Drawable couponStatusBackground = null;
        // 0x2008 is the title bit 0x8 plus invalidate-all, and the price is tested only when one
        // of them is set.
        if ((dirtyFlags & 0x2008L) != 0L) {
            couponPriceNullOrEmpty = couponPrice == null;
            if ((dirtyFlags & 0x2008L) != 0) {
                if (couponPriceNullOrEmpty) {
                    // Bits 0x20000 and 0x10000 exist only in the local copy and record how the
                    // null test came out; 0x10000 later gates the isEmpty call, so that call is
                    // never made on null.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // safeUnbox turns a null selectedFlag into false, so null counts as not selected; a
            // selectedFlag of true gives false. When only the loading bit is set this is false but
            // unused, because the 0x2020 check below skips those views.
            statusVisibility = (dirtyFlags & 0x2020L) != 0L && !ViewDataBinding.safeUnbox(itemSelected);
            if ((dirtyFlags & 0x3000L) != 0L) {
                // A null loading flag unboxes to false and selects button_disabled; true selects
                // button_primary_2.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= loadingValue ? 0x8000L : 0x4000L;
                }
                couponStatusBackground = ((loadingValue) ? (AppCompatResources.getDrawable(headerView.getContext(), R.drawable.button_primary_2)) : (AppCompatResources.getDrawable(headerView.getContext(), R.drawable.button_disabled)));
            }
            // reference comparison of the two boxed flags
            itemBurn = loading == itemSelected;
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            // 0x2400 is the progressValue bit plus invalidate-all.
            couponStatusColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), iconRes);
        }
        // This parses as (bit 0x10000 set and price non-null) ? isEmpty() : false, so isEmpty is
        // only called after the null branch has been ruled out.
        boolean couponPriceEmpty = (dirtyFlags & 0x10000L) != 0L && couponPrice != null ? couponPrice.isEmpty() : false;
        if ((dirtyFlags & 0x2008L) != 0L) {
            // Example: a title of "" gives couponPriceNullOrEmpty false, bit 0x10000 and isEmpty
            // true, so burnVisibility is true; "5" gives false; null gives true through the first
            // branch.
            burnVisibility = couponPriceNullOrEmpty ? true : couponPriceEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x2010L) != 0L) {
            // The same retry listener goes to both the overlay and the icon.
            ViewBindings.setDebouncedClickListener(this.overlayView, itemRetry);
            ViewBindings.setDebouncedClickListener(this.iconView, itemRetry);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            // One flag feeds two helpers: setVisibleIf for the header and setGoneUnless for the
            // progress bar.
            ViewBindings.setVisibleIf(this.headerView, statusVisibility);
            ViewBindings.setGoneUnless(this.progressBar, statusVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.headerView, couponDetail);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // The drawable was picked from the loading flag above.
            ViewBindingAdapter.setBackground(this.headerView, couponStatusBackground);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, couponStatus);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.headerView.setTextColor(couponStatusColor);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.closeIconView, secondaryAction);
            ViewBindings.setDebouncedClickListener(this.cardView, secondaryAction);
            ViewBindings.setDebouncedClickListener(this.contentLayout, secondaryAction);
            ViewBindings.setDebouncedClickListener(this.messageView, secondaryAction);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The price value is passed as the URL, together with fixed null arguments and a true
            // flag.
            ViewBindings.loadImageFromUrl(this.closeIconView, couponPrice,
                    null, null, true, null, null);
            ViewBindings.setVisibleIf(this.messageView, burnVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // 0x3020 covers the selected bit, the loading bit and invalidate-all, so a change to
            // either flag re-evaluates the badge.
            ViewBindings.setVisibleIf(this.badgeIcon, itemBurn);
        }
        if ((dirtyFlags & 0x2004L) != 0L) {
            // The same deadline text is written to two views.
            TextViewBindingAdapter.setText(this.messageView, couponDeadline);
            TextViewBindingAdapter.setText(this.footerView, couponDeadline);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.footerView, itemLink);
            ViewBindings.setDebouncedClickListener(this.detailView, itemLink);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            ViewBindings.setHtmlText(this.detailView, couponTitle);
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            ViewBindings.setHtmlText(this.actionView, couponDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): tertiaryClickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): retryListener
        flag 5 (0x20L): selectedFlag
        flag 6 (0x40L): label
        flag 8 (0x100L): secondaryClickListener
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): progressValue
        flag 11 (0x800L): status
        flag 12 (0x1000L): loading
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
