/*
 * Binds a coupon entry row. Ten setters each store a value in an inherited field, set their own
 * bit in mDirtyFlags and request a rebind. executeBindings then works from one snapshot of those
 * bits and writes only the affected values onto the label, error text, input field, progress bar,
 * icon and counter views. The coupon-code value drives several views at once: the apply label
 * text, the error text and its gone flag, and the icon's visibility. The busy flag gates the
 * input, progress bar, label and icon, and the selected flag switches between the content group
 * and the form layout.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ApplyCouponBinding extends InputFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Only tv_got_coupon is looked up by id, into slot 9 of the bindings array; mapBindings
        // resolves the other slots without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.tv_got_coupon, 9);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bits 0x1 to 0x200 belong one each to the ten variables, and 0x400 means a full rebind. Bits
     * above 0x400 only ever appear in the local copy inside executeBindings. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ApplyCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 8 are the bound views and 9 is the view that is
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ApplyCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must line up with the superclass constructor's parameter order. The 0
        // registers no observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[4], (androidx.constraintlayout.widget.Group) bindings[8], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[2], (ImageView) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9]);
        // Tags on the bound views are cleared once mapBindings has resolved them into the bindings
        // array.
        this.labelView.setTag(null);
        this.contentGroup.setTag(null);
        this.formLayout.setTag(null);
        this.inputField.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressView.setTag(null);
        this.counterView.setTag(null);
        this.errorView.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x400 is enough, because every view write in executeBindings tests
                // a mask that includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a bit set again by a setter that ran after the last
        // snapshot.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setApplyListener((android.view.View.OnClickListener) variable);
        }
        else if (231 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (856 == variableId) {
            setRemoveListener((android.view.View.OnClickListener) variable);
        }
        else if (246 == variableId) {
            setCouponCode((java.lang.String) variable);
        }
        else if (415 == variableId) {
            setBusy((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setClearListener((android.view.View.OnClickListener) variable);
        }
        else if (844 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (168 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (165 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (857 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyListener(@Nullable android.view.View.OnClickListener ApplyListener) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the property, then request a rebind. Because the field is written before the bit, the
        // pass that clears the bit reads the new value. This listener ends up on labelView.
        this.startClickListener = ApplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClearListener(@Nullable android.view.View.OnClickListener ClearListener) {
        // Ends up as the click listener of iconView.
        this.actionClickListener = ClearListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setInputText(@Nullable java.lang.String InputText) {
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.textWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        // Kept in counterValue and turned into inputField's drawable on the next pass.
        this.counterValue = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    public void setCouponCode(@Nullable java.lang.String CouponCode) {
        // Stored as errorText. It feeds the label text, the error view's text and gone flag, and
        // the icon view's visibility.
        this.errorText = CouponCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public void setBusy(@Nullable java.lang.Boolean Busy) {
        // Stored as enabledFlag; a null value unboxes to false and counts as not busy.
        this.enabledFlag = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        // Read only when not busy; a null or false value then hides the label.
        this.editableFlag = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }
    public void setRemoveListener(@Nullable android.view.View.OnClickListener RemoveListener) {
        // Ends up as the click listener of counterView.
        this.endClickListener = RemoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(856);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Decides which of contentGroup and formLayout gets a true gone flag.
        this.focusFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(857);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setter running during this pass
            // therefore sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener startClickListener = this.startClickListener;
        java.lang.Integer counterValue = this.counterValue;
        android.view.View.OnClickListener endClickListener = this.endClickListener;
        java.lang.String errorText = this.errorText;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;
        java.lang.Boolean editableFlag = this.editableFlag;
        TextWatcher textWatcher = this.textWatcher;
        java.lang.String inputText = this.inputText;
        java.lang.Boolean focusFlag = this.focusFlag;

        Drawable iconDrawable;
        // Mask 0x402 covers the icon resource or a full rebind. A null resource unboxes to 0
        // before the lookup.
        if ((dirtyFlags & 0x402L) != 0) {
            int iconRes = ViewDataBinding.safeUnbox(counterValue);
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
        } else {
            iconDrawable = null;
        }

        boolean iconViewVisible = false;
        long errorTextDirty = dirtyFlags & 0x408L;
        boolean errorTextNull;
        boolean hasErrorText;
        java.lang.String applyLabel;
        // Records whether errorText is null or non-null (0x4000 / 0x2000) and whether a code is
        // present (0x1000 / 0x800) in the local flags, for the tests further down.
        if (errorTextDirty != 0) {
            errorTextNull = errorText == null;
            hasErrorText = errorText != null;
            if (errorTextDirty != 0) {
                if (errorTextNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (hasErrorText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The label shows the label_apply string only when no coupon code is set. With any
            // code present, it receives an empty string.
            applyLabel = hasErrorText ? "" : labelView.getResources().getString(com.pribenia.app.R.string.label_apply);
        } else {
            applyLabel = null;
            errorTextNull = false;
            hasErrorText = false;
        }

        boolean busy;
        boolean notBusy;
        // Mask 0x458 covers coupon code, busy and editable. busyValue is unboxed once and split
        // into busy (for the label, mask 0x450) and notBusy (for the input, progress bar and icon,
        // mask 0x418). Example: a null busy value gives busyValue false, so notBusy is true and
        // bit 0x40000 is set.
        if ((dirtyFlags & 0x458L) != 0) {
            boolean busyValue = ViewDataBinding.safeUnbox(enabledFlag);
            long busyLabelDirty = dirtyFlags & 0x450L;
            if (busyLabelDirty != 0) {
                busy = busyValue;
                if (busyLabelDirty != 0) {
                    if (busy) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                busy = false;
            }
            long busyIconDirty = dirtyFlags & 0x418L;
            if (busyIconDirty != 0) {
                notBusy = !busyValue;
                if (busyIconDirty != 0) {
                    if (notBusy) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                notBusy = false;
            }
        } else {
            notBusy = false;
            busy = false;
        }

        boolean selected;
        boolean notSelected;
        // Both values come from the same flag, so exactly one of contentGroup and formLayout
        // receives true.
        if ((dirtyFlags & 0x600L) != 0) {
            selected = ViewDataBinding.safeUnbox(focusFlag);
            notSelected = !selected;
        } else {
            notSelected = false;
            selected = false;
        }

        boolean errorHidden;
        // Emptiness is tested only for a code known to be non-null (0x2000). The 0x40000 path
        // recomputes hasErrorText, so a pass started by the busy flag alone, which skipped the
        // 0x408 block, still knows whether a code is present.
        if ((dirtyFlags & 0x42000L) != 0) {
            errorHidden = (dirtyFlags & 0x2000L) != 0 && errorText != null ? errorText.isEmpty() : false;
            if ((dirtyFlags & 0x40000L) != 0) {
                hasErrorText = errorText != null;
                if ((dirtyFlags & 0x408L) != 0) {
                    if (hasErrorText) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        } else {
            errorHidden = false;
        }
        // Evaluated only when not busy (bit 0x8000). A null editable unboxes to false, which makes
        // notEditable true.
        boolean notEditable = (dirtyFlags & 0x8000L) != 0 ? !ViewDataBinding.safeUnbox(editableFlag) : false;
        // Trace: code "" gives errorHidden true from isEmpty, and "SAVE10" gives false. null never
        // reaches isEmpty, because it sets 0x4000 rather than 0x2000, and is forced to true just
        // below.
        long textDirty = dirtyFlags & 0x408L;
        if (textDirty != 0) {
            // a missing coupon code also hides the error view
            if (errorTextNull) {
                errorHidden = true;
            }
        } else {
            errorHidden = false;
        }
        long labelDirty = dirtyFlags & 0x450L;
        // The label is gone when busy, and otherwise when not editable. Example: busy false and
        // editable true give false, so the label stays.
        boolean labelGone = labelDirty != 0 ? (busy ? true : notEditable) : false;
        long iconDirty = dirtyFlags & 0x418L;
        // The icon view is visible only while not busy and a coupon code is present. While busy it
        // keeps its false default.
        if (iconDirty != 0 && notBusy) {
            iconViewVisible = hasErrorText;
        }

        if (textDirty != 0) {
            TextBindingAdapter.setText(this.labelView, applyLabel);
            TextBindingAdapter.setText(this.errorView, errorText);
            ViewBindings.setGoneBinding(this.errorView, errorHidden);
        }
        // The apply listener is attached to labelView.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindings.setSingleClickListener(this.labelView, startClickListener);
        }
        if (labelDirty != 0) {
            ViewBindings.setGoneBinding(this.labelView, labelGone);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindings.setGoneBinding(this.contentGroup, selected);
            ViewBindings.setGoneBinding(this.formLayout, notSelected);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            DrawableBindingAdapters.setDrawable(this.inputField, iconDrawable);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Enabled state and the progress view's gone flag both come from notBusy, so they
            // always change together.
            this.inputField.setEnabled(notBusy);
            ViewBindings.setGoneBinding(this.progressView, notBusy);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Changes to the text watcher are applied through ViewBindings.setTextChangeListener.
            ViewBindings.setTextChangeListener(this.inputField, textWatcher);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ViewBindings.setSingleClickListener(this.iconView, actionClickListener);
        }
        if (iconDirty != 0) {
            // Uses the visible binding, unlike the gone bindings above, so true here means shown.
            ViewBindings.setVisibleBinding(this.iconView, iconViewVisible);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The remove listener is attached to counterView.
            ViewBindings.setSingleClickListener(this.counterView, endClickListener);
        }
    }
}
