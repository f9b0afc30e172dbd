/*
 * Binds the dialog_error_buychips layout, under a LinearLayout root, to six typed fields. The
 * fields are a nested button layout, a buy-chips button, a message text, two OK buttons and a
 * close image. inflate creates the tree and hands it to bind, which resolves all six views in a
 * fixed order. bind returns a binding only when every view exists and otherwise throws, naming the
 * first one that is missing. Callers work through the public fields and getRoot.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogErrorBuychipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final Button buychipsBtn;

    @NonNull
    public final TextView dialogMsgTv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final Button okBtn2;

    @NonNull
    public final ImageView popUpCloseBtn;

    private DialogErrorBuychipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonLayout, @NonNull Button buychipsBtn,
            @NonNull TextView dialogMsgTv, @NonNull Button okBtn, @NonNull Button okBtn2,
            @NonNull ImageView popUpCloseBtn) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.buychipsBtn = buychipsBtn;
        this.dialogMsgTv = dialogMsgTv;
        this.okBtn = okBtn;
        this.okBtn2 = okBtn2;
        this.popUpCloseBtn = popUpCloseBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBuychipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes cannot become layout params and are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBuychipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs the layout params only; whether the root joins it depends on
        // attachToParent in the next step.
        View root = inflater.inflate(R.layout.dialog_error_buychips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBuychipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            // findViewById searches the whole tree under rootView, so a view nested inside
            // buttonLayout is still found directly from the root.
            LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
            if (buttonLayout == null) {
                id = R.id.button_layout;
                break missingId;
            }
            Button buychipsBtn = rootView.findViewById(R.id.buychips_btn);
            if (buychipsBtn == null) {
                id = R.id.buychips_btn;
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
            // ok_btn2 is looked up separately from ok_btn, so a layout that has only one of the
            // two OK buttons fails here.
            Button okBtn2 = rootView.findViewById(R.id.ok_btn2);
            if (okBtn2 == null) {
                id = R.id.ok_btn2;
                break missingId;
            }
            ImageView popUpCloseBtn = rootView.findViewById(R.id.popUpCloseBtn);
            if (popUpCloseBtn == null) {
                id = R.id.popUpCloseBtn;
                break missingId;
            }
            // The cast throws ClassCastException if the root element of dialog_error_buychips is
            // not a LinearLayout.
            return new DialogErrorBuychipsBinding((LinearLayout) rootView, buttonLayout, buychipsBtn,
                    dialogMsgTv, okBtn, okBtn2, popUpCloseBtn);
        }
        // Turns the first missing ID into its resource name for the exception message. Views after
        // it in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
