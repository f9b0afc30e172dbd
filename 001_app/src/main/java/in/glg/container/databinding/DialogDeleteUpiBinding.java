/*
 * Wraps the delete-UPI dialog layout: a RelativeLayout root with a delete button, an editable name
 * field, close and UPI images, and three text views. inflate builds the tree from
 * R.layout.dialog_delete_upi and passes it to bind. bind can also be called on its own with a view
 * inflated elsewhere, as long as all seven ids appear under it. Any absent child stops binding
 * with an exception, so code using the fields never sees null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogDeleteUpiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDelete;

    /**
     * The only editable view in this holder. The layout element with this id must be an
     * AppCompatEditText or a subclass, or the typed assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivUpi;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleName;

    @NonNull
    public final AppCompatTextView tvUPI;

    private DialogDeleteUpiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
            @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivUpi, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleName, @NonNull AppCompatTextView tvUPI) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivUpi = ivUpi;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.tvUPI = tvUPI;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteUpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteUpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is false here; attaching, when asked, happens through
        // addView on the next line, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_upi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteUpiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order btnDelete, etName, ivClose, ivUpi, tvTitle, tvTitleName, tvUPI.
        // The first null sends control past the constructor call to the throw below, with id still
        // holding that view's id.
        missingId: {
            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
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
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTitleName;
            AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }
            id = R.id.tvUPI;
            AppCompatTextView tvUPI = ViewBindings.findChildViewById(rootView, id);
            if (tvUPI == null) {
                break missingId;
            }
            // The cast to RelativeLayout runs only after all seven children were found, so a
            // wrongly typed root is reported by ClassCastException rather than by a missing-id
            // message.
            return new DialogDeleteUpiBinding((RelativeLayout) rootView, btnDelete, etName, ivClose,
                    ivUpi, tvTitle, tvTitleName, tvUPI);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name of the id that failed, for
        // example the entry for tvTitle if only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
