/*
 * Gives typed access to the views of the dialog_responsible_gambling layout. Either inflate builds
 * the layout and passes its root to bind, or a caller hands bind an already inflated root. bind
 * finds four required children in a fixed order and fails on the first absent one. The fifth
 * reference is the root itself, so an instance always holds all five views.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogResponsibleGamblingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout blackTansparentTopLayout;

    @NonNull
    public final TextView commonDialogText;

    @NonNull
    public final RelativeLayout gameFilterLayout;

    @NonNull
    public final ImageView ivCloseFilterLayout;

    @NonNull
    public final LinearLayout llPopupFilterLayout;

    private DialogResponsibleGamblingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout blackTansparentTopLayout, @NonNull TextView commonDialogText,
            @NonNull RelativeLayout gameFilterLayout, @NonNull ImageView ivCloseFilterLayout,
            @NonNull LinearLayout llPopupFilterLayout) {
        this.rootView = rootView;
        this.blackTansparentTopLayout = blackTansparentTopLayout;
        this.commonDialogText = commonDialogText;
        this.gameFilterLayout = gameFilterLayout;
        this.ivCloseFilterLayout = ivCloseFilterLayout;
        this.llPopupFilterLayout = llPopupFilterLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching stays false
        // here and is done below, so bind always receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_responsible_gambling, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResponsibleGamblingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id naming the
        // first view not found and skips every later lookup.
        missingId: {
            id = R.id.black_tansparent_top_layout;
            LinearLayout blackTansparentTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (blackTansparentTopLayout == null) {
                break missingId;
            }

            id = R.id.common_dialog_text;
            TextView commonDialogText = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogText == null) {
                break missingId;
            }

            id = R.id.game_filter_layout;
            RelativeLayout gameFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameFilterLayout == null) {
                break missingId;
            }

            id = R.id.iv_close_filter_layout;
            ImageView ivCloseFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseFilterLayout == null) {
                break missingId;
            }

            // Not searched for: the root itself is used, so this field and getRoot return the same
            // LinearLayout, and a root of another type makes the cast throw ClassCastException.
            LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

            return new DialogResponsibleGamblingBinding((LinearLayout) rootView,
                    blackTansparentTopLayout, commonDialogText, gameFilterLayout,
                    ivCloseFilterLayout, llPopupFilterLayout);
        }
        // Example: if iv_close_filter_layout is the first view not found, id still holds
        // R.id.iv_close_filter_layout and its full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
