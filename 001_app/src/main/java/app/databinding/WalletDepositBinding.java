/*
 * Binds a deposit form: values from many setters and seven LiveData streams read from a
 * DepositViewModel drive an amount input, several text and icon views, two groups, a submit button
 * and an included offers-summary binding. Setters and stream callbacks only mark bits in
 * mDirtyFlags under the lock and schedule a rebind. executeBindings takes those bits, re-reads and
 * re-registers the streams whose bits are set, records branch choices in extra bits above bit 31,
 * and updates only the matching views. Bit 0x80000000 from invalidateAll is in each mask that
 * guards a view update. The included binding shares the lifecycle owner, invalidation and pending
 * state, and its own pass runs at the end of this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.PaymentMethodDetails;
import com.pribenia.app.ui.custom.PrefixEditText;
import com.pribenia.app.ui.wallet.deposit.DepositViewModel;
import livedata.EventLiveData;

public class WalletDepositBinding extends DepositFormBinding {
    private String footerText;
    private View.OnClickListener submitClickListener;
    private String subtitle;
    private View.OnClickListener backClickListener;
    private View.OnClickListener closeClickListener;
    private String hintText;
    private Boolean expandable;
    private Boolean showDivider;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener titleClickListener;
    private String secondaryText2;
    private View.OnClickListener tertiaryClickListener;
    private Integer count;
    private View.OnClickListener rowClickListener;
    private Boolean inputLocked;
    private DepositViewModel viewModel;
    private View.OnClickListener ctaClickListener;
    private Boolean submitEnabled;
    private Boolean showBadge;
    private String headerText;
    private String title;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, includes one layout whose binding lands in slot 14 of the 21-slot
        // array; the ids listed below fill slots 15 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"epoxy_offers_summary"}, new int[] {14}, new int[] {R.layout.epoxy_offers_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_cash, 15);
        sViewsWithIds.put(R.id.tv_enter_amount, 16);
        sViewsWithIds.put(R.id.horizontal_divider, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.tv_loading, 20);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.Group amountGroup;
    private final androidx.constraintlayout.widget.Group detailsGroup;
    // runtime
    private long mDirtyFlags = -1L;

    public WalletDepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WalletDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8, (MaterialButton) bindings[7], null, null, null, (PrefixEditText) bindings[2], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5], (Guideline) bindings[18], (View) bindings[17], null, (ImageView) bindings[1],
                (ImageView) bindings[10], (ImageView) bindings[8], (ShimmerCardBinding) bindings[14], (ProgressBar) bindings[19], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[11], null, null,
                null);
        primaryButton.setTag(null);
        // amountInput alone is given a fixed non-null tag; every other mapped view has its tag
        // cleared.
        amountInput.setTag("\u20b9 ");
        titleView.setTag(null);
        subtitleView.setTag(null);
        hintView.setTag(null);
        iconRight.setTag(null);
        iconTop.setTag(null);
        iconBottom.setTag(null);
        // The root layout and both groups live in this subclass's own fields; the groups are shown
        // or hidden from the setSecondaryEnabled value.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        amountGroup = (Group) bindings[12];
        amountGroup.setTag(null);
        detailsGroup = (Group) bindings[13];
        detailsGroup.setTag(null);
        // Attaches the included binding to this one; hasPendingBindings, invalidateAll and
        // executeBindings below also drive it.
        setContainedBinding(headerBinding);
        balanceView.setTag(null);
        rateView.setTag(null);
        totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHeaderText(String value) { this.headerText = value; }
    public void setFooterText(String value) { this.footerText = value; }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) { super.setLifecycleOwner(owner); headerBinding.setLifecycleOwner(owner); }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter announces, so generic callers reach the typed
        // setters; an unknown id returns false, and a value of the wrong type fails at its cast.
        if (681 == variableId) { this.setSummaryText((String) variable);
        } else if (678 == variableId) { this.setCloseClick((View.OnClickListener) variable);
        } else if (859 == variableId) { this.setErrorVisible((Boolean) variable);
        } else if (19 == variableId) { this.setPrimaryEnabled((Boolean) variable);
        } else if (830 == variableId) { this.setBackClick((View.OnClickListener) variable);
        } else if (674 == variableId) { this.setActionClick((View.OnClickListener) variable);
        } else if (43 == variableId) { this.setPrimaryText((String) variable);
        } else if (21 == variableId) { this.setPrimaryClick((View.OnClickListener) variable);
        } else if (938 == variableId) { this.setMaxAmount((Integer) variable);
        } else if (524 == variableId) { this.setFooterText((String) variable);
        } else if (210 == variableId) { this.setSecondaryText((String) variable);
        } else if (679 == variableId) { this.setActionText((String) variable);
        } else if (367 == variableId) { this.setSecondaryEnabled((Boolean) variable);
        } else if (680 == variableId) { this.setRetryClick((View.OnClickListener) variable);
        } else if (211 == variableId) { this.setTertiaryText((String) variable);
        } else if (141 == variableId) { this.setTertiaryClick((View.OnClickListener) variable);
        } else if (675 == variableId) { this.setHelperText((String) variable);
        } else if (136 == variableId) { this.setSecondaryClick((View.OnClickListener) variable);
        } else if (888 == variableId) { this.setLoading((Boolean) variable);
        } else if (16 == variableId) { this.setHeaderText((String) variable);
        } else if (421 == variableId) { this.setTertiaryEnabled((Boolean) variable);
        } else if (1063 == variableId) { this.setSubmitClick((View.OnClickListener) variable);
        } else if (1061 == variableId) { this.setDepositRecord((DepositViewModel) variable);
        } else { return false; }
        return true;
    }

    @Override
    public void setPrimaryEnabled(Boolean value) {
        // Bit 0x800 drives primaryButton.setEnabled; a null value unboxes to false and leaves the
        // button disabled.
        this.submitEnabled = value;
        synchronized (this) { mDirtyFlags |= 0x800L; }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClick(View.OnClickListener value) {
        // Bit 0x8000 reattaches this listener to primaryButton through the debounced adapter.
        this.submitClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x8000L; }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String value) {
        // Kept as subtitle; bit 0x4000 forwards it to the included binding's setSubtitle.
        this.subtitle = value;
        synchronized (this) { mDirtyFlags |= 0x4000L; }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClick(View.OnClickListener value) {
        // Bit 0x2000000 forwards it as the included binding's click listener.
        this.backClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x2000000L; }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClick(View.OnClickListener value) {
        // Bit 0x800000 attaches it to iconRight.
        this.closeClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x800000L; }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String value) {
        // hintText becomes the image URL loaded into iconBottom whenever the payment-index stream
        // holds null; its bit 0x40000 also forces that stream to be re-read.
        this.hintText = value;
        synchronized (this) { mDirtyFlags |= 0x40000L; }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(String value) {
        // helperText becomes rateView's text whenever no payment index is present; its bit
        // 0x400000 also forces that stream to be re-read.
        this.helperText = value;
        synchronized (this) { mDirtyFlags |= 0x400000L; }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setSecondaryEnabled(Boolean value) {
        // Bit 0x100000: amountGroup receives this value and detailsGroup its inverse, where null
        // counts as false, so the inverse is then true.
        this.expandable = value;
        synchronized (this) { mDirtyFlags |= 0x100000L; }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    public void setTertiaryEnabled(Boolean value) {
        // Bit 0x10000000 forwards it to the included binding's setVisible.
        this.showDivider = value;
        synchronized (this) { mDirtyFlags |= 0x10000000L; }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setActionClick(View.OnClickListener value) {
        // Bit 0x2000 attaches it to titleView.
        this.primaryClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x2000L; }
        notifyPropertyChanged(674);
        super.requestRebind();
    }

    @Override
    public void setHelperText(String value) {
        // Stored in primaryText; bit 0x1000000 writes it into titleView.
        this.primaryText = value;
        synchronized (this) { mDirtyFlags |= 0x1000000L; }
        notifyPropertyChanged(675);
        super.requestRebind();
    }

    @Override
    public void setCloseClick(View.OnClickListener value) {
        // Bit 0x200 attaches it to subtitleView.
        this.titleClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        notifyPropertyChanged(678);
        super.requestRebind();
    }

    @Override
    public void setActionText(String value) {
        // Bit 0x80000 writes it into subtitleView.
        this.secondaryText2 = value;
        synchronized (this) { mDirtyFlags |= 0x80000L; }
        notifyPropertyChanged(679);
        super.requestRebind();
    }

    @Override
    public void setRetryClick(View.OnClickListener value) {
        // Bit 0x200000 attaches it to hintView.
        this.tertiaryClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x200000L; }
        notifyPropertyChanged(680);
        super.requestRebind();
    }

    @Override
    public void setMaxAmount(Integer value) {
        this.count = value;
    }

    @Override
    public void setSummaryText(String value) {
        // Kept as title; bit 0x100 writes it into hintView.
        this.title = value;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    @Override
    public void setBackClick(View.OnClickListener value) {
        // Bit 0x1000 sets this one listener on iconTop, iconBottom, rateView and totalView
        // together.
        this.rowClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x1000L; }
        notifyPropertyChanged(830);
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(Boolean value) {
        // Bit 0x400 sets the included summary's visibility from the inverse of this value.
        this.inputLocked = value;
        synchronized (this) { mDirtyFlags |= 0x400L; }
        notifyPropertyChanged(859);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean value) {
        // Bit 0x4000000 forwards it to the included binding's setLoading.
        this.showBadge = value;
        synchronized (this) { mDirtyFlags |= 0x4000000L; }
        notifyPropertyChanged(888);
        super.requestRebind();
    }

    @Override
    public void setDepositRecord(DepositViewModel value) {
        // Bit 0x40000000 is part of every stream mask in executeBindings, so a new view model
        // makes the next pass re-read and re-register all seven streams.
        this.viewModel = value;
        synchronized (this) { mDirtyFlags |= 0x40000000L; }
        notifyPropertyChanged(1061);
        super.requestRebind();
    }

    @Override
    public void setSubmitClick(View.OnClickListener value) {
        // Bit 0x20000000 forwards it to the included binding's setSecondaryClickListener.
        this.ctaClickListener = value;
        synchronized (this) { mDirtyFlags |= 0x20000000L; }
        notifyPropertyChanged(1063);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included binding also counts; it is checked after the lock is
        // released.
        if (headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since bit 0x80000000 alone already satisfies every view-update
        // mask; the included binding is invalidated as well.
        synchronized (this) { mDirtyFlags = 0x80000000L; }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // handler marks its low bit only for fieldId 0, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0: return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1: return onChangeHeader((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2: return onChangeStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3: return onChangeOffersSummary((ShimmerCardBinding) object, fieldId);
            case 4: return setAmountLockedChange((androidx.lifecycle.MutableLiveData<Long>) object, fieldId);
            case 5: return onChangeColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6: return onChangeNote((EventLiveData<String>) object, fieldId);
            case 7: return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> prgLiveData, int fieldId) {
        // Slot 0 is the payment-index stream; bit 0x1 re-runs the icon and label choices.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(androidx.lifecycle.MutableLiveData<String> statusLiveData, int fieldId) {
        // Slot 1 is the offer detail text stream; bit 0x2 feeds the included binding's setLabel.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<Integer> noteLiveData, int fieldId) {
        // Slot 2 is the amount icon resource stream; bit 0x4 redraws the amount input's drawable.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeOffersSummary(ShimmerCardBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    private boolean setAmountLockedChange(androidx.lifecycle.MutableLiveData<Long> value, int fieldId) {
        // Slot 4 is the deposit amount stream; bit 0x10 rewrites the amount input text.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    private boolean onChangeColor(androidx.lifecycle.MutableLiveData<Integer> createdAt, int fieldId) {
        // Slot 5 is the offer icon resource stream; bit 0x20 feeds the included binding's
        // setCount.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x20L; }
            return true;
        }
        return false;
    }

    private boolean onChangeNote(EventLiveData<String> epoxyOffersSummary, int fieldId) {
        // Slot 6 is the amount text event stream; bit 0x40 updates balanceView and the input's
        // text colour.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x40L; }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> headerBinding, int fieldId) {
        // Slot 7 is the entered coupon code stream; bit 0x80 feeds the included binding's
        // setTitle.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 0x80L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass
        // mark bits for the next pass; derived bits are then ORed into the local copy only.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        View.OnClickListener titleClickListener = this.titleClickListener;
        Boolean inputLocked = this.inputLocked;
        Boolean submitEnabled = this.submitEnabled;
        View.OnClickListener rowClickListener = this.rowClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String subtitle = this.subtitle;
        View.OnClickListener submitClickListener = this.submitClickListener;
        String hintText = this.hintText;
        String secondaryText2 = this.secondaryText2;
        Boolean expandable = this.expandable;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        String helperText = this.helperText;
        View.OnClickListener closeClickListener = this.closeClickListener;
        String primaryText = this.primaryText;
        View.OnClickListener backClickListener = this.backClickListener;
        Boolean showBadge = this.showBadge;
        Boolean showDivider = this.showDivider;
        View.OnClickListener ctaClickListener = this.ctaClickListener;
        DepositViewModel viewModel = this.viewModel;
        boolean inputLockedInverse;
        // 0x80000400 is bit 31 plus bit 10 (setErrorVisible). A null value unboxes to false, so
        // the inverse is true and the offers summary stays gone.
        if ((dirtyFlags & 0x80000400L) != 0L) {
            inputLockedInverse = !ViewDataBinding.safeUnbox(inputLocked);
        } else {
            inputLockedInverse = false;
        }
        // null unboxes to false, so the submit button stays disabled until
        // setPrimaryEnabled(true).
        boolean submitEnabledValue = (dirtyFlags & 0x80000800L) != 0L ? ViewDataBinding.safeUnbox(submitEnabled) : false;
        boolean expandableInverse = (dirtyFlags & 0x80100000L) != 0L ? !ViewDataBinding.safeUnbox(expandable) : false;
        int selectedMethodPresent;
        Long amount;
        int amountIsZero;
        String offersHeader;
        Integer offersCount;
        boolean errorEmpty;
        String error;
        int errorIsNull;
        Drawable amountIcon;
        String offersTitle;
        // 0xc04400f7 joins every stream bit except 0x8 with the hintText, helperText, view-model
        // and full-pass bits; when none is set, the else branch resets every derived value.
        if ((dirtyFlags & 0xc04400f7L) != 0L) {
            // The payment index is also re-read when either fallback text changes, because the
            // icon and label choices below depend on it.
            if ((dirtyFlags & 0xc0440001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentIndexLive();
                } else {
                    data = null;
                }
                // Registers in slot 0, matching onFieldChange case 0; without a view model, null
                // is registered.
                updateLiveDataRegistration(0, data);
                // Only presence matters: an index of 0 counts as present, and only null counts as
                // absent.
                if ((data != null ? (Integer) data.getValue() : null) != null) {
                    selectedMethodPresent = 1;
                } else {
                    selectedMethodPresent = 0;
                }
                // Bits 37 and 36 record which source iconBottom's URL uses, and bits 39 and 38
                // which source rateView's text uses; for example, index 2 sets 0x2000000000 and
                // 0x8000000000, so the selected method is read below.
                if ((dirtyFlags & 0xc0040001L) != 0L) {
                    if (selectedMethodPresent != 0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0400001L) != 0L) {
                    if (selectedMethodPresent != 0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                selectedMethodPresent = 0;
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOfferDetailText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    offersHeader = (String) data.getValue();
                } else {
                    offersHeader = null;
                }
            } else {
                offersHeader = null;
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAmountIconRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // A null value or resource 0 yields no drawable; any other value is resolved
                // against the root view's context.
                int iconRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                amountIcon = iconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconRes) : null;
            } else {
                amountIcon = null;
            }
            long amountFlags = dirtyFlags & 0xc0000010L;
            if (amountFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDepositAmountLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    amount = (Long) data.getValue();
                } else {
                    amount = null;
                }
                // null unboxes to 0, so an empty stream counts as zero and sets bit 33; a value of
                // 500 sets bit 32 instead and is later shown as "500".
                if (ViewDataBinding.safeUnbox(amount) == 0L) {
                    amountIsZero = 1;
                } else {
                    amountIsZero = 0;
                }
                if (amountFlags != 0L) {
                    if (amountIsZero != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                amount = null;
                amountIsZero = 0;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOfferIconRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    offersCount = (Integer) data.getValue();
                } else {
                    offersCount = null;
                }
            } else {
                offersCount = null;
            }
            long errorFlags = dirtyFlags & 0xc0000040L;
            if (errorFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAmountText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    error = (String) data.getValue();
                } else {
                    error = null;
                }
                // Null text sets bit 35 and any other text sets bit 34; errorEmpty is true only
                // for a non-null empty string.
                if (error == null) {
                    errorIsNull = 1;
                } else {
                    errorIsNull = 0;
                }
                if (errorFlags != 0L) {
                    if (errorIsNull != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (error != null) {
                    errorEmpty = error.isEmpty();
                } else {
                    errorEmpty = false;
                }
            } else {
                error = null;
                errorEmpty = false;
                errorIsNull = 0;
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEnteredCouponCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    offersTitle = (String) data.getValue();
                } else {
                    offersTitle = null;
                }
            } else {
                offersTitle = null;
            }
        } else {
            offersTitle = null;
            error = null;
            amountIcon = null;
            amount = null;
            offersHeader = null;
            offersCount = null;
            selectedMethodPresent = 0;
            errorEmpty = false;
            errorIsNull = 0;
            amountIsZero = 0;
        }
        // toString runs only on the non-zero path, bit 32.
        String amountText = (dirtyFlags & 0x100000000L) != 0L && amount != null ? amount.toString() : null;
        boolean errorNullOrEmpty;
        if ((dirtyFlags & 0x400000000L) != 0L && error != null) {
            errorNullOrEmpty = error.isEmpty();
        } else {
            errorNullOrEmpty = false;
        }
        String methodIcon;
        String displayName;
        // The selected method is fetched only when bit 37 or 39 was set, meaning an index is
        // present. It comes from a plain getter, so its changes surface only through the index
        // stream, the view model or a full pass.
        if ((dirtyFlags & 0xa000000000L) != 0L) {
            PaymentMethodDetails details;
            if (viewModel != null) {
                details = viewModel.getSelectedPaymentMethod();
            } else {
                details = null;
            }
            methodIcon = (dirtyFlags & 0x2000000000L) != 0L && details != null ? details.getIcon() : null;
            if ((dirtyFlags & 0x8000000000L) != 0L && details != null) {
                displayName = details.getDisplayName();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
            methodIcon = null;
        }
        String amountDisplay;
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            // Zero, including a null stream value, shows "" rather than "0".
            amountDisplay = amountIsZero != 0 ? "" : amountText;
        } else {
            amountDisplay = null;
        }
        long errorFlags = dirtyFlags & 0xc0000040L;
        int amountTextColor;
        // Trace: null or "" leaves errorNullOrEmpty true and the amount is drawn in R.color.black;
        // a non-empty message switches it to R.color.error_text_color.
        if (errorFlags != 0L) {
            if (errorIsNull != 0) {
                errorNullOrEmpty = true;
            }
            if (errorFlags != 0L) {
                dirtyFlags |= errorNullOrEmpty ? 2199023255552L : 1099511627776L;
            }
            PrefixEditText colorTarget;
            int colorRes;
            if (errorNullOrEmpty) {
                colorTarget = amountInput;
                colorRes = R.color.black;
            } else {
                colorTarget = amountInput;
                colorRes = R.color.error_text_color;
            }
            amountTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            amountTextColor = 0;
        }
        long iconFlags = dirtyFlags & 0xc0040001L;
        // With no relevant bit the URL is null; otherwise a present index picks the method's icon
        // and an absent one falls back to hintText, and the label below picks displayName or
        // helperText the same way.
        String iconUrl = iconFlags != 0L ? selectedMethodPresent != 0 ? methodIcon : hintText : null;
        long labelFlags = dirtyFlags & 0xc0400001L;
        String methodLabel = labelFlags != 0L ? selectedMethodPresent != 0 ? displayName : helperText : null;
        if ((dirtyFlags & 0x80008000L) != 0L) {
            ViewBindings.setDebouncedClickListener(primaryButton, submitClickListener);
        }
        if ((dirtyFlags & 0x80000800L) != 0L) {
            primaryButton.setEnabled(submitEnabledValue);
        }
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            DrawableBindingAdapters.setDrawable(amountInput, amountIcon);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            TextBindingAdapter.setText(amountInput, amountDisplay);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            amountInput.setTextColor(amountTextColor);
            // balanceView is passed errorEmpty for visibility and the raw text, which may be null.
            ViewBindings.setGoneUnless(balanceView, errorEmpty);
            ViewBindings.setText(balanceView, error);
        }
        if ((0x81000000L & dirtyFlags) != 0L) {
            ViewBindings.setText(titleView, primaryText);
        }
        if ((0x80002000L & dirtyFlags) != 0L) {
            titleView.setOnClickListener(primaryClickListener);
        }
        if ((0x80080000L & dirtyFlags) != 0L) {
            ViewBindings.setText(subtitleView, secondaryText2);
        }
        if ((0x80000200L & dirtyFlags) != 0L) {
            subtitleView.setOnClickListener(titleClickListener);
        }
        if ((0x80000100L & dirtyFlags) != 0L) {
            ViewBindings.setText(hintView, title);
        }
        if ((0x80200000L & dirtyFlags) != 0L) {
            hintView.setOnClickListener(tertiaryClickListener);
        }
        if ((0x80800000L & dirtyFlags) != 0L) {
            iconRight.setOnClickListener(closeClickListener);
        }
        if ((0x80001000L & dirtyFlags) != 0L) {
            iconTop.setOnClickListener(rowClickListener);
            iconBottom.setOnClickListener(rowClickListener);
            rateView.setOnClickListener(rowClickListener);
            totalView.setOnClickListener(rowClickListener);
        }
        if (iconFlags != 0L) {
            // Only the URL is supplied; the other loader arguments are null.
            ViewBindings.loadImage(iconBottom, iconUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x80100000L) != 0L) {
            // A null expandable is passed as is to amountGroup, while detailsGroup gets true.
            ViewBindings.setGoneUnless(amountGroup, expandable);
            ViewBindings.setGoneUnless(detailsGroup, expandableInverse);
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            headerBinding.setTitle(offersTitle);
        }
        if ((0x80004000L & dirtyFlags) != 0L) {
            headerBinding.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            headerBinding.setLabel(offersHeader);
        }
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            headerBinding.setCount(offersCount);
        }
        if ((0xa0000000L & dirtyFlags) != 0L) {
            headerBinding.setSecondaryClickListener(ctaClickListener);
        }
        if ((0x82000000L & dirtyFlags) != 0L) {
            headerBinding.setClickListener(backClickListener);
        }
        if ((0x90000000L & dirtyFlags) != 0L) {
            headerBinding.setVisible(showDivider);
        }
        if ((0x84000000L & dirtyFlags) != 0L) {
            headerBinding.setLoading(showBadge);
        }
        // Passes the inverse of the setErrorVisible value, with null unboxed to false, so an unset
        // or false value passes true and only true passes false.
        if ((dirtyFlags & 0x80000400L) != 0L) {
            // The offers summary shows only while setErrorVisible was given true.
            ViewBindings.setGoneUnless(headerBinding.getRoot(), inputLockedInverse);
        }
        if (labelFlags != 0L) {
            ViewBindings.setText(rateView, methodLabel);
        }
        // Runs the included binding's pending pass now, after its variables were set above, so
        // both bindings update in the same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
