/*
 * Holds the views of a generic dialog layout: a message text, an OK button, a close image and a
 * success image under a LinearLayout root. inflate creates the tree from R.layout.dialog_generic
 * and hands it to bind. bind resolves the four children in order, returning a holder only when all
 * are present and otherwise throwing for the first absent id.
 */
package in.glg.container.databinding;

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
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogGenericBinding implements ViewBinding {
    /**
     * Same object given to bind, cast to LinearLayout; getRoot returns it so a caller can place
     * the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogMsgTv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final ImageView popUpCloseBtn;

    @NonNull
    public final ImageView successIv;

    private DialogGenericBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMsgTv,
            @NonNull Button okBtn, @NonNull ImageView popUpCloseBtn, @NonNull ImageView successIv) {
        this.rootView = rootView;
        this.dialogMsgTv = dialogMsgTv;
        this.okBtn = okBtn;
        this.popUpCloseBtn = popUpCloseBtn;
        this.successIv = successIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, no attachment, and root layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by inflate itself; attaching happens only through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenericBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress. If success_iv is missing, the three earlier
            // lookups succeed, control breaks out with id set to R.id.success_iv, and the message
            // names success_iv.
            id = R.id.dialog_msg_tv;
            TextView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsgTv == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }
            id = R.id.popUpCloseBtn;
            ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (popUpCloseBtn == null) {
                break missingId;
            }
            id = R.id.success_iv;
            ImageView successIv = ViewBindings.findChildViewById(rootView, id);
            if (successIv == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root element is not a LinearLayout.
            return new DialogGenericBinding((LinearLayout) rootView, dialogMsgTv, okBtn,
                    popUpCloseBtn, successIv);
        }
        // The numeric id is turned back into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
