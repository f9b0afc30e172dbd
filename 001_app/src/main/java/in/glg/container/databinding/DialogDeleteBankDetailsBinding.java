/*
 * Binds the delete-bank-details dialog layout, whose RelativeLayout root holds a delete button,
 * close and UPI images, an edit-text container, and four text views for account number, bank name,
 * IFSC code and name. Callers get an instance only through inflate or bind. inflate creates the
 * view tree and hands it to bind, which resolves all eight children in a fixed order and either
 * returns the filled holder or throws on the first absent one. The fields are final and set once,
 * so the holder keeps the views found at bind time.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogDeleteBankDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btdelete;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivUpi;

    @NonNull
    public final LinearLayout llEditText;

    @NonNull
    public final AppCompatTextView tvAcNo;

    @NonNull
    public final AppCompatTextView tvBankName;

    @NonNull
    public final AppCompatTextView tvIfscCode;

    @NonNull
    public final AppCompatTextView tvName;

    private DialogDeleteBankDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btdelete, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivUpi, @NonNull LinearLayout llEditText,
            @NonNull AppCompatTextView tvAcNo, @NonNull AppCompatTextView tvBankName,
            @NonNull AppCompatTextView tvIfscCode, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btdelete = btdelete;
        this.ivClose = ivClose;
        this.ivUpi = ivUpi;
        this.llEditText = llEditText;
        this.tvAcNo = tvAcNo;
        this.tvBankName = tvBankName;
        this.tvIfscCode = tvIfscCode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment. With a null parent, layout_ attributes on
        // the root element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and is only added to parent afterwards when asked.
        // A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_bank_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteBankDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The eight lookups run in field order, and id is overwritten before each one, so the
            // failure message names exactly the view that broke the chain. For example, a missing
            // ivUpi stops the search after btdelete and ivClose were found, and the later five are
            // never looked up.
            id = R.id.btdelete;
            Button btdelete = ViewBindings.findChildViewById(rootView, id);
            if (btdelete == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivUpi;
            AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
            if (ivUpi == null) {
                break missingId;
            }
            id = R.id.llEditText;
            LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
            if (llEditText == null) {
                break missingId;
            }
            id = R.id.tvAcNo;
            AppCompatTextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAcNo == null) {
                break missingId;
            }
            id = R.id.tvBankName;
            AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tvIfscCode;
            AppCompatTextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (tvIfscCode == null) {
                break missingId;
            }
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null; the cast fails with
            // ClassCastException if the bound root is not a RelativeLayout.
            return new DialogDeleteBankDetailsBinding((RelativeLayout) rootView, btdelete, ivClose,
                    ivUpi, llEditText, tvAcNo, tvBankName, tvIfscCode, tvName);
        }
        // getResourceName turns the numeric id into a "package:id/entry" string for the message.
        // The thrown type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
