/*
 * Gives typed access to the views of the dialog_sucess_promo layout, whose root must be a
 * RelativeLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an already inflated root. bind looks up four required views in a fixed order and
 * either returns a fully populated instance or throws on the first one absent.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogSucessPromoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView coupDes;

    @NonNull
    public final AppCompatTextView couponCode;

    @NonNull
    public final RelativeLayout rlSuccessLayout;

    @NonNull
    public final AppCompatImageView successIv;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null.
     */
    private DialogSucessPromoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView coupDes, @NonNull AppCompatTextView couponCode,
            @NonNull RelativeLayout rlSuccessLayout, @NonNull AppCompatImageView successIv) {
        this.rootView = rootView;
        this.coupDes = coupDes;
        this.couponCode = couponCode;
        this.rlSuccessLayout = rlSuccessLayout;
        this.successIv = successIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSucessPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSucessPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root even when a
        // parent is given; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.dialog_sucess_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSucessPromoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it on the first missing view, e.g.
        // R.id.couponCode if coupDes was found but couponCode was not.
        missingId: {
            id = R.id.coupDes;
            AppCompatTextView coupDes = ViewBindings.findChildViewById(rootView, id);
            if (coupDes == null) {
                break missingId;
            }

            id = R.id.couponCode;
            AppCompatTextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
                break missingId;
            }

            id = R.id.rl_success_layout;
            RelativeLayout rlSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSuccessLayout == null) {
                break missingId;
            }

            id = R.id.successIv;
            AppCompatImageView successIv = ViewBindings.findChildViewById(rootView, id);
            if (successIv == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout and throws ClassCastException
            // otherwise; it runs only after all four lookups succeed.
            return new DialogSucessPromoBinding((RelativeLayout) rootView, coupDes, couponCode,
                    rlSuccessLayout, successIv);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
