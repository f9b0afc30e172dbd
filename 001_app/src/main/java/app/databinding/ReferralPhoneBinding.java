/*
 * Binds a referral dialog layout. A code string is loaded into one image view and a message string
 * is shown as HTML in a text view, while a referral view model and a click listener are only
 * stored. mapBindings resolves twenty slots, seventeen of them through resource ids in
 * sViewsWithIds, and the constructor hands most of the views to the base class. Setters that mark
 * a dirty bit trigger a rebind in which executeBindings snapshots and clears the mask under the
 * lock and updates the two bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.ui.player.referral.ReferralViewModel;
import app.ui.binding.ViewBindings;

public class ReferralPhoneBinding extends ReferralInvitedDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slots 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_upper, 3);
        sViewsWithIds.put(R.id.iv_referral_mascot, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.tv_referrer_screen_title, 6);
        sViewsWithIds.put(R.id.tv_edit_text_label, 7);
        sViewsWithIds.put(R.id.cl_edit_layout, 8);
        sViewsWithIds.put(R.id.tv_country_code, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.phone_book, 11);
        sViewsWithIds.put(R.id.errorText, 12);
        sViewsWithIds.put(R.id.done_btn, 13);
        sViewsWithIds.put(R.id.progress_ui_group, 14);
        sViewsWithIds.put(R.id.tv_finding_message, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.circularcard, 17);
        sViewsWithIds.put(R.id.profile_desc, 18);
        sViewsWithIds.put(R.id.result_ui_group, 19);
    }
    // one bit per changed variable, the highest bit for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout13;

    public ReferralPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReferralPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the casts pick slots
        // out of sequence; the count of 20 passed to mapBindings covers the highest slot used, 19.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.copyButton.setTag(null);
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks in executeBindings, so a full invalidate refreshes
                // the image and the footer text.
                mDirtyFlags = 0x10L;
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
            // Ids 743 and 764 lead to setters that request a rebind; 1061 and 527 only store the
            // value.
            if (743 == variableId) {
                setCode((String) variable);
            }
            else if (527 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1061 == variableId) {
                setReferralItem((ReferralViewModel) variable);
            }
            else if (764 == variableId) {
                setMessage((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.code = Code;
        synchronized(this) {
            // Bit 0x1 pairs with 0x10 in the 0x11 mask that loads the code into copyButton.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(743);
        super.requestRebind();
    }
    @Override
    public void setReferralItem(@Nullable ReferralViewModel ReferralItem) {
        // Only assigned: no dirty bit, no notifyPropertyChanged and no rebind, and executeBindings
        // does not read referralItem.
        this.referralItem = ReferralItem;

    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored in clickListener with no dirty bit or rebind, and executeBindings does not read
        // it.
        this.clickListener = ClickListener;
    }
    @Override
    public void setMessage(@Nullable String Message) {
        // Kept in shareText and shown as HTML in footerView under bit 0x8.
        this.shareText = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(764);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock keeps a concurrent setter's bit for
        // the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = this.code;
        java.lang.String shareText = this.shareText;

        // Example: after setMessage alone the mask is 0x8; 0x8 & 0x11 is zero, so the image is
        // left alone, while 0x8 & 0x18 is non-zero and the footer text is reset.
        if ((dirtyFlags & 0x11L) != 0) {

                ViewBindings.loadImageFromUrl(this.copyButton, code, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindings.setHtmlText(this.footerView, shareText);
        }
    }
}
