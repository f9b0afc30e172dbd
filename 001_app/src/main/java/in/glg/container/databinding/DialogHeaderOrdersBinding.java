/*
 * Wraps the orders dialog header layout, exposing only its close image besides the root. inflate
 * creates the view tree and bind looks up the single child. Binding fails only when iv_close is
 * absent or the root is not a LinearLayout.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogHeaderOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    private DialogHeaderOrdersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeaderOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so root layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeaderOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request; a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_header_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeaderOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the failure message below can only ever name iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogHeaderOrdersBinding((LinearLayout) rootView, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
