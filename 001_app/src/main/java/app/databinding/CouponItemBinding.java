/*
 * Binds fifteen variables (listeners, a text watcher, resource IDs, strings and Boolean flags)
 * onto a thirteen-view coupon form. Each setter writes one field, sets its own dirty bit between
 * 0x1 and 0x4000, and requests a rebind, while 0x8000 means invalidate-all. executeBindings takes
 * the bits and derives flags from the visible, loading, selected, expanded and checked inputs, the
 * coupon code and the description. It then applies each view update only when a bit it reads is
 * set. Several setters write fields with different names, so the field decides where a value is
 * used.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.R;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class CouponItemBinding extends FormBinding {
    /**
     * Holds the value from setColorCode, which executeBindings parses as captionView's text color.
     */
    private String errorText;
    /**
     * Holds the coupon code from setCouponCode, written to both valueView and footerView.
     */
    private String footerText;
    private View.OnClickListener rootClickListener;

    /**
     * Slot 0 of the mapped views, the outermost layout; only its tag is cleared and no value is
     * bound to it.
     */
    private final ConstraintLayout rootLayout9;

    /**
     * One bit per variable from 0x1 to 0x4000 and 0x8000 for invalidate-all; bits above 0x8000 are
     * only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public CouponItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each of the fifteen IDs maps to exactly one setter; an unmatched ID returns false and a
        // value of the wrong type throws ClassCastException at the cast.
        if (856 == variableId) {
            setRootClickListener((View.OnClickListener) value);
            return true;
        } else if (166 == variableId) {
            setCount((Integer) value);
            return true;
        } else if (415 == variableId) {
            setVisible((Boolean) value);
            return true;
        } else if (858 == variableId) {
            setChecked((Boolean) value);
            return true;
        } else if (168 == variableId) {
            setTextWatcher((TextWatcher) value);
            return true;
        } else if (45 == variableId) {
            setActionClickListener((View.OnClickListener) value);
            return true;
        } else if (231 == variableId) {
            setIconRes((Integer) value);
            return true;
        } else if (395 == variableId) {
            setSelected((Boolean) value);
            return true;
        } else if (868 == variableId) {
            setExpanded((Boolean) value);
            return true;
        } else if (246 == variableId) {
            setCouponCode((String) value);
            return true;
        } else if (135 == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
            return true;
        } else if (170 == variableId) {
            setColorCode((String) value);
            return true;
        } else if (169 == variableId) {
            setPriceText((String) value);
            return true;
        } else if (165 == variableId) {
            setDescription((String) value);
            return true;
        } else if (857 == variableId) {
            setLoading((Boolean) value);
            return true;
        }
        return false;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        // Stored in the inherited clickListener; bit 0x20 later sets it as titleView's debounced
        // listener.
        this.clickListener = actionClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        // The listener lands in the inherited field named tagText; bit 0x400 applies it as
        // leadingIcon's debounced listener.
        this.tagText = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public void setDescription(String description) {
        // Stored in hint; bit 0x2000 sets it as the input field's text and feeds the leading-icon
        // decision.
        this.hint = description;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        // The count is used as a drawable resource ID, kept in iconResId; bit 0x2 loads that
        // drawable into trailingIcon.
        this.iconResId = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public void setPriceText(String priceText) {
        this.subtitle = priceText;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public void setColorCode(String colorCode) {
        // Passed to Color.parseColor, so it must be a color string that method accepts, such as
        // "#RRGGBB", or binding throws IllegalArgumentException.
        this.errorText = colorCode;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public void setIconRes(Integer iconRes) {
        // Stored in startIconResId; bit 0x40 loads that resource as the input field's background.
        this.startIconResId = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    public void setCouponCode(String couponCode) {
        this.footerText = couponCode;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    public void setSelected(Boolean selected) {
        // Stored in the inherited expanded field; bit 0x80 drives labelView's flag.
        this.expanded = selected;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    public void setVisible(Boolean visible) {
        // Stored in enabled; bit 0x4 feeds the input's enabled state, the title flag and both
        // progress bar flags.
        this.enabled = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public void setRootClickListener(View.OnClickListener rootClickListener) {
        this.rootClickListener = rootClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(856);
        super.requestRebind();
    }

    public void setLoading(Boolean loading) {
        // Loading, bit 0x4000, feeds the root layout flag and several derived flags, which is why
        // many masks include 0x4000.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(857);
        super.requestRebind();
    }

    public void setChecked(Boolean checked) {
        // Stored in visible; bit 0x8 gives captionView and badgeView opposite flags.
        this.visible = checked;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(858);
        super.requestRebind();
    }

    public void setExpanded(Boolean expanded) {
        // Stored in checked; bit 0x100 supplies notExpanded for the title and the leading icon.
        this.checked = expanded;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(868);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means setters called during this pass
            // mark bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener rootListener = this.rootClickListener;
        Integer count = this.iconResId;
        Boolean visible = this.enabled;
        Boolean checked = this.visible;
        TextWatcher watcher = this.textWatcher;
        View.OnClickListener actionListener = this.clickListener;
        Integer iconRes = this.startIconResId;
        Boolean selected = this.expanded;
        Boolean expanded = this.checked;
        String couponCode = this.footerText;
        View.OnClickListener secondaryListener = this.tagText;
        String colorCode = this.errorText;
        String priceText = this.subtitle;
        String description = this.hint;
        Boolean loading = this.loading;

        Drawable countDrawable;
        // 0x8002 is the count bit plus invalidate-all; a null count unboxes to 0 before the
        // drawable lookup.
        if ((j & 0x8002L) != 0L) {
            int countRes = ViewDataBinding.safeUnbox(count);
            countDrawable = ContextCompat.getDrawable(getRoot().getContext(), countRes);
        } else {
            countDrawable = null;
        }

        // Bits above 0x8000 record which side of a conditional expression is taken.
        boolean showLeadingIcon = false;
        boolean notVisible;
        boolean visibleFlagSet;
        boolean inputEnabled;
        // 0xe104 is the union of the three sub-masks below (visible, expanded, description,
        // loading, invalidate-all), so visible is unboxed once for all of them.
        if ((j & 0xe104L) != 0L) {
            boolean visibleFlag = ViewDataBinding.safeUnbox(visible);
            if ((j & 0xc004L) != 0L) {
                notVisible = !visibleFlag;
                if (notVisible) {
                    // Visible false sets 0x80000 and 0x800000, visible true sets 0x40000 and
                    // 0x400000; the last two later allow loadingShown and notLoadingShown to be
                    // computed.
                    j |= 0x80000L | 0x800000L;
                } else {
                    j |= 0x40000L | 0x400000L;
                }
            } else {
                notVisible = false;
            }
            if ((j & 0x8104L) != 0L) {
                visibleFlagSet = visibleFlag;
                // The false side 0x1000000000 is one of the two bits that make notExpanded worth
                // computing.
                j |= visibleFlagSet ? 0x2000000000L : 0x1000000000L;
            } else {
                visibleFlagSet = false;
            }
            if ((j & 0xa104L) != 0L) {
                inputEnabled = !visibleFlag;
                // The input is enabled exactly when visible is false; the true side 0x2000000 is
                // the other bit that triggers notExpanded.
                j |= inputEnabled ? 0x2000000L : 0x1000000L;
            } else {
                inputEnabled = false;
            }
        } else {
            inputEnabled = false;
            notVisible = false;
            visibleFlagSet = false;
        }

        boolean checkedFlag;
        boolean notChecked;
        if ((j & 0x8008L) != 0L) {
            checkedFlag = ViewDataBinding.safeUnbox(checked);
            notChecked = !checkedFlag;
        } else {
            notChecked = false;
            checkedFlag = false;
        }

        Drawable iconDrawable;
        if ((j & 0x8040L) != 0L) {
            int iconResValue = ViewDataBinding.safeUnbox(iconRes);
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconResValue);
        } else {
            iconDrawable = null;
        }

        boolean selectedFlag;
        if ((j & 0xc080L) != 0L) {
            selectedFlag = ViewDataBinding.safeUnbox(selected);
            // Selected false sets 0x100000, which lets loadingShown be computed for labelGone.
            j |= selectedFlag ? 0x200000L : 0x100000L;
        } else {
            selectedFlag = false;
        }

        boolean couponCodeEmpty;
        boolean couponCodeNull;
        if ((j & 0xc200L) != 0L) {
            // A null code counts as not empty here, and nullness is tracked separately. A non-null
            // or null code that is not "" sets 0x40000000, a trigger for notLoadingShown.
            couponCodeEmpty = couponCode != null ? couponCode.isEmpty() : false;
            j |= couponCodeEmpty ? 0x80000000L : 0x40000000L;
            couponCodeNull = couponCode == null;
            j |= couponCodeNull ? 0x8000000L : 0x4000000L;
        } else {
            couponCodeEmpty = false;
            couponCodeNull = false;
        }

        int textColor = (j & 0x8800L) != 0L ? Color.parseColor(colorCode) : 0;

        boolean priceTextNull;
        if ((j & 0x9000L) != 0L) {
            priceTextNull = priceText == null;
            if (priceTextNull) {
                j |= 0x20000L | 0x800000000L;
            } else {
                j |= 0x10000L | 0x400000000L;
            }
        } else {
            priceTextNull = false;
        }

        boolean notLoading = (j & 0xc000L) != 0L ? !ViewDataBinding.safeUnbox(loading) : false;

        String captionText;
        String badgeText;
        if ((j & 0x9000L) != 0L) {
            // A null price shows the label_got_coupon string in both caption and badge; otherwise
            // the price text itself is used.
            captionText = priceTextNull ? this.captionView.getResources().getString(R.string.label_got_coupon) : priceText;
            badgeText = priceTextNull ? this.badgeView.getResources().getString(R.string.label_got_coupon) : priceText;
        } else {
            captionText = null;
            badgeText = null;
        }

        // Unboxed only if a branch that reads it was taken: visible false (0x1000000000) or input
        // enabled (0x2000000); otherwise it stays false.
        boolean notExpanded = (j & 0x1002000000L) != 0L && !ViewDataBinding.safeUnbox(expanded);

        boolean couponCodeMissing;
        if ((j & 0xc200L) != 0L) {
            // Missing means null or empty: null gives true directly, "" gives true through
            // couponCodeEmpty, and "ABC" gives false and sets 0x10000000.
            couponCodeMissing = couponCodeNull ? true : couponCodeEmpty;
            j |= couponCodeMissing ? 0x20000000L : 0x10000000L;
        } else {
            couponCodeMissing = false;
        }

        boolean loadingShown;
        boolean notLoadingShown;
        // 0x40540000 gathers the branch bits whose consumers read loading: visible true (0x40000,
        // 0x400000), selected false (0x100000) and a non-empty code (0x40000000). loadingShown
        // needs 0x40000 or 0x100000, notLoadingShown needs 0x400000 or 0x40000000.
        if ((j & 0x40540000L) != 0L) {
            boolean loadingFlag = ViewDataBinding.safeUnbox(loading);
            loadingShown = (j & 0x140000L) != 0L ? loadingFlag : false;
            notLoadingShown = (j & 0x40400000L) != 0L && !loadingFlag;
        } else {
            notLoadingShown = false;
            loadingShown = false;
        }

        boolean loadingBarGone;
        boolean progressGone;
        if ((j & 0xc004L) != 0L) {
            // Example: visible true and loading true give notVisible false, loadingShown true and
            // notLoadingShown false, so loadingBar's flag is true and progressBar's false. Visible
            // false makes both true whatever loading is.
            loadingBarGone = notVisible ? true : loadingShown;
            progressGone = notVisible ? true : notLoadingShown;
        } else {
            loadingBarGone = false;
            progressGone = false;
        }

        // Selected true makes labelView's flag true; otherwise it follows loadingShown, which the
        // 0x100000 bit allowed to be computed.
        boolean labelGone = (j & 0xc080L) != 0L ? (selectedFlag ? true : loadingShown) : false;

        boolean hintCheck;
        if ((j & 0xa104L) != 0L) {
            // True only when the input is enabled and expanded is false; its true side 0x200000000
            // gates the description check.
            hintCheck = inputEnabled ? notExpanded : false;
            j |= hintCheck ? 0x200000000L : 0x100000000L;
        } else {
            hintCheck = false;
        }

        boolean footerGone;
        if ((j & 0xc200L) != 0L) {
            // An empty code makes the footer flag true; any other code, null included, takes
            // notLoadingShown, which 0x40000000 allowed to be computed.
            footerGone = couponCodeEmpty ? true : notLoadingShown;
        } else {
            footerGone = false;
        }

        boolean titleGone;
        if ((j & 0x8104L) != 0L) {
            // Visible true makes the title flag true; visible false falls back to notExpanded.
            titleGone = visibleFlagSet ? true : notExpanded;
        } else {
            titleGone = false;
        }

        boolean hintNotEmpty;
        if ((j & 0x200000000L) != 0L) {
            // A null description counts as non-empty and yields true, like "abc"; only "" yields
            // false.
            hintNotEmpty = !(description != null ? description.isEmpty() : false);
        } else {
            hintNotEmpty = false;
        }

        // loadingShown is reused: on the code-present side it is reloaded with the plain loading
        // value, because the earlier assignment depended on the visible and selected bits.
        if ((j & 0x10000000L) != 0L) {
            loadingShown = ViewDataBinding.safeUnbox(loading);
        }
        boolean valueGone;
        if ((j & 0xc200L) != 0L) {
            // Example: code "ABC" with loading true gives valueGone true; a null or "" code gives
            // true without reading loading.
            valueGone = couponCodeMissing ? true : loadingShown;
        } else {
            valueGone = false;
        }

        // The leading icon's flag is true only when hintCheck holds and the description counts as
        // non-empty by the rule above.
        if ((j & 0xa104L) != 0L && hintCheck) {
            showLeadingIcon = hintNotEmpty;
        }

        // From here each view update runs only when a bit it reads is dirty, and every mask
        // includes 0x8000, so invalidateAll refreshes them all.
        if ((j & 0x8020L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.titleView, actionListener);
        }
        if ((j & 0x8104L) != 0L) {
            ViewBindings.setGoneUnless(this.titleView, titleGone);
        }
        if ((j & 0xc000L) != 0L) {
            // The root layout's flag is the inverse of loading, so it changes with loading or a
            // full rebind.
            ViewBindings.setGoneUnless(this.rootLayout, notLoading);
        }
        if ((j & 0xa000L) != 0L) {
            TextBindingAdapter.setText(this.inputField, description);
        }
        if ((j & 0x8040L) != 0L) {
            DrawableBindingAdapters.setBackground(this.inputField, iconDrawable);
        }
        if ((j & 0x8004L) != 0L) {
            // Bit 0x4 alone suffices here, since the enabled state depends only on the visible
            // variable.
            this.inputField.setEnabled(inputEnabled);
        }
        if ((j & 0x8010L) != 0L) {
            ViewBindings.addTextWatcher(this.inputField, watcher);
        }
        if ((j & 0xc004L) != 0L) {
            ViewBindings.setGoneUnless(this.progressBar, progressGone);
            ViewBindings.setGoneUnless(this.loadingBar, loadingBarGone);
        }
        if ((j & 0x8400L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.leadingIcon, secondaryListener);
        }
        if ((j & 0xa104L) != 0L) {
            ViewBindings.setVisibleIf(this.leadingIcon, showLeadingIcon);
        }
        if ((j & 0x8002L) != 0L) {
            DrawableBindingAdapters.setDrawable(this.trailingIcon, countDrawable);
        }
        if ((j & 0x8001L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.labelView, rootListener);
        }
        if ((j & 0xc080L) != 0L) {
            ViewBindings.setGoneUnless(this.labelView, labelGone);
        }
        if ((j & 0x8008L) != 0L) {
            // Caption and badge receive opposite flags from the checked input, so exactly one of
            // them gets true.
            ViewBindings.setGoneUnless(this.captionView, notChecked);
            ViewBindings.setGoneUnless(this.badgeView, checkedFlag);
        }
        if ((j & 0x8800L) != 0L) {
            this.captionView.setTextColor(textColor);
        }
        if ((j & 0x9000L) != 0L) {
            ViewBindings.setHtmlText(this.captionView, captionText);
            ViewBindings.setHtmlText(this.badgeView, badgeText);
        }
        if ((j & 0x8200L) != 0L) {
            // The same coupon code is written to both views; their flags below differ.
            ViewBindings.setHtmlText(this.valueView, couponCode);
            ViewBindings.setHtmlText(this.footerView, couponCode);
        }
        if ((j & 0xc200L) != 0L) {
            ViewBindings.setGoneUnless(this.valueView, valueGone);
            ViewBindings.setGoneUnless(this.footerView, footerGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8000 alone matches every apply mask, so one pass rebinds every view.
            this.dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the outer layout kept in rootLayout9; the other twelve slots are cast to the
        // base class's view types in the order its constructor takes them.
        super(bindingComponent, view, 0, (TextView) objArr[4], (ConstraintLayout) objArr[1], (TextInputEditText) objArr[2], (ProgressBar) objArr[6], (ImageView) objArr[5], (ImageView) objArr[11], (ProgressBar) objArr[7], (TextView) objArr[12], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[8]);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.progressBar.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.rootLayout9 = (ConstraintLayout) objArr[0];
        this.rootLayout9.setTag(null);
        this.loadingBar.setTag(null);
        this.labelView.setTag(null);
        this.captionView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        // The 0 in the super call registers no observable fields, so there is nothing to handle.
        return false;
    }
}
