/*
 * Binds a deposit-amount form layout, including an embedded header binding, to a DepositViewModel
 * and a set of text, flag and click-listener variables. Each setter, and each LiveData observer
 * registered during a pass, ORs one bit into dirtyFlags and asks for a rebind. executeBindings
 * takes and clears that bit set under the lock, derives display values only for the bits present,
 * and then pushes them to the views and to the header. Replacing the view model re-reads its
 * values and re-registers its LiveData as local fields 0, 1 and 3 to 6, so later value changes
 * come back through onFieldChange. The header gets its values through its own setters and is
 * flushed at the end of every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.PaymentMethodDetails;
import com.pribenia.app.ui.custom.PrefixEditText;
import com.pribenia.app.ui.wallet.deposit.DepositViewModel;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import livedata.EventLiveData;

/**
 * Concrete binding whose views arrive from mapBindings as slots of a 23-entry array; most of them
 * are handed to the DepositFormBinding constructor by position, and the rest are kept in the
 * private fields below.
 */
public class DepositAmountBindingImpl extends DepositFormBinding  {
    private String errorText;
    private String currencyText;
    /**
     * Passed to the header's setLoading whenever bit 0x8000000 or a full invalidate is pending.
     */
    private Boolean loading;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Slot 17 receives the binding of the included layout, which sits under the root at slot
        // 0; the constructor casts that slot to ShimmerCardBinding.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0, new String[] {"epoxy_offers_summary"}, new int[] {17}, new int[] {R.layout.epoxy_offers_summary});
        // Views that carry ids but no bound expressions still get fixed slots 18 to 22, so the
        // constructor can hand them to the base class as well.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_add_cash, 18);
        viewIdsMap.put(R.id.tv_enter_amount, 19);
        viewIdsMap.put(R.id.divider, 20);
        viewIdsMap.put(R.id.progress_bar, 21);
        viewIdsMap.put(R.id.tv_loading, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Three Groups whose visibility executeBindings sets from secondaryEnabled and the view
     * model's locked-amount state.
     */
    @NonNull
    private final Group amountGroup;
    @NonNull
    private final Group detailsGroup;
    @NonNull
    private final Group feesGroup;

    /**
     * Pending-change bits: each setter and each observed LiveData owns one bit, and
     * executeBindings clears the set when it starts. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x40000000 before any pass runs.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills the 23 slots, using the include and id tables
     * above.
     */
    public DepositAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
            includes, viewIdsMap));
    }
    private DepositAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local-field count and matches the seven cases in onFieldChange; the nulls
        // supply no view for those base-class parameters.
        super(bindingComponent, root, 7
            , null, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (View) bindings[20]
            , (PrefixEditText) bindings[15], null, null, null, null, null
            , (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[11]
            , (ImageView) bindings[5], (ShimmerCardBinding) bindings[17], (ProgressBar) bindings[21]
            , (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[9]
            , (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[12]
            , (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]
        );
        // Clearing the tags removes the markers that mapBindings matched views on.
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        // Unlike its neighbours, amountInput is given a non-null tag string instead of a cleared
        // one.
        this.amountInput.setTag("\u20b9 ");
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        // The root at slot 0 and the three Groups at slots 13, 14 and 16 are not passed to the
        // base class, so they are kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountGroup = (Group) bindings[13];
        this.amountGroup.setTag(null);
        this.detailsGroup = (Group) bindings[14];
        this.detailsGroup.setTag(null);
        this.feesGroup = (Group) bindings[16];
        this.feesGroup.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // are routed through this binding.
        setContainedBinding(this.headerBinding);
        this.errorView.setTag(null);
        this.balanceView.setTag(null);
        this.rateView.setTag(null);
        this.noteView.setTag(null);
        this.footerView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Must come after every view field has been assigned, because the pass it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the header, whose pending values are
        // flushed only from this binding's pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 1073741824L is 0x40000000, a bit present in every mask that
            // guards a view update in executeBindings, so one bit forces a full refresh.
            dirtyFlags = 1073741824L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under: 0 offer-detail text, 1 amount
        // icon resource, 3 coupon code, 4 deposit amount, 5 offer icon resource, 6 amount text,
        // and 2 the header binding. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeIconRes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeOffersSummary((ShimmerCardBinding) object, fieldId);
            case 3 :
                return onChangeHintText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTimerValue((MutableLiveData<Long>) object, fieldId);
            case 5 :
                return onChangeErrorColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeCurrencyText((EventLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountText(MutableLiveData<String> AmountText, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconRes(MutableLiveData<Integer> IconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not part of any mask in executeBindings, so header changes do not cause a view
     * update here.
     */
    private boolean onChangeOffersSummary(ShimmerCardBinding OffersSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(MutableLiveData<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerValue(MutableLiveData<Long> TimerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorColor(MutableLiveData<Integer> ErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyText(EventLiveData<String> CurrencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes its own LiveData, so it needs the same owner; without this line it
        // would not follow this binding's lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the data-binding variable id to the matching setter. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false without
        // touching any state.
        boolean variableSet = true;
        if (variableId == 681) {
            setSummaryText((String) variable);
        }
        else if (variableId == 859) {
            setErrorVisible((Boolean) variable);
        }
        else if (variableId == 674) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 938) {
            setMaxAmount((Integer) variable);
        }
        else if (variableId == 210) {
            setSecondaryText((String) variable);
        }
        else if (variableId == 136) {
            setSecondaryClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 421) {
            setTertiaryEnabled((Boolean) variable);
        }
        else if (variableId == 1063) {
            setSubmitClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 678) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 19) {
            setPrimaryEnabled((Boolean) variable);
        }
        else if (variableId == 830) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 43) {
            setPrimaryText((String) variable);
        }
        else if (variableId == 21) {
            setPrimaryClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 524) {
            setErrorText((String) variable);
        }
        else if (variableId == 679) {
            setActionText((String) variable);
        }
        else if (variableId == 367) {
            setSecondaryEnabled((Boolean) variable);
        }
        else if (variableId == 680) {
            setRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 211) {
            setTertiaryText((String) variable);
        }
        else if (variableId == 141) {
            setTertiaryClick((android.view.View.OnClickListener) variable);
        }
        else if (variableId == 675) {
            setHelperText((String) variable);
        }
        else if (variableId == 888) {
            setLoading((Boolean) variable);
        }
        else if (variableId == 16) {
            setCurrencyText((String) variable);
        }
        else if (variableId == 1061) {
            setDepositRecord((DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.summaryText = SummaryText;
        synchronized(this) {
            // Bit 0x80 is matched by mask 0x40000080, which sets totalView's text. requestRebind
            // schedules one pass, and setters called before that pass runs share it.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(@Nullable Boolean ErrorVisible) {
        this.errorVisible = ErrorVisible;
        synchronized(this) {
            // Bit 0x100 feeds headerHidden, the negated errorVisible used for the visibility of
            // the header's root.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(859);
        super.requestRebind();
    }
    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.actionClick = ActionClick;
        synchronized(this) {
            // Bit 0x200 re-applies the click listener on noteView.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(674);
        super.requestRebind();
    }
    @Override
    public void setMaxAmount(@Nullable Integer MaxAmount) {
        this.maxAmount = MaxAmount;
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            // Bit 0x800 re-runs the payment-method block, because secondaryText is the image URL
            // that iconBottom loads when no payment method is selected.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClick(@Nullable android.view.View.OnClickListener SecondaryClick) {
        this.secondaryClick = SecondaryClick;
        synchronized(this) {
            // Bit 0x1000 re-applies the header's click listener.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTertiaryEnabled(@Nullable Boolean TertiaryEnabled) {
        this.tertiaryEnabled = TertiaryEnabled;
        synchronized(this) {
            // Bit 0x2000 passes this value to the header's setVisible.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public void setSubmitClick(@Nullable android.view.View.OnClickListener SubmitClick) {
        this.submitClick = SubmitClick;
        synchronized(this) {
            // Bit 0x4000 re-applies the header's secondary click listener.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1063);
        super.requestRebind();
    }
    @Override
    public void setCloseClick(@Nullable android.view.View.OnClickListener CloseClick) {
        this.closeClick = CloseClick;
        synchronized(this) {
            // Bit 0x8000 re-applies the click listener on footerView.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }
    @Override
    public void setPrimaryEnabled(@Nullable Boolean PrimaryEnabled) {
        this.primaryEnabled = PrimaryEnabled;
        synchronized(this) {
            // Bit 0x10000 updates the enabled state of both buttons and, together with backClick,
            // decides paymentMethodClick.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            // Bit 0x20000 has an effect only through paymentMethodClick: backClick reaches the
            // four payment-method views only while primaryEnabled is true.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(830);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            // Bit 0x40000 sends this text to the header's setSubtitle.
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClick(@Nullable android.view.View.OnClickListener PrimaryClick) {
        this.primaryClick = PrimaryClick;
        synchronized(this) {
            // Bit 0x80000 gives this listener to both secondaryButton and tertiaryButton.
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setErrorText(@Nullable String ErrorText) {
        this.errorText = ErrorText;
    }
    @Override
    public void setActionText(@Nullable String ActionText) {
        this.actionText = ActionText;
        synchronized(this) {
            // Bit 0x200000 sets footerView's text.
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }
    @Override
    public void setSecondaryEnabled(@Nullable Boolean SecondaryEnabled) {
        this.secondaryEnabled = SecondaryEnabled;
        synchronized(this) {
            // Bit 0x400000 drives the visibility rules for the buttons and for the amount, details
            // and fees groups.
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    @Override
    public void setRetryClick(@Nullable android.view.View.OnClickListener RetryClick) {
        this.retryClick = RetryClick;
        synchronized(this) {
            // Bit 0x800000 re-applies the click listener on totalView.
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(@Nullable String TertiaryText) {
        this.tertiaryText = TertiaryText;
        synchronized(this) {
            // Bit 0x1000000 re-runs the payment-method block, because tertiaryText becomes
            // balanceView's text when no payment method is selected.
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClick(@Nullable android.view.View.OnClickListener TertiaryClick) {
        this.tertiaryClick = TertiaryClick;
        synchronized(this) {
            // Bit 0x2000000 gives this listener to both iconLeft and iconRight.
            dirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setHelperText(@Nullable String HelperText) {
        this.helperText = HelperText;
        synchronized(this) {
            // Bit 0x4000000 sets noteView's text.
            dirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(675);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x8000000 forwards the value to the header's setLoading.
            dirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(888);
        super.requestRebind();
    }
    public void setCurrencyText(@Nullable String CurrencyText) {
        this.currencyText = CurrencyText;
    }
    @Override
    public void setDepositRecord(@Nullable DepositViewModel DepositRecord) {
        this.depositRecord = DepositRecord;
        synchronized(this) {
            // Bit 0x20000000 is in every mask that reads the view model. Replacing it therefore
            // re-reads each LiveData, re-registers their observers, and recomputes the
            // payment-method and locked-amount state.
            dirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(1061);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running after this point
        // marks fresh bits and gets its own pass, so its change is not lost when the flags are
        // reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is copied to a local once, so the whole pass works on one consistent set of
        // values.
        String summaryText = this.summaryText;
        Boolean errorVisible = this.errorVisible;
        View.OnClickListener actionClick = this.actionClick;
        String secondaryText = this.secondaryText;
        View.OnClickListener secondaryClick = this.secondaryClick;
        Boolean tertiaryEnabled = this.tertiaryEnabled;
        View.OnClickListener submitClick = this.submitClick;
        View.OnClickListener closeClick = this.closeClick;
        Boolean primaryEnabled = this.primaryEnabled;
        View.OnClickListener backClick = this.backClick;
        String primaryText = this.primaryText;
        View.OnClickListener primaryClick = this.primaryClick;
        String actionText = this.actionText;
        Boolean secondaryEnabled = this.secondaryEnabled;
        View.OnClickListener retryClick = this.retryClick;
        String tertiaryText = this.tertiaryText;
        View.OnClickListener tertiaryClick = this.tertiaryClick;
        String helperText = this.helperText;
        Boolean loading = this.loading;
        DepositViewModel depositRecord = this.depositRecord;

        boolean headerHidden;
        if ((dirtyFlags & 0x40000100L) != 0L) {
            // safeUnbox turns a null errorVisible into false, so null gives headerHidden true.
            headerHidden = !ViewDataBinding.safeUnbox(errorVisible);
        } else {
            headerHidden = false;
        }
        // Evaluated when primaryEnabled, backClick or a full invalidate is pending; a null
        // primaryEnabled unboxes to false.
        long primaryEnabledFlags = dirtyFlags & 0x40030000L;
        boolean primaryEnabledValue;
        if (primaryEnabledFlags != 0L) {
            primaryEnabledValue = ViewDataBinding.safeUnbox(primaryEnabled);
            if (primaryEnabledFlags != 0L) {
                dirtyFlags |= primaryEnabledValue ? 274877906944L : 137438953472L;
            }
        } else {
            primaryEnabledValue = false;
        }
        // The mask covers secondaryEnabled, the view model and a full invalidate. The false branch
        // adds bit 0x80000000, which the secondaryVisible expression further down reads.
        long secondaryEnabledFlags = dirtyFlags & 0x60400000L;
        boolean secondaryEnabledValue;
        boolean secondaryDisabled;
        if (secondaryEnabledFlags != 0L) {
            secondaryEnabledValue = ViewDataBinding.safeUnbox(secondaryEnabled);
            if (secondaryEnabledFlags != 0L) {
                long branchFlags;
                long extraFlag;
                if (secondaryEnabledValue) {
                    branchFlags = dirtyFlags | 0x100000000L;
                    extraFlag = 68719476736L;
                } else {
                    branchFlags = dirtyFlags | 0x80000000L;
                    extraFlag = 34359738368L;
                }
                dirtyFlags = branchFlags | extraFlag;
            }
            // secondaryDisabled feeds only the fees group, whose update is skipped when just the
            // view model changed, so it is computed only for secondaryEnabled or a full
            // invalidate.
            if ((dirtyFlags & 0x40400000L) != 0L) {
                secondaryDisabled = !secondaryEnabledValue;
            } else {
                secondaryDisabled = false;
            }
        } else {
            secondaryEnabledValue = false;
            secondaryDisabled = false;
        }
        boolean timerZero;
        boolean cashDisabled;
        Long timerValue;
        boolean amountErrorEmpty;
        Integer errorColor;
        boolean cashEnabled;
        String hintText;
        PaymentMethodDetails paymentMethod;
        boolean amountErrorNull;
        String offerTitle;
        boolean hasPaymentMethod;
        Drawable iconDrawable;
        String amountError;
        // This mask joins every bit that feeds view-model values: the six observed LiveData,
        // secondaryText, tertiaryText, secondaryEnabled, the view model and a full invalidate.
        // When none of them is set, every derived local falls back to null or false.
        if ((dirtyFlags & 0x6140087bL) != 0L) {
            if ((dirtyFlags & 0x60000001L) != 0L) {
                LiveData offerTitleData;
                if (depositRecord != null) {
                    offerTitleData = depositRecord.getOfferDetailText();
                } else {
                    offerTitleData = null;
                }
                // Registers local field 0 on the current LiveData, or drops the old registration
                // when the view model is null; offerTitle becomes the header's label.
                updateLiveDataRegistration(0, offerTitleData);
                if (offerTitleData != null) {
                    offerTitle = (String) offerTitleData.getValue();
                } else {
                    offerTitle = null;
                }
            } else {
                offerTitle = null;
            }
            if ((dirtyFlags & 0x60000002L) != 0L) {
                LiveData iconResData;
                if (depositRecord != null) {
                    iconResData = depositRecord.getAmountIconRes();
                } else {
                    iconResData = null;
                }
                // Local field 1 is registered on the icon LiveData; the resulting drawable becomes
                // amountInput's start drawable.
                updateLiveDataRegistration(1, iconResData);
                int iconRes = ViewDataBinding.safeUnbox(iconResData != null ? (Integer) iconResData.getValue() : null);
                iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            } else {
                iconDrawable = null;
            }
            if ((dirtyFlags & 0x61000800L) != 0L) {
                if (depositRecord != null) {
                    // getSelectedPaymentMethod is a plain getter, not a registered LiveData. A new
                    // selection therefore shows only when the view model, secondaryText,
                    // tertiaryText or a full invalidate triggers this block.
                    paymentMethod = depositRecord.getSelectedPaymentMethod();
                } else {
                    paymentMethod = null;
                }
                if (paymentMethod != null) {
                    hasPaymentMethod = true;
                } else {
                    hasPaymentMethod = false;
                }
                // The branch bits recorded here let the later expressions call getIcon and
                // getDisplayName only when a method is present.
                if ((dirtyFlags & 0x60000800L) != 0L) {
                    if (hasPaymentMethod) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x61000000L) != 0L) {
                    if (hasPaymentMethod) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                paymentMethod = null;
                hasPaymentMethod = false;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                LiveData hintTextData;
                if (depositRecord != null) {
                    hintTextData = depositRecord.getEnteredCouponCode();
                } else {
                    hintTextData = null;
                }
                // Local field 3 follows the coupon-code LiveData, whose value is sent to the
                // header's setTitle.
                updateLiveDataRegistration(3, hintTextData);
                if (hintTextData != null) {
                    hintText = (String) hintTextData.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            long timerFlags = dirtyFlags & 0x60000010L;
            if (timerFlags != 0L) {
                LiveData timerData;
                if (depositRecord != null) {
                    timerData = depositRecord.getDepositAmountLive();
                } else {
                    timerData = null;
                }
                updateLiveDataRegistration(4, timerData);
                if (timerData != null) {
                    timerValue = (Long) timerData.getValue();
                } else {
                    timerValue = null;
                }
                // Null and 0 both count as zero after unboxing, and the branch bit chooses between
                // an empty string and the number's text. Example: 2500 gives "2500", while null or
                // 0 gives "".
                if (ViewDataBinding.safeUnbox(timerValue) == 0L) {
                    timerZero = true;
                } else {
                    timerZero = false;
                }
                if (timerFlags != 0L) {
                    if (timerZero) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                timerValue = null;
                timerZero = false;
            }
            if ((dirtyFlags & 0x60000020L) != 0L) {
                LiveData errorColorData;
                if (depositRecord != null) {
                    errorColorData = depositRecord.getOfferIconRes();
                } else {
                    errorColorData = null;
                }
                // Local field 5 follows the offer icon LiveData; its Integer goes unchanged to the
                // header's setCount.
                updateLiveDataRegistration(5, errorColorData);
                if (errorColorData != null) {
                    errorColor = (Integer) errorColorData.getValue();
                } else {
                    errorColor = null;
                }
            } else {
                errorColor = null;
            }
            long amountFlags = dirtyFlags & 0x60000040L;
            if (amountFlags != 0L) {
                LiveData amountData;
                if (depositRecord != null) {
                    amountData = depositRecord.getAmountText();
                } else {
                    amountData = null;
                }
                // Local field 6 follows getAmountText; its value drives amountInput's colour and
                // errorView's visibility and text.
                updateLiveDataRegistration(6, amountData);
                if (amountData != null) {
                    amountError = (String) amountData.getValue();
                } else {
                    amountError = null;
                }
                if (amountError == null) {
                    amountErrorNull = true;
                } else {
                    amountErrorNull = false;
                }
                if (amountFlags != 0L) {
                    if (amountErrorNull) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // amountErrorEmpty is true only for a non-null empty string; null yields false.
                if (amountError != null) {
                    amountErrorEmpty = amountError.isEmpty();
                } else {
                    amountErrorEmpty = false;
                }
            } else {
                amountError = null;
                amountErrorNull = false;
                amountErrorEmpty = false;
            }
            long cashFlags = dirtyFlags & 0x60400000L;
            if (cashFlags != 0L) {
                if (depositRecord != null) {
                    // isAmountLocked is read directly and is not observed; its value and its
                    // negation drive the button and amount-group visibility below.
                    cashEnabled = depositRecord.isAmountLocked();
                } else {
                    cashEnabled = false;
                }
                if (!cashEnabled) {
                    cashDisabled = true;
                } else {
                    cashDisabled = false;
                }
                dirtyFlags = cashFlags != 0L ? dirtyFlags | (cashDisabled ? 70368744177664L : 35184372088832L) : dirtyFlags;
            } else {
                cashDisabled = false;
                cashEnabled = false;
            }
        } else {
            timerValue = null;
            amountError = null;
            iconDrawable = null;
            hintText = null;
            offerTitle = null;
            errorColor = null;
            paymentMethod = null;
            cashEnabled = false;
            amountErrorNull = false;
            amountErrorEmpty = false;
            cashDisabled = false;
            timerZero = false;
            hasPaymentMethod = false;
        }
        long visibilityFlags = dirtyFlags & 0x60400000L;
        boolean tertiaryVisible;
        boolean groupVisible;
        if (visibilityFlags != 0L) {
            // tertiaryVisible and groupVisible always agree. Example: secondaryEnabled false with
            // the amount locked makes both false, an unlocked amount makes both true, and
            // secondaryEnabled true forces both to true.
            tertiaryVisible = secondaryEnabledValue ? true : cashDisabled;
            groupVisible = cashDisabled ? true : secondaryEnabledValue;
        } else {
            groupVisible = false;
            tertiaryVisible = false;
        }
        // Bit 0x80000000 is set only on the secondaryEnabled-false branch, so here this yields
        // cashEnabled, and the next block forces true when secondaryEnabled holds. Net effect:
        // secondaryButton shows when secondaryEnabled is true or the amount is locked.
        boolean secondaryVisible = (dirtyFlags & 0x80000000L) != 0L && cashEnabled;
        String timerText;
        if ((dirtyFlags & 0x20000000000L) != 0L && timerValue != null) {
            timerText = timerValue.toString();
        } else {
            timerText = null;
        }
        boolean amountErrorEmptyOrNull = (dirtyFlags & 0x80000000000L) != 0L && amountError != null ? amountError.isEmpty() : false;
        String paymentMethodName = (dirtyFlags & 0x10000000000L) != 0L && paymentMethod != null ? paymentMethod.getDisplayName() : null;
        String paymentMethodIcon = (dirtyFlags & 0x400000000L) != 0L && paymentMethod != null ? paymentMethod.getIcon() : null;
        if (visibilityFlags != 0L) {
            if (secondaryEnabledValue) {
                secondaryVisible = true;
            }
        } else {
            secondaryVisible = false;
        }
        // With a selected payment method, iconBottom loads that method's getIcon value; without
        // one, secondaryText is used as the URL.
        String iconUrl = (dirtyFlags & 0x60000800L) != 0L ? hasPaymentMethod ? paymentMethodIcon : secondaryText : null;
        View.OnClickListener paymentMethodClick;
        if ((dirtyFlags & 0x40030000L) != 0L) {
            // The listener is null whenever primaryEnabled is false or null, so a backClick set
            // while disabled is not attached.
            paymentMethodClick = !primaryEnabledValue ? null : backClick;
        } else {
            paymentMethodClick = null;
        }
        String paymentMethodText;
        if ((dirtyFlags & 0x61000000L) != 0L) {
            // balanceView shows the method's display name, or tertiaryText when no method is
            // selected.
            paymentMethodText = !hasPaymentMethod ? tertiaryText : paymentMethodName;
        } else {
            paymentMethodText = null;
        }
        String amountText = (dirtyFlags & 0x60000010L) != 0L ? timerZero ? "" : timerText : null;
        long amountColorFlags = dirtyFlags & 0x60000040L;
        int amountTextColor;
        if (amountColorFlags != 0L) {
            // A null amount text counts as empty here. Example: null or "" colours the input
            // black, and any other text uses error_text_color.
            if (amountErrorNull) {
                amountErrorEmptyOrNull = true;
            }
            if (amountColorFlags != 0L) {
                dirtyFlags |= amountErrorEmptyOrNull ? 281474976710656L : 140737488355328L;
            }
            PrefixEditText colorTarget;
            int colorRes;
            if (amountErrorEmptyOrNull) {
                colorTarget = this.amountInput;
                colorRes = R.color.black;
            } else {
                colorTarget = this.amountInput;
                colorRes = R.color.error_text_color;
            }
            // getColorFromResource resolves the colour id through amountInput's context.
            amountTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            amountTextColor = 0;
        }

        // Only primaryEnabled or a full invalidate changes the enabled state of both buttons; a
        // change to backClick alone skips this.
        if ((dirtyFlags & 0x40010000L) != 0L) {
            this.secondaryButton.setEnabled(primaryEnabledValue);
            this.tertiaryButton.setEnabled(primaryEnabledValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0L) {
            // Refreshed when secondaryEnabled changes or the view model is replaced, because
            // isAmountLocked feeds these three flags.
            ViewBindings.setVisible(this.secondaryButton, secondaryVisible);
            ViewBindings.setVisible(this.tertiaryButton, tertiaryVisible);
            ViewBindings.setVisible(this.amountGroup, groupVisible);
        }
        if ((dirtyFlags & 0x40080000L) != 0L) {
            ViewBindings.setClickListener(this.secondaryButton, primaryClick);
            ViewBindings.setClickListener(this.tertiaryButton, primaryClick);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            DrawableBindingAdapters.setDrawableStart(this.amountInput, iconDrawable);
        }
        if ((dirtyFlags & 0x60000040L) != 0L) {
            this.amountInput.setTextColor(amountTextColor);
            // errorView's visibility follows amountErrorEmpty, and its text is the same amount
            // string that sets the input colour.
            ViewBindings.setGoneUnless(this.errorView, amountErrorEmpty);
            ViewBindings.setText(this.errorView, amountError);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            TextBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x42000000L) != 0L) {
            // Both icons receive tertiaryClick: iconLeft through the ViewBindings helper,
            // iconRight directly.
            ViewBindings.setClickListener(this.iconLeft, tertiaryClick);
            this.iconRight.setOnClickListener(tertiaryClick);
        }
        if ((dirtyFlags & 0x40030000L) != 0L) {
            // One gated listener is shared by four views, so turning primaryEnabled off clears all
            // four at once.
            this.iconTop.setOnClickListener(paymentMethodClick);
            this.iconBottom.setOnClickListener(paymentMethodClick);
            this.balanceView.setOnClickListener(paymentMethodClick);
            this.rateView.setOnClickListener(paymentMethodClick);
        }
        if ((dirtyFlags & 0x60000800L) != 0L) {
            ViewBindings.loadImageFromUrl(this.iconBottom, iconUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x40400000L) != 0L) {
            // detailsGroup receives the raw Boolean, so null passes through as null, while
            // feesGroup gets its unboxed negation, which is true for null.
            ViewBindings.setVisible(this.detailsGroup, secondaryEnabled);
            ViewBindings.setVisible(this.feesGroup, secondaryDisabled);
        }
        if ((dirtyFlags & 0x60000008L) != 0L) {
            // Each header setter runs only for its own bit, and the final executeBindingsOn call
            // pushes the values to the header's views.
            this.headerBinding.setTitle(hintText);
        }
        if ((dirtyFlags & 0x40040000L) != 0L) {
            this.headerBinding.setSubtitle(primaryText);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            this.headerBinding.setLabel(offerTitle);
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            this.headerBinding.setCount(errorColor);
        }
        if ((dirtyFlags & 0x40004000L) != 0L) {
            this.headerBinding.setSecondaryClickListener(submitClick);
        }
        if ((dirtyFlags & 0x40001000L) != 0L) {
            this.headerBinding.setClickListener(secondaryClick);
        }
        if ((dirtyFlags & 0x40002000L) != 0L) {
            this.headerBinding.setVisible(tertiaryEnabled);
        }
        if ((dirtyFlags & 0x48000000L) != 0L) {
            this.headerBinding.setLoading(loading);
        }
        if ((dirtyFlags & 0x40000100L) != 0L) {
            // Gated on errorVisible's bit and passes the negated flag computed at the start of the
            // pass.
            ViewBindings.setGoneUnless(this.headerBinding.getRoot(), headerHidden);
        }
        if ((dirtyFlags & 0x61000000L) != 0L) {
            // Refreshed on secondaryText-independent bits only: tertiaryText, the view model or a
            // full invalidate.
            ViewBindings.setText(this.balanceView, paymentMethodText);
        }
        if ((dirtyFlags & 0x44000000L) != 0L) {
            ViewBindings.setText(this.noteView, helperText);
        }
        if ((dirtyFlags & 0x40000200L) != 0L) {
            this.noteView.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x40200000L) != 0L) {
            ViewBindings.setText(this.footerView, actionText);
        }
        if ((dirtyFlags & 0x40008000L) != 0L) {
            this.footerView.setOnClickListener(closeClick);
        }
        if ((dirtyFlags & 0x40000080L) != 0L) {
            ViewBindings.setText(this.totalView, summaryText);
        }
        if ((dirtyFlags & 0x40800000L) != 0L) {
            this.totalView.setOnClickListener(retryClick);
        }
        // Runs the header's pending bindings now, so the values just set on it reach its views in
        // this same pass instead of a later frame.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
