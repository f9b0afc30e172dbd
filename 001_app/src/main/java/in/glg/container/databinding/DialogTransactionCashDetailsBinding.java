/*
 * Gives typed access to the views of the dialog_transaction_cash_details layout: a close image, a
 * label text view, nine LinearLayout rows and fourteen more text views, under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind, which finds all twenty-five views in
 * one fixed order. It either returns an instance holding every one of them or throws on the first
 * that is absent. All fields are final and set once by the private constructor, so a binding stays
 * tied to the view tree it was built from.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogTransactionCashDetailsBinding implements ViewBinding {
    /**
     * Held apart from the children because bind takes it from its argument instead of searching
     * for it; getRoot hands it back unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivTransactionDetailsClose;

    @NonNull
    public final AppCompatTextView lblWalletTransactionDetailsName;

    /**
     * The nine LinearLayout fields from here to llTourneyId are required like every other field:
     * bind throws rather than leave one null, so code using this binding needs no null checks on
     * them.
     */
    @NonNull
    public final LinearLayout llContestId;

    @NonNull
    public final LinearLayout llGameId;

    @NonNull
    public final LinearLayout llGameName;

    @NonNull
    public final LinearLayout llGameType;

    @NonNull
    public final LinearLayout llMatchId;

    @NonNull
    public final LinearLayout llMatchName;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llTableId;

    @NonNull
    public final LinearLayout llTourneyId;

    /**
     * The AppCompatTextView fields from here on are filled by bind in the same order as they are
     * declared, and the layout must contain each of them.
     */
    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvContestId;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvGameId;

    @NonNull
    public final AppCompatTextView tvGameName;

    @NonNull
    public final AppCompatTextView tvGameType;

    @NonNull
    public final AppCompatTextView tvMatchId;

    @NonNull
    public final AppCompatTextView tvMatchName;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvTableId;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTourneyId;

    @NonNull
    public final AppCompatTextView tvTransactionId;

    /**
     * Takes the root and all twenty-five views by position; the call in bind must list them in
     * exactly this order, and since most share a type, a swapped pair would still compile and bind
     * the wrong views.
     */
    private DialogTransactionCashDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivTransactionDetailsClose,
            @NonNull AppCompatTextView lblWalletTransactionDetailsName,
            @NonNull LinearLayout llContestId, @NonNull LinearLayout llGameId,
            @NonNull LinearLayout llGameName, @NonNull LinearLayout llGameType,
            @NonNull LinearLayout llMatchId, @NonNull LinearLayout llMatchName,
            @NonNull LinearLayout llProduct, @NonNull LinearLayout llTableId,
            @NonNull LinearLayout llTourneyId, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvContestId, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvGameId, @NonNull AppCompatTextView tvGameName,
            @NonNull AppCompatTextView tvGameType, @NonNull AppCompatTextView tvMatchId,
            @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvProductName,
            @NonNull AppCompatTextView tvTableId, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTourneyId,
            @NonNull AppCompatTextView tvTransactionId) {
        this.rootView = rootView;
        this.ivTransactionDetailsClose = ivTransactionDetailsClose;
        this.lblWalletTransactionDetailsName = lblWalletTransactionDetailsName;
        this.llContestId = llContestId;
        this.llGameId = llGameId;
        this.llGameName = llGameName;
        this.llGameType = llGameType;
        this.llMatchId = llMatchId;
        this.llMatchName = llMatchName;
        this.llProduct = llProduct;
        this.llTableId = llTableId;
        this.llTourneyId = llTourneyId;
        this.tvAmount = tvAmount;
        this.tvContestId = tvContestId;
        this.tvDescription = tvDescription;
        this.tvGameId = tvGameId;
        this.tvGameName = tvGameName;
        this.tvGameType = tvGameType;
        this.tvMatchId = tvMatchId;
        this.tvMatchName = tvMatchName;
        this.tvProductName = tvProductName;
        this.tvTableId = tvTableId;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTourneyId = tvTourneyId;
        this.tvTransactionId = tvTransactionId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransactionCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // not attached anywhere; the caller must add getRoot() to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransactionCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; passing false keeps inflate returning the
        // layout root, which bind needs, instead of the parent it would return when attaching.
        View root = inflater.inflate(R.layout.dialog_transaction_cash_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so a null parent is allowed only together
            // with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransactionCashDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup records its ID in id before searching, and a null result
        // breaks straight to the error path with id still set to that view's ID. Lookups after the
        // first failure never run, so the exception names only the first missing view.
        missingId: {
            id = R.id.ivTransactionDetailsClose;
            // findChildViewById searches beneath rootView and returns null when nothing has this
            // ID; the result is assigned to the declared field type, so a view of another class
            // under this ID would fail with ClassCastException.
            AppCompatImageView ivTransactionDetailsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionDetailsClose == null) {
                break missingId;
            }

            id = R.id.lblWalletTransactionDetailsName;
            AppCompatTextView lblWalletTransactionDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (lblWalletTransactionDetailsName == null) {
                break missingId;
            }

            // The nine row containers are looked up before any text view, so with several views
            // missing the error names the earliest in this order, e.g. ll_game_id if both
            // ll_game_id and tv_amount are absent.
            id = R.id.ll_contest_id;
            LinearLayout llContestId = ViewBindings.findChildViewById(rootView, id);
            if (llContestId == null) {
                break missingId;
            }

            id = R.id.ll_game_id;
            LinearLayout llGameId = ViewBindings.findChildViewById(rootView, id);
            if (llGameId == null) {
                break missingId;
            }

            id = R.id.ll_game_name;
            LinearLayout llGameName = ViewBindings.findChildViewById(rootView, id);
            if (llGameName == null) {
                break missingId;
            }

            id = R.id.ll_game_type;
            LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
            if (llGameType == null) {
                break missingId;
            }

            id = R.id.ll_match_id;
            LinearLayout llMatchId = ViewBindings.findChildViewById(rootView, id);
            if (llMatchId == null) {
                break missingId;
            }

            id = R.id.ll_match_name;
            LinearLayout llMatchName = ViewBindings.findChildViewById(rootView, id);
            if (llMatchName == null) {
                break missingId;
            }

            id = R.id.ll_product;
            LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
            if (llProduct == null) {
                break missingId;
            }

            id = R.id.ll_table_id;
            LinearLayout llTableId = ViewBindings.findChildViewById(rootView, id);
            if (llTableId == null) {
                break missingId;
            }

            id = R.id.ll_tourney_id;
            LinearLayout llTourneyId = ViewBindings.findChildViewById(rootView, id);
            if (llTourneyId == null) {
                break missingId;
            }

            // The text view lookups follow the same pattern; the last of the twenty-five is
            // tv_transaction_id, and the instance is built only after it succeeds.
            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_contest_id;
            AppCompatTextView tvContestId = ViewBindings.findChildViewById(rootView, id);
            if (tvContestId == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_game_id;
            AppCompatTextView tvGameId = ViewBindings.findChildViewById(rootView, id);
            if (tvGameId == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_type;
            AppCompatTextView tvGameType = ViewBindings.findChildViewById(rootView, id);
            if (tvGameType == null) {
                break missingId;
            }

            id = R.id.tv_match_id;
            AppCompatTextView tvMatchId = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchId == null) {
                break missingId;
            }

            id = R.id.tv_match_name;
            AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchName == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_table_id;
            AppCompatTextView tvTableId = ViewBindings.findChildViewById(rootView, id);
            if (tvTableId == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tourney_id;
            AppCompatTextView tvTourneyId = ViewBindings.findChildViewById(rootView, id);
            if (tvTourneyId == null) {
                break missingId;
            }

            id = R.id.tv_transaction_id;
            AppCompatTextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionId == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null; the root is cast to
            // RelativeLayout, which throws ClassCastException if the layout's root is of another
            // type.
            return new DialogTransactionCashDetailsBinding((RelativeLayout) rootView,
                    ivTransactionDetailsClose, lblWalletTransactionDetailsName, llContestId,
                    llGameId, llGameName, llGameType, llMatchId, llMatchName, llProduct,
                    llTableId, llTourneyId, tvAmount, tvContestId, tvDescription, tvGameId,
                    tvGameName, tvGameType, tvMatchId, tvMatchName, tvProductName, tvTableId,
                    tvTime, tvTitle, tvTourneyId, tvTransactionId);
        }
        // getResourceName turns the stored numeric ID into its full resource name, e.g. a missing
        // tv_time appears in the message as a name ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers of bind and inflate
        // need no try block but get a crash if the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
