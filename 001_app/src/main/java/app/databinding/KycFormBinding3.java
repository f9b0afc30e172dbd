/*
 * Binds a form layout to a KycViewModel and seven plain variables through the dirty-bit cycle of
 * androidx data binding. Setters and LiveData observers set bits in dirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and updates only the matching
 * views. Three LiveData from the view model are observed in local slots 0, 2 and 3 and written
 * into three input views. Edits in one input flow back into the IFSC LiveData. An included app-bar
 * binding receives the click listener and first name and is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.PrefixEditText;
import com.pribenia.app.ui.custom.SupportButton;
import com.pribenia.app.ui.wallet.kyc.KycViewModel;

public class KycFormBinding3 extends KycFormBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    // bit set of changed variables and live data still to be bound; 0x800 means rebind everything
    private long dirtyFlags = -1L;

    static {
        // 33 is the length of the view array that mapBindings fills. Every index below must stay
        // under it and match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Within the root view at index 0, the included frag_navup_appbar layout is bound into
        // slot 8, which the constructor casts to FragNavupAppbarBinding.
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{8}, new int[]{R.layout.frag_navup_appbar});
        // Views without binding expressions are located by resource id into slots 9 to 32; slots 1
        // to 7 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_kyc_info, 9);
        sViewsWithIds.put(R.id.iv_pan, 10);
        sViewsWithIds.put(R.id.tv_pan, 11);
        sViewsWithIds.put(R.id.iv_other, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
        sViewsWithIds.put(R.id.iv_bank_account, 14);
        sViewsWithIds.put(R.id.tv_bank_account, 15);
        sViewsWithIds.put(R.id.btn_ready, 16);
        sViewsWithIds.put(R.id.tvChatWithUs, 17);
        sViewsWithIds.put(R.id.cons_document, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.tvChatWithUsNext, 21);
        sViewsWithIds.put(R.id.cons_otp_screen, 22);
        sViewsWithIds.put(R.id.cons_bank_form, 23);
        sViewsWithIds.put(R.id.tv_bankAcc_label, 24);
        sViewsWithIds.put(R.id.til_bankAcc, 25);
        sViewsWithIds.put(R.id.tv_reenter_bankAcc_label, 26);
        sViewsWithIds.put(R.id.til_reenter_bankAcc, 27);
        sViewsWithIds.put(R.id.tv_bankIfsc_label, 28);
        sViewsWithIds.put(R.id.til_bankIfsc, 29);
        sViewsWithIds.put(R.id.bank_account_btn_next, 30);
        sViewsWithIds.put(R.id.tvBankAccountChatWithUsNext, 31);
        sViewsWithIds.put(R.id.animation_view, 32);
    }


    public KycFormBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 1. Only fieldId 0, a whole-object change, sets bit 0x2 and asks for a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeNavBinding(FragNavupAppbarBinding navBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the account-number LiveData (bit 0x4), slot 3 the confirm-account-number one
     * (0x8) and slot 0 the IFSC one (0x1). Each bit refreshes one input view.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInput(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches an observer callback by slot. ViewDataBinding requests a rebind only when this
     * returns true, so an unknown slot or field id causes no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInput((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeNavBinding((FragNavupAppbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Maps seven variable ids to their setters and returns false for others; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (649 == variableId) {
            setAddress((String) value);
        } else if (531 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (651 == variableId) {
            setEmail((String) value);
        } else if (372 == variableId) {
            setLastName((String) value);
        } else if (1009 == variableId) {
            setFirstName((String) value);
        } else if (1061 == variableId) {
            setKycState((KycViewModel) value);
        } else if (650 == variableId) {
            setPhone((String) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every setter runs in the same order: store the value, set its bit under the lock, notify,
     * then request a rebind. A pass that sees the bit therefore also sees the value. The bits are:
     * address 0x10, listener 0x20, email 0x40, last name 0x80, first name 0x100, view model 0x200,
     * phone 0x400.
     */
    @Override
    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.email = email;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(651);
        super.requestRebind();
    }

    @Override
    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setKycState(@Nullable KycViewModel kycState) {
        this.kycState = kycState;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(1061);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String address = this.address;
        View.OnClickListener clickListener = this.clickListener;
        String email = this.email;
        String lastName = this.lastName;
        String firstName = this.firstName;
        KycViewModel kycState = this.kycState;
        String phone = this.phone;

        // Each mask pairs one setter bit with 0x800, so a full rebind refreshes everything.
        // Example: setEmail sets 0x40; 0x40 & 0x840 is non-zero while every other mask gives 0, so
        // only seventhLabel is rewritten.
        long dirtyFlagsForAddress = dirtyFlags & 0x810;
        long dirtyFlagsForClickListener = dirtyFlags & 0x820;
        long dirtyFlagsForEmail = dirtyFlags & 0x840;
        long dirtyFlagsForLastName = dirtyFlags & 0x880;
        long dirtyFlagsForFirstName = dirtyFlags & 0x900;

        String tag = null;
        String niceName = null;
        String style = null;

        // 0xa0d combines the LiveData bits 0x1, 0x4 and 0x8 with the view-model bit 0x200 and
        // 0x800. Each inner block re-reads its LiveData when its own bit, a new view model or a
        // full rebind is pending. A null view model gives a null LiveData and a null value.
        if ((dirtyFlags & 0xa0dL) != 0) {
            LiveData<String> liveData;
            if ((dirtyFlags & 0xa01L) != 0) {

                if (kycState != null) {
                    liveData = kycState.getIfscCode();
                } else {
                    liveData = null;
                }

                // Moves the slot-0 observer to the current LiveData and drops the old
                // registration; the value is read directly so this same pass shows it.
                updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    niceName = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                if (kycState != null) {
                    liveData = kycState.getAccountNumber();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(2, liveData);

                if (liveData != null) {
                    tag = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                if (kycState != null) {
                    liveData = kycState.getConfirmAccountNumber();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(3, liveData);

                if (liveData != null) {
                    style = liveData.getValue();
                }
            }


        }

        long dirtyFlagsForPhone = dirtyFlags & 0xc00;

        // The writes use the same masks, so a local left null because its block was skipped is
        // never written. The account number goes to firstNameInput, the IFSC code to lastNameInput
        // and the confirm account number to phoneInput.
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, tag);
        }

        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, niceName);
        }

        // The watcher is installed only on a full rebind, as triggered by invalidateAll from the
        // constructor, not on every pass. Its inputListener copies edits back into the IFSC
        // LiveData.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.inputListener);
        }

        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, style);
        }

        if ((dirtyFlagsForClickListener) != 0) {
            // The listener and the first name are forwarded to the included app-bar binding's own
            // setters.
            this.toolbarBinding.setMenuClickListener(clickListener);
        }

        if ((dirtyFlagsForFirstName) != 0) {
            this.toolbarBinding.setTitle(firstName);
        }

        if ((dirtyFlagsForLastName) != 0) {
            ViewBindings.setHtmlText(this.fourthLabel, lastName);
        }

        if ((dirtyFlagsForAddress) != 0) {
            ViewBindings.setHtmlText(this.fifthLabel, address);
        }

        if ((dirtyFlagsForPhone) != 0) {
            TextViewBindingAdapter.setText(this.sixthLabel, phone);
        }

        if ((dirtyFlagsForEmail) != 0) {
            ViewBindings.setHtmlText(this.seventhLabel, email);
        }
        // Flushes the included binding now, so the app bar shows this pass's listener and title
        // together with the form views.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }


    // Writes text typed into the IFSC input back to the view model.
    private  InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its IFSC LiveData is null, the typed text is dropped. Otherwise
            // setValue fires the slot-0 observer, which sets 0x1. The next pass writes the same
            // text back, and TextViewBindingAdapter.setText skips unchanged text, so no loop
            // arises.
            String text = TextViewBindingAdapter.getTextString(KycFormBinding3.this.lastNameInput);
            KycViewModel kycStatedRoot = KycFormBinding3.this.kycState;
            if ((kycStatedRoot != null)) {
                MutableLiveData<String> inputRef = kycStatedRoot.getIfscCode();
                if ((inputRef != null)) {
                    inputRef.setValue(text);
                }
            }
        }
    };

    private KycFormBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, which onFieldChange dispatches; each cast must match
        // the view type at that slot.
        super(bindingComponent, view, 4,
                (ClickInterceptLottieAnimationView) bindings[32], (MaterialButton) bindings[30],
                (MaterialButton) bindings[20], (MaterialButton) bindings[16], (ScrollView) bindings[23],
                 (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[9],
                (ComposeView) bindings[22], (PrefixEditText) bindings[5],
                (PrefixEditText) bindings[7], (PrefixEditText) bindings[6],
                (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[10],
                (FragNavupAppbarBinding) bindings[8], (EpoxyRecyclerView) bindings[19],
                 (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[29], (TextInputLayout) bindings[27],
                (TextView) bindings[24], (TextView) bindings[15], (SupportButton) bindings[31],
                (TextView) bindings[28],
                (SupportButton) bindings[17], (SupportButton) bindings[21],
                (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[26]);

        this.firstNameInput.setTag("");
        this.lastNameInput.setTag("");
        this.phoneInput.setTag("");

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included app-bar binding as a child, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);

        this.sixthLabel.setTag(null);

        this.seventhLabel.setTag(null);

        setRootTag(view);
        // Sets 0x800 so the first pass binds every view and installs the text watcher.
        invalidateAll();
    }
}
