/*
 * Holds typed references to the four views of dialog_error_balance_buy_chips_table_activity: a
 * cancel button, a message text, an OK button and a close image, under a RelativeLayout root. Both
 * inflate overloads end in bind. bind searches the tree in a fixed order and fails on the first
 * absent view, naming it in the exception. Its field set and lookup order match
 * DialogErrorBalanceBuyChipsBinding, but it inflates its own layout resource.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogErrorBalanceBuyChipsTableActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView dialogMsgTv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final ImageView popUpCloseBtn;

    /**
     * Private and called only by bind, after all four lookups have succeeded, so none of the
     * stored references is null.
     */
    private DialogErrorBalanceBuyChipsTableActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancel, @NonNull TextView dialogMsgTv, @NonNull Button okBtn,
            @NonNull ImageView popUpCloseBtn) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogMsgTv = dialogMsgTv;
        this.okBtn = okBtn;
        this.popUpCloseBtn = popUpCloseBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBalanceBuyChipsTableActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes have no
        // container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBalanceBuyChipsTableActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The false flag leaves
        // attaching to the addView step, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_error_balance_buy_chips_table_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBalanceBuyChipsTableActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            // The order of the checks sets which ID is reported: with cancel and ok_btn both
            // absent, the message names cancel.
            Button cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                id = R.id.cancel;
                break missingId;
            }
            TextView dialogMsgTv = rootView.findViewById(R.id.dialog_msg_tv);
            if (dialogMsgTv == null) {
                id = R.id.dialog_msg_tv;
                break missingId;
            }
            Button okBtn = rootView.findViewById(R.id.ok_btn);
            if (okBtn == null) {
                id = R.id.ok_btn;
                break missingId;
            }
            ImageView popUpCloseBtn = rootView.findViewById(R.id.popUpCloseBtn);
            if (popUpCloseBtn == null) {
                id = R.id.popUpCloseBtn;
                break missingId;
            }
            // This cast fails with ClassCastException if the layout's root is anything other than
            // a RelativeLayout.
            return new DialogErrorBalanceBuyChipsTableActivityBinding(
                    (RelativeLayout) rootView, cancel, dialogMsgTv, okBtn, popUpCloseBtn);
        }
        // Resolves the failing ID to its resource name, so the NullPointerException says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
