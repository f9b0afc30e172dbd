/*
 * Inflates or wraps the dialog_update_email layout and exposes its input, error, progress, success
 * and button views through typed final fields under a RelativeLayout root. Both inflate overloads
 * pass the new tree to bind. bind resolves the twelve children by id in sequence, then either
 * returns a binding from the private constructor or throws, naming the first id not found.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogUpdateEmailBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;
@NonNull
public final EditText emailTv;
@NonNull
public final LinearLayout errorLayout;
@NonNull
public final TextView errorTv;
@NonNull
public final ImageView ivClose;
@NonNull
public final LinearLayout llSuccessText;
@NonNull
public final LinearLayout llUsernameChange;
@NonNull
public final ProgressBar progress;
@NonNull
public final RelativeLayout rlSuccessLayout;
@NonNull
public final ImageView successGif;
@NonNull
public final TextView titleTv;
@NonNull
public final LinearLayout unameEtLayout;
@NonNull
public final Button updateBtn;

/**
 * Takes the twelve views by position from bind and stores them unchanged; the non-null promise on
 * each field depends on bind's checks.
 */
private DialogUpdateEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailTv,
        @NonNull LinearLayout errorLayout, @NonNull TextView errorTv, @NonNull ImageView ivClose,
        @NonNull LinearLayout llSuccessText, @NonNull LinearLayout llUsernameChange,
        @NonNull ProgressBar progress, @NonNull RelativeLayout rlSuccessLayout, @NonNull ImageView successGif,
        @NonNull TextView titleTv, @NonNull LinearLayout unameEtLayout, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
    this.ivClose = ivClose;
    this.llSuccessText = llSuccessText;
    this.llUsernameChange = llUsernameChange;
    this.progress = progress;
    this.rlSuccessLayout = rlSuccessLayout;
    this.successGif = successGif;
    this.titleTv = titleTv;
    this.unameEtLayout = unameEtLayout;
    this.updateBtn = updateBtn;
}

@NonNull
@Override
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * With no parent, the XML root's layout_ attributes yield no LayoutParams, and the view is
 * returned unattached.
 */
@NonNull
public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates without attaching, so the parent only supplies LayoutParams, then calls addView if
 * attachToParent is true; that needs a non-null parent.
 */
@NonNull
public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_email, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Looks up each id beneath rootView in the order below, and rootView itself must be a
 * RelativeLayout for the final cast.
 */
@NonNull
public static DialogUpdateEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
        // The first lookup that returns null ends the search. If email_tv were absent,
        // error_layout and the rest would not be looked up, and the message would name email_tv.
        id = R.id.email_tv;
        EditText emailTv = ViewBindings.findChildViewById(rootView, id);
        if (emailTv == null) {
            break missingId;
        }

        id = R.id.error_layout;
        LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
            break missingId;
        }

        id = R.id.error_tv;
        TextView errorTv = ViewBindings.findChildViewById(rootView, id);
        if (errorTv == null) {
            break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ll_success_text;
        LinearLayout llSuccessText = ViewBindings.findChildViewById(rootView, id);
        if (llSuccessText == null) {
            break missingId;
        }

        id = R.id.ll_username_change;
        LinearLayout llUsernameChange = ViewBindings.findChildViewById(rootView, id);
        if (llUsernameChange == null) {
            break missingId;
        }

        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            break missingId;
        }

        // This child is a RelativeLayout like the root, but the lookup searches beneath rootView,
        // so it cannot match the root itself even with the same id.
        id = R.id.rl_success_layout;
        RelativeLayout rlSuccessLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlSuccessLayout == null) {
            break missingId;
        }

        id = R.id.success_gif;
        ImageView successGif = ViewBindings.findChildViewById(rootView, id);
        if (successGif == null) {
            break missingId;
        }

        id = R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
            break missingId;
        }

        id = R.id.uname_et_layout;
        LinearLayout unameEtLayout = ViewBindings.findChildViewById(rootView, id);
        if (unameEtLayout == null) {
            break missingId;
        }

        // Declared as Button, so the view under update_btn must be a Button or a subclass, or the
        // cast on this assignment throws ClassCastException.
        id = R.id.update_btn;
        Button updateBtn = ViewBindings.findChildViewById(rootView, id);
        if (updateBtn == null) {
            break missingId;
        }

        return new DialogUpdateEmailBinding((RelativeLayout) rootView, emailTv, errorLayout,
                errorTv, ivClose, llSuccessText, llUsernameChange, progress, rlSuccessLayout,
                successGif, titleTv, unameEtLayout, updateBtn);
    }
    // Resolves the leftover id to its package:id/entry name so the exception message identifies
    // the missing view; for example, it ends in id/update_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
