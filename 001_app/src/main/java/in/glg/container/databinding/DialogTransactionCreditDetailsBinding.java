/*
 * Inflates or wraps the dialog_transaction_credit_details layout and keeps typed references to
 * thirteen of its child views plus its RelativeLayout root. Both inflate overloads pass the new
 * tree to bind. bind looks up each child by id in a fixed order, then either builds an instance
 * through the private constructor or throws as soon as one view is absent. The fields are final
 * and set once, so a binding stays tied to the view tree it was built from, and a new tree needs a
 * new bind call.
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
 * Instances come only from bind, because the constructor is private. getRoot returns the root as a
 * RelativeLayout rather than a plain View.
 */
public final class DialogTransactionCreditDetailsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;
@NonNull
public final AppCompatImageView ivTransactionDetailsClose;
@NonNull
public final AppCompatTextView lblRemarks;
@NonNull
public final TextView lblTransactionType;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsComments;
@NonNull
public final AppCompatTextView lblWalletTransactionDetailsName;
@NonNull
public final LinearLayout llProduct;
@NonNull
public final AppCompatTextView tvAddedDate;
@NonNull
public final AppCompatTextView tvAmountAdded;
@NonNull
public final AppCompatTextView tvAmountUtilised;
@NonNull
public final AppCompatTextView tvCurrentStatus;
@NonNull
public final AppCompatTextView tvExpiryDate;
@NonNull
public final AppCompatTextView tvSource;
@NonNull
public final AppCompatTextView tvTitle;

/**
 * Stores each reference unchanged and checks nothing itself, so the non-null promise on every
 * field depends on bind rejecting absent views first.
 */
private DialogTransactionCreditDetailsBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivTransactionDetailsClose, @NonNull AppCompatTextView lblRemarks,
        @NonNull TextView lblTransactionType, @NonNull AppCompatTextView lblWalletTransactionDetailsComments,
        @NonNull AppCompatTextView lblWalletTransactionDetailsName, @NonNull LinearLayout llProduct,
        @NonNull AppCompatTextView tvAddedDate, @NonNull AppCompatTextView tvAmountAdded,
        @NonNull AppCompatTextView tvAmountUtilised, @NonNull AppCompatTextView tvCurrentStatus,
        @NonNull AppCompatTextView tvExpiryDate, @NonNull AppCompatTextView tvSource,
        @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTransactionDetailsClose = ivTransactionDetailsClose;
    this.lblRemarks = lblRemarks;
    this.lblTransactionType = lblTransactionType;
    this.lblWalletTransactionDetailsComments = lblWalletTransactionDetailsComments;
    this.lblWalletTransactionDetailsName = lblWalletTransactionDetailsName;
    this.llProduct = llProduct;
    this.tvAddedDate = tvAddedDate;
    this.tvAmountAdded = tvAmountAdded;
    this.tvAmountUtilised = tvAmountUtilised;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
}

@NonNull
@Override
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the XML root's layout_ attributes produce no LayoutParams and the
 * view is returned unattached; the caller must add it somewhere.
 */
@NonNull
public static DialogTransactionCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The inflater is always told not to attach, so the parent only supplies LayoutParams, and
 * attachment happens afterwards through addView when asked for. A true flag requires a non-null
 * parent, or that addView call throws NullPointerException.
 */
@NonNull
public static DialogTransactionCreditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transaction_credit_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Accepts any View, but each id is searched beneath rootView rather than on rootView itself, and
 * the final cast requires rootView to be a RelativeLayout.
 */
@NonNull
public static DialogTransactionCreditDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
        // Lookups run in this fixed order and stop at the first failure. If both lblRemarks and
        // tvTitle were absent, id would still hold R.id.lblRemarks and only that name would be
        // reported.
        id = R.id.ivTransactionDetailsClose;
        AppCompatImageView ivTransactionDetailsClose = ViewBindings.findChildViewById(rootView, id);
        if (ivTransactionDetailsClose == null) {
            break missingId;
        }

        id = R.id.lblRemarks;
        AppCompatTextView lblRemarks = ViewBindings.findChildViewById(rootView, id);
        if (lblRemarks == null) {
            break missingId;
        }

        id = R.id.lblTransactionType;
        // The declared type of the local sets the checked cast on the lookup result. This one
        // accepts any TextView, while the AppCompat locals throw ClassCastException if the layout
        // puts a different view class under their id.
        TextView lblTransactionType = ViewBindings.findChildViewById(rootView, id);
        if (lblTransactionType == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsComments;
        AppCompatTextView lblWalletTransactionDetailsComments = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsComments == null) {
            break missingId;
        }

        id = R.id.lblWalletTransactionDetailsName;
        AppCompatTextView lblWalletTransactionDetailsName = ViewBindings.findChildViewById(rootView, id);
        if (lblWalletTransactionDetailsName == null) {
            break missingId;
        }

        id = R.id.ll_product;
        LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
        if (llProduct == null) {
            break missingId;
        }

        id = R.id.tv_added_date;
        AppCompatTextView tvAddedDate = ViewBindings.findChildViewById(rootView, id);
        if (tvAddedDate == null) {
            break missingId;
        }

        id = R.id.tv_amount_added;
        AppCompatTextView tvAmountAdded = ViewBindings.findChildViewById(rootView, id);
        if (tvAmountAdded == null) {
            break missingId;
        }

        id = R.id.tv_amount_utilised;
        AppCompatTextView tvAmountUtilised = ViewBindings.findChildViewById(rootView, id);
        if (tvAmountUtilised == null) {
            break missingId;
        }

        id = R.id.tv_current_status;
        AppCompatTextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentStatus == null) {
            break missingId;
        }

        id = R.id.tv_expiry_date;
        AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
        if (tvExpiryDate == null) {
            break missingId;
        }

        id = R.id.tv_source;
        AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
        if (tvSource == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // Reached only after all thirteen lookups succeed. The RelativeLayout cast is the last
        // check and throws ClassCastException for any other root type.
        return new DialogTransactionCreditDetailsBinding((RelativeLayout) rootView, ivTransactionDetailsClose,
                lblRemarks, lblTransactionType, lblWalletTransactionDetailsComments,
                lblWalletTransactionDetailsName, llProduct, tvAddedDate, tvAmountAdded,
                tvAmountUtilised, tvCurrentStatus, tvExpiryDate, tvSource, tvTitle);
    }
    // Turns the numeric id left by the break into its resource name, in package:id/entry form, so
    // the message names the view; for a missing tv_source it ends in id/tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
