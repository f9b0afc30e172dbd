/*
 * Inflates or wraps the contact-us dialog layout and exposes its back image, OK button and
 * ticket-id text as typed fields. Both inflate overloads end in bind, which looks up each required
 * child by id and either builds the holder or throws. A binding object therefore only exists when
 * all three views were found, and code reading its fields never sees null.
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

public final class DialogContactUsNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final TextView tvTicketId;

    private DialogContactUsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull Button okBtn, @NonNull TextView tvTicketId) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.okBtn = okBtn;
        this.tvTicketId = tvTicketId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactUsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactUsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params
        // for the root, and attaching is done separately below. Because of that, passing true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_contact_us_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactUsNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so that, on a break, id names the first missing
            // view. For example, if back_iv is found but ok_btn is not, the message cites ok_btn
            // and tv_ticket_id is never searched.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }
            id = R.id.tv_ticket_id;
            TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketId == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root element of the bound view is not a
            // LinearLayout.
            return new DialogContactUsNewBinding((LinearLayout) rootView, backIv, okBtn, tvTicketId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
