/*
 * Binds the flow-back bonus confirmation dialog, whose LinearLayout root contains a deposit
 * button, a drop-down icon, several nested LinearLayouts for the cashback and popup areas, and
 * text views for the bonus label, final amount, deposit amount and winning amount. inflate creates
 * the tree, and bind fills twelve fields. Eleven come from id lookups among the root's descendants
 * and one is the root itself. Binding stops at the first missing child and throws an exception
 * naming it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogFlowBackBonusConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnGetAmountInDeposit;

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final LinearLayout llBtnApplyBonus;

    @NonNull
    public final LinearLayout llCashbackContentLayout;

    @NonNull
    public final LinearLayout llCashbackLayout;

    @NonNull
    public final LinearLayout llPopupEmptyPart;

    @NonNull
    public final LinearLayout llPopupFilterLayout;

    @NonNull
    public final TextView tvBtnApplyBonus;

    @NonNull
    public final TextView tvCashbackBonusLabel;

    @NonNull
    public final TextView tvFinalAmount;

    @NonNull
    public final TextView tvFlowbackDepositAmount;

    /**
     * Last field looked up in bind, so its absence is only detected after the other ten lookups
     * succeed.
     */
    @NonNull
    public final TextView tvTakeAmountInWinning;

    private DialogFlowBackBonusConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnGetAmountInDeposit, @NonNull ImageView ivDropDown,
            @NonNull LinearLayout llBtnApplyBonus, @NonNull LinearLayout llCashbackContentLayout,
            @NonNull LinearLayout llCashbackLayout, @NonNull LinearLayout llPopupEmptyPart,
            @NonNull LinearLayout llPopupFilterLayout, @NonNull TextView tvBtnApplyBonus,
            @NonNull TextView tvCashbackBonusLabel, @NonNull TextView tvFinalAmount,
            @NonNull TextView tvFlowbackDepositAmount, @NonNull TextView tvTakeAmountInWinning) {
        this.rootView = rootView;
        this.btnGetAmountInDeposit = btnGetAmountInDeposit;
        this.ivDropDown = ivDropDown;
        this.llBtnApplyBonus = llBtnApplyBonus;
        this.llCashbackContentLayout = llCashbackContentLayout;
        this.llCashbackLayout = llCashbackLayout;
        this.llPopupEmptyPart = llPopupEmptyPart;
        this.llPopupFilterLayout = llPopupFilterLayout;
        this.tvBtnApplyBonus = tvBtnApplyBonus;
        this.tvCashbackBonusLabel = tvCashbackBonusLabel;
        this.tvFinalAmount = tvFinalAmount;
        this.tvFlowbackDepositAmount = tvFlowbackDepositAmount;
        this.tvTakeAmountInWinning = tvTakeAmountInWinning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFlowBackBonusConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; layout_ attributes on the root element are therefore
        // not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFlowBackBonusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same two-step pattern as the other bindings: inflate detached with parent for layout
        // params, then add manually if requested. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_flow_back_bonus_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFlowBackBonusConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that the throw below reports the first view not
            // found. For example, if iv_drop_down is absent, only btn_get_amount_in_deposit has
            // been resolved and the message names iv_drop_down.
            id = R.id.btn_get_amount_in_deposit;
            AppCompatButton btnGetAmountInDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnGetAmountInDeposit == null) {
                break missingId;
            }
            id = R.id.iv_drop_down;
            ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }
            id = R.id.ll_btn_apply_bonus;
            LinearLayout llBtnApplyBonus = ViewBindings.findChildViewById(rootView, id);
            if (llBtnApplyBonus == null) {
                break missingId;
            }
            id = R.id.ll_cashback_content_layout;
            LinearLayout llCashbackContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCashbackContentLayout == null) {
                break missingId;
            }
            id = R.id.ll_cashback_layout;
            LinearLayout llCashbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCashbackLayout == null) {
                break missingId;
            }
            id = R.id.ll_popup_empty_part;
            LinearLayout llPopupEmptyPart = ViewBindings.findChildViewById(rootView, id);
            if (llPopupEmptyPart == null) {
                break missingId;
            }
            // Taken from the root instead of searched for, so there is no null check and id is not
            // updated. findChildViewById scans the root's children, so it would not return the
            // root itself. The cast fails with ClassCastException if the root is not a
            // LinearLayout, before any later lookup runs.
            LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

            id = R.id.tv_btn_apply_bonus;
            TextView tvBtnApplyBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnApplyBonus == null) {
                break missingId;
            }
            id = R.id.tv_cashback_bonus_label;
            TextView tvCashbackBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCashbackBonusLabel == null) {
                break missingId;
            }
            id = R.id.tv_final_amount;
            TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAmount == null) {
                break missingId;
            }
            id = R.id.tv_flowback_deposit_amount;
            TextView tvFlowbackDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowbackDepositAmount == null) {
                break missingId;
            }
            id = R.id.tv_take_amount_in_winning;
            TextView tvTakeAmountInWinning = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeAmountInWinning == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order exactly. Since every field
            // has its own type or position, swapping two LinearLayout or TextView arguments would
            // compile yet bind the wrong views.
            return new DialogFlowBackBonusConfirmationBinding((LinearLayout) rootView,
                    btnGetAmountInDeposit, ivDropDown, llBtnApplyBonus, llCashbackContentLayout,
                    llCashbackLayout, llPopupEmptyPart, llPopupFilterLayout, tvBtnApplyBonus,
                    tvCashbackBonusLabel, tvFinalAmount, tvFlowbackDepositAmount,
                    tvTakeAmountInWinning);
        }
        // Only reached through a break, so id always holds the id of a lookup that returned null;
        // the root-derived field never lands here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
