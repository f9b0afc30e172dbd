/*
 * Inflates or wraps the dialog_transaction_details layout and keeps typed references to twenty of
 * its child views beneath a RelativeLayout root. The inflate overloads hand the new tree to bind.
 * bind looks up every child by id one after another, builds the binding through the private
 * constructor when all are present, and otherwise throws naming the first absent id. Nothing is
 * optional: every field is final, set once and non-null for the life of the instance, so each of
 * these ids must exist in the layout.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * The only public route to an instance is bind or inflate. getRoot narrows the ViewBinding root
 * type to RelativeLayout.
 */
public final class DialogTransactionDetailsBinding implements ViewBinding {
/**
 * Held privately; it is the same object that bind received, after the RelativeLayout cast.
 */
@NonNull
private final RelativeLayout rootView;
@NonNull
public final AppCompatImageView ivTransactionDetailsClose;
@NonNull
public final AppCompatTextView lblBankTransactionId;
@NonNull
public final AppCompatTextView lblGstDeduction;
@NonNull
public final AppCompatTextView lblHavingIssue;
@NonNull
public final AppCompatTextView lblTransactionDetailsAmount;
@NonNull
public final AppCompatTextView lblTransactionDetailsTotalAmount;
@NonNull
public final TextView lblTransactionType;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsBankName;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsComments;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsDate;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsName;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsOderId;
@NonNull
public final TextView lblWalletTransactionDetailsStatusFail;
@NonNull
public final TextView lblWalletTransactionDetailsStatusOther;
@NonNull
public final TextView lblWalletTransactionDetailsStatusSuccess;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsTotal;
@NonNull
public final AppCompatTextView lblWalletTransactionFrom;
@NonNull
public final LinearLayout llDownloadGstPdf;
@NonNull
public final AppCompatTextView tvGstAmount;
@NonNull
public final AppCompatTextView tvTitle;

/**
 * Assigns the twenty references as given, in parameter order. bind passes them by position, so
 * adding or reordering a view means changing the parameter list, the assignments and the bind call
 * together.
 */
private DialogTransactionDetailsBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivTransactionDetailsClose, @NonNull AppCompatTextView lblBankTransactionId,
        @NonNull AppCompatTextView lblGstDeduction, @NonNull AppCompatTextView lblHavingIssue,
        @NonNull AppCompatTextView lblTransactionDetailsAmount,
        @NonNull AppCompatTextView lblTransactionDetailsTotalAmount, @NonNull TextView lblTransactionType,
        @NonNull AppCompatTextView lblWalletTransactionDetailsBankName,
        @NonNull AppCompatTextView lblWalletTransactionDetailsComments,
        @NonNull AppCompatTextView lblWalletTransactionDetailsDate,
        @NonNull AppCompatTextView lblWalletTransactionDetailsName,
        @NonNull AppCompatTextView lblWalletTransactionDetailsOderId,
        @NonNull TextView lblWalletTransactionDetailsStatusFail,
        @NonNull TextView lblWalletTransactionDetailsStatusOther,
        @NonNull TextView lblWalletTransactionDetailsStatusSuccess,
        @NonNull AppCompatTextView lblWalletTransactionDetailsTotal,
        @NonNull AppCompatTextView lblWalletTransactionFrom, @NonNull LinearLayout llDownloadGstPdf,
        @NonNull AppCompatTextView tvGstAmount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTransactionDetailsClose = ivTransactionDetailsClose;
    this.lblBankTransactionId = lblBankTransactionId;
    this.lblGstDeduction = lblGstDeduction;
    this.lblHavingIssue = lblHavingIssue;
    this.lblTransactionDetailsAmount = lblTransactionDetailsAmount;
    this.lblTransactionDetailsTotalAmount = lblTransactionDetailsTotalAmount;
    this.lblTransactionType = lblTransactionType;
    this.lblWalletTransactionDetailsBankName = lblWalletTransactionDetailsBankName;
    this.lblWalletTransactionDetailsComments = lblWalletTransactionDetailsComments;
    this.lblWalletTransactionDetailsDate = lblWalletTransactionDetailsDate;
    this.lblWalletTransactionDetailsName = lblWalletTransactionDetailsName;
    this.lblWalletTransactionDetailsOderId = lblWalletTransactionDetailsOderId;
    this.lblWalletTransactionDetailsStatusFail = lblWalletTransactionDetailsStatusFail;
    this.lblWalletTransactionDetailsStatusOther = lblWalletTransactionDetailsStatusOther;
    this.lblWalletTransactionDetailsStatusSuccess = lblWalletTransactionDetailsStatusSuccess;
    this.lblWalletTransactionDetailsTotal = lblWalletTransactionDetailsTotal;
    this.lblWalletTransactionFrom = lblWalletTransactionFrom;
    this.llDownloadGstPdf = llDownloadGstPdf;
    this.tvGstAmount = tvGstAmount;
    this.tvTitle = tvTitle;
}

@NonNull
@Override
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * No parent is given, so the inflated root carries no LayoutParams from its XML layout_ attributes
 * and is not attached anywhere.
 */
@NonNull
public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The inflater is always told not to attach, so a non-null parent only contributes LayoutParams;
 * addView then attaches the view when attachToParent is true. That flag requires a non-null
 * parent, or addView throws NullPointerException.
 */
@NonNull
public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transaction_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks a required id fail at creation time.
    return bind(root);
}

/**
 * Each id is searched beneath rootView, not on rootView itself, and rootView must be a
 * RelativeLayout for the final cast to pass.
 */
@NonNull
public static DialogTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
        // Order matters only for the error: the first absent id in this sequence is the one
        // reported, and later ids are not looked up. With lbl_gst_deduction and tvTitle both
        // missing, the message names lbl_gst_deduction.
        id = R.id.ivTransactionDetailsClose;
        AppCompatImageView ivTransactionDetailsClose = ViewBindings.findChildViewById(rootView, id);
        if (ivTransactionDetailsClose == null) {
            break missingId;
        }

        id = R.id.lblBankTransactionId;
        AppCompatTextView lblBankTransactionId = ViewBindings.findChildViewById(rootView, id);
        if (lblBankTransactionId == null) {
            break missingId;
        }

        // The id is snake_case while the field is camelCase, and the two are tied only here, so
        // renaming either side means updating this lookup.
        id = R.id.lbl_gst_deduction;
        AppCompatTextView lblGstDeduction = ViewBindings.findChildViewById(rootView, id);
        if (lblGstDeduction == null) {
            break missingId;
        }

        id = R.id.lblHavingIssue;
        AppCompatTextView lblHavingIssue = ViewBindings.findChildViewById(rootView, id);
        if (lblHavingIssue == null) {
            break missingId;
        }

        id = R.id.lblTransactionDetailsAmount;
        AppCompatTextView lblTransactionDetailsAmount = ViewBindings.findChildViewById(rootView, id);
        if (lblTransactionDetailsAmount == null) {
            break missingId;
        }

        id = R.id.lblTransactionDetailsTotalAmount;
        AppCompatTextView lblTransactionDetailsTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (lblTransactionDetailsTotalAmount == null) {
            break missingId;
        }

        // The declared type of the local fixes the checked cast on the lookup. A plain TextView
        // accepts any text view, but an AppCompatTextView local throws ClassCastException when the
        // layout puts a different class under that id.
        id = R.id.lblTransactionType;
        TextView lblTransactionType = ViewBindings.findChildViewById(rootView, id);
        if (lblTransactionType == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsBankName;
        AppCompatTextView lblWalletTransactionDetailsBankName = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsBankName == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsComments;
        AppCompatTextView lblWalletTransactionDetailsComments = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsComments == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsDate;
        AppCompatTextView lblWalletTransactionDetailsDate = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsDate == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsName;
        AppCompatTextView lblWalletTransactionDetailsName = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsName == null) {
            break missingId;
        }

        // The id and the field both keep the spelling OderId, so code that refers to this view
        // must use that exact name.
        id = R.id.lblWalletTransactionDetailsOderId;
        AppCompatTextView lblWalletTransactionDetailsOderId = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsOderId == null) {
            break missingId;
        }

        // Fail, other and success each have their own required lookup, so the layout must carry
        // all three; if any one is absent, bind stops here.
        id = R.id.lblWalletTransactionDetailsStatusFail;
        TextView lblWalletTransactionDetailsStatusFail = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsStatusFail == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsStatusOther;
        TextView lblWalletTransactionDetailsStatusOther = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsStatusOther == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsStatusSuccess;
        TextView lblWalletTransactionDetailsStatusSuccess = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsStatusSuccess == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsTotal;
        AppCompatTextView lblWalletTransactionDetailsTotal = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsTotal == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionFrom;
        AppCompatTextView lblWalletTransactionFrom = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionFrom == null) {
            break missingId;
        }

        // Unlike its neighbours, this lookup expects a LinearLayout, so wrapping the download area
        // in another container type breaks the cast.
        id = R.id.ll_download_gst_pdf;
        LinearLayout llDownloadGstPdf = ViewBindings.findChildViewById(rootView, id);
        if (llDownloadGstPdf == null) {
            break missingId;
        }

        id = R.id.tv_gst_amount;
        AppCompatTextView tvGstAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvGstAmount == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // Reached only when all twenty lookups found a view. The RelativeLayout cast of the root
        // is the final check and throws ClassCastException for any other root type.
        return new DialogTransactionDetailsBinding((RelativeLayout) rootView, ivTransactionDetailsClose,
                lblBankTransactionId, lblGstDeduction, lblHavingIssue,
                lblTransactionDetailsAmount, lblTransactionDetailsTotalAmount, lblTransactionType,
                lblWalletTransactionDetailsBankName, lblWalletTransactionDetailsComments,
                lblWalletTransactionDetailsDate, lblWalletTransactionDetailsName,
                lblWalletTransactionDetailsOderId, lblWalletTransactionDetailsStatusFail,
                lblWalletTransactionDetailsStatusOther, lblWalletTransactionDetailsStatusSuccess,
                lblWalletTransactionDetailsTotal, lblWalletTransactionFrom, llDownloadGstPdf,
                tvGstAmount, tvTitle);
    }
    // Converts the id left in place by the break into its full resource name, package:id/entry, so
    // the exception names the missing view; for example, it ends in id/tv_gst_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
