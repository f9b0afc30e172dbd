/*
 * Binds seven variables to a product card: a tint color for the root layout, a click listener, an
 * image source string, three texts and a text color for the third text. Each setter stores its
 * value, sets one bit (0x1 badge color, 0x2 listener, 0x4 title, 0x8 price color, 0x10 subtitle,
 * 0x20 description, 0x40 footer) and requests a rebind. executeBindings clears the flags under the
 * lock and turns a null color into a fixed fallback color. It then updates only the views whose
 * bit, or the full-rebind bit 0x80, is set. Bits 0x100 to 0x800 are written only to the local copy
 * while the fallbacks are chosen.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ProductCardBinding extends CardLayoutBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and placed at array slots 5 and 6, after the
        // tagged views at slots 0 to 4.
        viewsWithIds.put(com.pribenia.app.R.id.txn_image, 5);
        viewsWithIds.put(com.pribenia.app.R.id.guideline12, 6);
    }

    @NonNull
    private final ImageView imageView;

    private long dirtyFlags = -1L;
    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, image at 1, three texts at 2 to 4, card at 5 and guideline at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root layout, guideline, three texts and card; imageView is
        // kept in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBadgeColor(@Nullable Integer badgeColor) {


        // setBadgeColor keeps its value in mIconRes, which ends up as the tint of the root layout.
        this.mIconRes = badgeColor;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTitle(@Nullable String title) {


        this.mSubheading = title;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setPriceColor(@Nullable Integer priceColor) {


        this.mColorRes = priceColor;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String subtitle) {


        // Setter names and storage fields differ: title goes to mSubheading, subtitle to mFooter,
        // description to mHeading and footer to mCaption. executeBindings reads these back into
        // locals named after the setters.
        this.mFooter = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public void setFooter(@Nullable String footer) {


        this.mCaption = footer;
        synchronized(this) {
            // Footer uses bit 0x40 and description 0x20, so the bits do not follow the order of
            // the setters.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(1000);
        super.requestRebind();
    }
    public void setDescription(@Nullable String description) {


        this.mHeading = description;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {


        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer badgeColor = this.mIconRes;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String title = this.mSubheading;
        java.lang.Integer priceColor = this.mColorRes;
        java.lang.String subtitle = this.mFooter;
        java.lang.String description = this.mHeading;
        java.lang.String footer = this.mCaption;

        // Starts true and is cleared only when the price-color bits are dirty and the value is
        // non-null; the else branch below forces it false when nothing is dirty.
        boolean priceColorMissing = true;
        int badgeColorInt0 = 0;

        // Bit 0x80 stands for a full rebind; the lower bits track one variable each.
        long dirtyFlagsBadgeColor = dirtyFlags & 0x81;
        boolean badgeColorMissing;
        if (dirtyFlagsBadgeColor != 0) {
            // A null badge color selects the fallback below; bit 0x800 in the local flags marks
            // the null case and 0x400 the set case.
            badgeColorMissing = badgeColor == null;
            if (dirtyFlagsBadgeColor != 0) {
                if (badgeColorMissing) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        } else {
            badgeColorMissing = false;
        }
        // Mask 0x88 is the price-color bit plus the full-rebind bit; 0x200 marks the null case and
        // 0x100 the set case in the local flags.
        long dirtyFlagsPriceColor = dirtyFlags & 0x88;
        if (dirtyFlagsPriceColor != 0) {
            if (priceColor != null) {
                priceColorMissing = false;
            }
            if (dirtyFlagsPriceColor != 0) {
                if (priceColorMissing) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
        } else {
            priceColorMissing = false;
        }
        long dirtyFlagsSubtitle = dirtyFlags & 0x90;
        long dirtyFlagsDescription = dirtyFlags & 0xa0;
        long dirtyFlagsFooter = dirtyFlags & 0xc0;
        long dirtyFlagsPriceColorValue = dirtyFlags & 0x88;
        int priceColorInt1;
        if (dirtyFlagsPriceColorValue != 0) {
            // Example: setPriceColor(null) sets 0x8, priceColorMissing stays true and thirdText
            // gets the fixed fallback color; a non-null Integer is unboxed with intValue().
            priceColorInt1 = priceColorMissing ? Color.parseColor("#FF999999") : priceColor.intValue();
        } else {
            priceColorInt1 = 0;
        }
        long dirtyFlagsBadgeColorValue = dirtyFlags & 0x81;
        if (dirtyFlagsBadgeColorValue != 0) {
            // A null badge color is replaced by a color parsed from a literal, so the tint call
            // below always receives an int.
            badgeColorInt0 = badgeColorMissing ? Color.parseColor("#00000000") : badgeColor.intValue();
        }
        if (dirtyFlagsBadgeColorValue != 0) {

            // The int is wrapped in a ColorStateList by ColorStateListUtils and applied as an
            // image tint on rootLayout.
            DrawableBindingAdapters.setImageTintList(this.rootLayout, ColorStateListUtils.fromColor(badgeColorInt0));
        }
        if ((dirtyFlags & 0x82) != 0) {

            // Under mask 0x82 the root and the first two texts get the same listener through
            // View.setOnClickListener; a null listener leaves them without one.
            this.rootLayout.setOnClickListener(clickListener);
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x84) != 0) {

            ViewBindings.loadImageFromUrl(this.imageView, title, null, null, null, null, null);
        }
        if (dirtyFlagsDescription != 0) {

            ViewBindings.setHtmlText(this.firstText, description);
        }
        if (dirtyFlagsSubtitle != 0) {

            ViewBindings.setHtmlText(this.secondText, subtitle);
        }
        if (dirtyFlagsFooter != 0) {

            // The footer goes through TextBindingAdapter, while the other two texts go through the
            // HTML helper.
            TextBindingAdapter.setText(this.thirdText, footer);
        }
        if (dirtyFlagsPriceColorValue != 0) {

            this.thirdText.setTextColor(priceColorInt1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With only 0x80 set, every mask in executeBindings matches, so both colors are
            // resolved and every view is written.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int fieldId, Object variable) {
        // Each of the seven field ids maps to one setter; an unknown id returns false and a wrong
        // value type fails the cast.
        boolean handled = true;
        if (18 == fieldId) {
            setBadgeColor((java.lang.Integer) variable);
        }
        else if (553 == fieldId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (363 == fieldId) {
            setTitle((java.lang.String) variable);
        }
        else if (521 == fieldId) {
            setPriceColor((java.lang.Integer) variable);
        }
        else if (218 == fieldId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (1009 == fieldId) {
            setDescription((java.lang.String) variable);
        }
        else if (1000 == fieldId) {
            setFooter((java.lang.String) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
