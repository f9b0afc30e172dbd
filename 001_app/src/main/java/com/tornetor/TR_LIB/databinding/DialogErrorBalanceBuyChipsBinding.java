/*
 * Binds the dialog_error_balance_buy_chips layout, whose root is a RelativeLayout, to four typed
 * fields: a cancel button, a message text, an OK button and a close image. Either inflate overload
 * creates the view tree and passes it to bind. bind looks up each view once and then either
 * returns a binding or throws. The fields are final, so a binding always refers to the tree it was
 * built from.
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

public final class DialogErrorBalanceBuyChipsBinding implements ViewBinding {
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

    private DialogErrorBalanceBuyChipsBinding(@NonNull RelativeLayout rootView,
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
    public static DialogErrorBalanceBuyChipsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped, since there is no
        // container to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBalanceBuyChipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false lets the parent shape the layout params, while the
        // explicit addView decides whether to attach.
        View root = inflater.inflate(R.layout.dialog_error_balance_buy_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBalanceBuyChipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            // cancel is checked first. A layout that lacks only popUpCloseBtn still runs three
            // successful lookups before the fourth one fails.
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
            // If the inflated root is not a RelativeLayout, this cast throws ClassCastException
            // instead of the missing-view error.
            return new DialogErrorBalanceBuyChipsBinding((RelativeLayout) rootView, cancel,
                    dialogMsgTv, okBtn, popUpCloseBtn);
        }
        // The message carries the resource name of the first view that was not found, not its
        // numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
