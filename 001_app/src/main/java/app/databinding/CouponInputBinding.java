/*
 * Binds a coupon entry panel. Ten setters each store one value into a CouponBindingBase field,
 * raise that value's dirty bit, notify its property id and request a rebind. executeBindings later
 * reads the accumulated bits and pushes only the affected values into the views. Bit 0x400 stands
 * for a full refresh and appears in every mask, directly or through bits derived from it, so
 * invalidateAll alone rebinds every view. The hint, loading state and coupon-enabled flag combine
 * to decide the apply button's text and visibility, the error label, the input's enabled state and
 * the progress bar and icon visibility.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;

public class CouponInputBinding extends CouponBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id tv_got_coupon is located by id, into slot 9. Slots 0 to 8 come
        // from the layout's binding tags, which is why slot 9 is the one view whose tag the
        // constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_got_coupon, 9);
    }
    /**
     * Root ConstraintLayout from slot 0; the shown code uses it only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a ten-slot array; the private constructor then casts each
     * entry to the view type the base class expects.
     */
    public CouponInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view found at that slot, or construction fails with
     * ClassCastException. localFieldCount is 0 because no observable objects are tracked.
     */
    private CouponInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Group) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate each view, now that the references are held.
        this.applyButton.setTag(null);
        this.couponGroup.setTag(null);
        this.inputContainer.setTag(null);
        this.couponInput.setTag(null);
        this.actionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.removeButton.setTag(null);
        this.errorLabel.setTag(null);
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Routes a numeric variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setApplyClickListener((View.OnClickListener) variable);
        }
        else if (231 == variableId) {
            setErrorCode((Integer) variable);
        }
        else if (856 == variableId) {
            setRemoveClickListener((View.OnClickListener) variable);
        }
        else if (246 == variableId) {
            setHint((String) variable);
        }
        else if (415 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (135 == variableId) {
            setCouponClickListener((View.OnClickListener) variable);
        }
        else if (844 == variableId) {
            setCouponEnabled((Boolean) variable);
        }
        else if (168 == variableId) {
            setCouponWatcher((TextWatcher) variable);
        }
        else if (165 == variableId) {
            setCouponText((String) variable);
        }
        else if (857 == variableId) {
            setShowCoupon((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With no observable objects bound, no field change ever calls for a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify its
     * property id, then request a rebind, so the bit is in place before the pass it triggers. This
     * one writes startClickListener under bit 0x1.
     */
    public void setApplyClickListener(@Nullable View.OnClickListener ApplyClickListener) {
        this.startClickListener = ApplyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setCouponClickListener(@Nullable View.OnClickListener CouponClickListener) {
        this.actionClickListener = CouponClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setCouponText(@Nullable String CouponText) {
        this.inputText = CouponText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setCouponWatcher(@Nullable TextWatcher CouponWatcher) {
        this.textWatcher = CouponWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Stored in counterValue under bit 0x2. executeBindings treats it as a drawable resource id
     * for the input's background.
     */
    public void setErrorCode(@Nullable Integer ErrorCode) {
        this.counterValue = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Stored in errorText under bit 0x8. The same string drives the error label's text and
     * visibility and whether the apply button shows its label.
     */
    public void setHint(@Nullable String Hint) {
        this.errorText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    /**
     * Stored in enabledFlag under bit 0x10. When true, executeBindings disables the input, shows
     * the progress bar and hides the apply button and the action icon.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.enabledFlag = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    /**
     * Stored under bit 0x40 but consulted only while the loading value is false, because
     * couponDisabled is computed only when bit 0x8000 is set.
     */
    public void setCouponEnabled(@Nullable Boolean CouponEnabled) {
        this.couponEnabled = CouponEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }
    public void setRemoveClickListener(@Nullable View.OnClickListener RemoveClickListener) {
        this.endClickListener = RemoveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(856);
        super.requestRebind();
    }
    /**
     * Stored in focusFlag under bit 0x200; it chooses between showing couponGroup and showing
     * inputContainer.
     */
    public void setShowCoupon(@Nullable Boolean ShowCoupon) {
        this.focusFlag = ShowCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(857);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock before reading the variables, so a setter
     * running meanwhile marks the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener applyClickListener = this.startClickListener;
        Integer errorCode = this.counterValue;
        View.OnClickListener removeClickListener = this.endClickListener;
        String hint = this.errorText;
        Boolean loading = this.enabledFlag;
        View.OnClickListener couponClickListener = this.actionClickListener;
        Boolean couponEnabled = this.couponEnabled;
        TextWatcher couponWatcher = this.textWatcher;
        String couponText = this.inputText;
        Boolean showCoupon = this.focusFlag;
        Drawable errorCodeDrawable;
        // errorCode is unboxed with null as 0, and 0 means no drawable. For example, null gives a
        // null background, while a nonzero resource id gives that drawable.
        if ((dirtyFlags & 0x402L) != 0) {
            int errorCodeRes = ViewDataBinding.safeUnbox(errorCode);
            errorCodeDrawable = errorCodeRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), errorCodeRes) : null;
        } else {
            errorCodeDrawable = null;
        }
        // Bits 0x800 to 0x4000 are added only within this pass, to record which hint branch was
        // taken; later steps test 0x2000, which means the hint is not null.
        long hintFlags = dirtyFlags & 0x408L;
        boolean hintIsNull;
        boolean hintNotNull;
        String applyText;
        if (hintFlags != 0) {
            hintIsNull = hint == null;
            hintNotNull = hint != null;
            if (hintFlags != 0) {
                if (hintIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (hintNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // With a hint, the apply button's text is emptied; without one it reads the
            // label_apply string. For example, hint "abc" gives "", and a null hint gives the
            // label.
            applyText = hintNotNull ? "" : applyButton.getResources().getString(R.string.label_apply);
        } else {
            applyText = null;
            hintIsNull = false;
            hintNotNull = false;
        }
        boolean loadingFlag;
        boolean notLoading;
        // loading is unboxed with null as false. loadingFlag feeds the apply button and notLoading
        // feeds the input, progress bar and icon, and each is computed only when one of its own
        // inputs changed. Bit 0x8000 marks the not-loading case for couponDisabled.
        if ((dirtyFlags & 0x458L) != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            long loadingApplyFlags = dirtyFlags & 0x450L;
            if (loadingApplyFlags != 0) {
                loadingFlag = loadingValue;
                if (loadingApplyFlags != 0) {
                    if (loadingFlag) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                loadingFlag = false;
            }
            long loadingInputFlags = dirtyFlags & 0x418L;
            if (loadingInputFlags != 0) {
                notLoading = !loadingValue;
                if (loadingInputFlags != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            notLoading = false;
            loadingFlag = false;
        }
        boolean showCouponValue;
        boolean hideCoupon;
        if ((dirtyFlags & 0x600L) != 0) {
            showCouponValue = ViewDataBinding.safeUnbox(showCoupon);
            hideCoupon = !showCouponValue;
        } else {
            hideCoupon = false;
            showCouponValue = false;
        }
        boolean hintNullOrEmpty;
        if ((dirtyFlags & 0x42000L) != 0) {
            // Only a non-null hint reaches isEmpty here; the null case is forced to true further
            // down.
            hintNullOrEmpty = (dirtyFlags & 0x2000L) != 0 && hint != null ? hint.isEmpty() : false;
        } else {
            hintNullOrEmpty = false;
        }
        // couponEnabled is unboxed with null as false, so while not loading a null or false
        // couponEnabled marks the coupon as disabled.
        boolean couponDisabled = (dirtyFlags & 0x8000L) != 0 ? !ViewDataBinding.safeUnbox(couponEnabled) : false;
        long hintBindFlags = dirtyFlags & 0x408L;
        if (hintBindFlags != 0) {
            // Example: a hint of null or "" hides errorLabel; "abc" shows it.
            if (hintIsNull) {
                hintNullOrEmpty = true;
            }
        } else {
            hintNullOrEmpty = false;
        }
        long applyVisibilityFlags = dirtyFlags & 0x450L;
        // The apply button hides when loading or disabled. For example, loading false with
        // couponEnabled true gives false, so the button shows; loading true hides it whatever
        // couponEnabled holds.
        boolean loadingOrDisabled = applyVisibilityFlags != 0 ? (loadingFlag ? true : couponDisabled) : false;
        long actionIconFlags = dirtyFlags & 0x418L;
        if (hintBindFlags != 0) {
            TextBindingAdapter.setText(applyButton, applyText);
            TextBindingAdapter.setText(errorLabel, hint);
            ViewBindings.setVisibleIf(errorLabel, !hintNullOrEmpty);
        }
        // Click listeners go through the debounced helper and are rebound only when their own bit
        // or the refresh bit is set.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindings.setDebouncedClickListener(applyButton, applyClickListener);
        }
        if (applyVisibilityFlags != 0) {
            ViewBindings.setVisibleIf(applyButton, !loadingOrDisabled);
        }
        // A null showCoupon counts as false, which shows inputContainer and hides couponGroup.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindings.setVisibleIf(couponGroup, showCouponValue);
            ViewBindings.setVisibleIf(inputContainer, hideCoupon);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            DrawableBindingAdapters.setBackground(couponInput, errorCodeDrawable);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // A null loading counts as not loading, so input is enabled and progressBar hides.
            couponInput.setEnabled(notLoading);
            ViewBindings.setVisibleIf(progressBar, !notLoading);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextBindingAdapter.setText(couponInput, couponText);
        }
        // The watcher is passed again whenever bit 0x80 or the refresh bit is set.
        if ((dirtyFlags & 0x480L) != 0) {
            ViewBindings.addTextWatcher(couponInput, couponWatcher);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ViewBindings.setDebouncedClickListener(actionIcon, couponClickListener);
        }
        if (actionIconFlags != 0) {
            // actionIcon uses setInvisibleIf where the other views use setVisibleIf; its mask also
            // includes the hint bit 0x8.
            ViewBindings.setInvisibleIf(actionIcon, !notLoading);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindings.setDebouncedClickListener(removeButton, removeClickListener);
        }
    }

    /**
     * Any set bit means a pass is still owed, including the refresh bit left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x400 rather than ORing it in; since every mask includes 0x400 or a bit derived from
     * it, the other bits are not needed for a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
