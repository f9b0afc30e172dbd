/*
 * Gives typed access to the three views of the dialog_error_balance layout: a message text, an OK
 * button and a close image. Inflation and binding share one path, from inflate to bind. bind
 * checks the views in a fixed order before it builds the binding, whose fields are final. Callers
 * then set text and listeners through the public fields.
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

public final class DialogErrorBalanceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogMsgTv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final ImageView popUpCloseBtn;

    private DialogErrorBalanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMsgTv,
            @NonNull Button okBtn, @NonNull ImageView popUpCloseBtn) {
        this.rootView = rootView;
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
    public static DialogErrorBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching, when requested, happens
        // in the separate addView call.
        View root = inflater.inflate(R.layout.dialog_error_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBalanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            // Lookups run in declared order, so if both dialog_msg_tv and ok_btn are absent, the
            // error names dialog_msg_tv and the later views are never searched.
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
            // The cast throws ClassCastException rather than the missing-view error if the root is
            // not a RelativeLayout.
            return new DialogErrorBalanceBinding((RelativeLayout) rootView, dialogMsgTv, okBtn,
                    popUpCloseBtn);
        }
        // Converts the first missing ID to its resource name, so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
