/*
 * Wraps an inflated game_results_layout tree in an object whose public final fields point to
 * nineteen of its child views and one nested badge binding, so callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind resolves
 * every view ID in a fixed order and calls the private constructor only after all of them are
 * found with the expected types. If any lookup fails, bind throws before anything is returned. The
 * fields are final and never reassigned, so a binding stays tied to the one tree it was built
 * from.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class GameResultsLayoutBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot; bind fills it by casting the very
     * view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnLeaveTableGameResult;

    @NonNull
    public final AppCompatButton closeBtn;

    /**
     * Declared as AppCompatTextView, so the view with ID deals_tv must be that class or a
     * subclass; a plain TextView there makes the assignment in bind throw ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final AppCompatTextView dealsTv;

    @NonNull
    public final AppCompatTextView dealsTypeDot;

    @NonNull
    public final AppCompatTextView gameIdDotTv;

    @NonNull
    public final AppCompatTextView gameIdTv;

    /**
     * bind only confirms that this ListView exists and sets no adapter on it.
     */
    @NonNull
    public final ListView gameResultsLv;

    @NonNull
    public final AppCompatTextView gameTimer;

    @NonNull
    public final AppCompatTextView gameType;

    @NonNull
    public final AppCompatImageView ivRuppeCash;

    @NonNull
    public final AppCompatImageView ivRuppeFree;

    /**
     * Unlike the other fields this holds a binding, not a view: bind finds the included view at
     * resultPrivateBadge and passes it to LayoutPrivateClubBadgeHorizontalBinding.bind.
     */
    @NonNull
    public final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge;

    @NonNull
    public final AppCompatButton splitBtn;

    @NonNull
    public final AppCompatTextView tableDealsTypeTv;

    @NonNull
    public final AppCompatTextView tableIdTv;

    @NonNull
    public final AppCompatTextView tvDeal;

    @NonNull
    public final AppCompatTextView tvDealDot;

    /**
     * Typed as plain TextView, so any TextView subclass placed at tvGameIdTitle satisfies bind,
     * including an AppCompatTextView.
     */
    @NonNull
    public final TextView tvGameIdTitle;

    @NonNull
    public final AppCompatTextView tvGameResultTitle;

    @NonNull
    public final TextView versionNumberGs;

    /**
     * Private, so outside this class an instance comes only from bind or the inflate methods that
     * call it; by then every argument has been checked non-null, in the same order the fields are
     * declared.
     */
    private GameResultsLayoutBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatButton btnLeaveTableGameResult,
            @NonNull final AppCompatButton closeBtn, @NonNull final AppCompatTextView dealsTv,
            @NonNull final AppCompatTextView dealsTypeDot,
            @NonNull final AppCompatTextView gameIdDotTv, @NonNull final AppCompatTextView gameIdTv,
            @NonNull final ListView gameResultsLv, @NonNull final AppCompatTextView gameTimer,
            @NonNull final AppCompatTextView gameType,
            @NonNull final AppCompatImageView ivRuppeCash,
            @NonNull final AppCompatImageView ivRuppeFree,
            @NonNull final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge,
            @NonNull final AppCompatButton splitBtn,
            @NonNull final AppCompatTextView tableDealsTypeTv,
            @NonNull final AppCompatTextView tableIdTv, @NonNull final AppCompatTextView tvDeal,
            @NonNull final AppCompatTextView tvDealDot, @NonNull final TextView tvGameIdTitle,
            @NonNull final AppCompatTextView tvGameResultTitle,
            @NonNull final TextView versionNumberGs) {
        this.rootView = rootView;
        this.btnLeaveTableGameResult = btnLeaveTableGameResult;
        this.closeBtn = closeBtn;
        this.dealsTv = dealsTv;
        this.dealsTypeDot = dealsTypeDot;
        this.gameIdDotTv = gameIdDotTv;
        this.gameIdTv = gameIdTv;
        this.gameResultsLv = gameResultsLv;
        this.gameTimer = gameTimer;
        this.gameType = gameType;
        this.ivRuppeCash = ivRuppeCash;
        this.ivRuppeFree = ivRuppeFree;
        this.resultPrivateBadge = resultPrivateBadge;
        this.splitBtn = splitBtn;
        this.tableDealsTypeTv = tableDealsTypeTv;
        this.tableIdTv = tableIdTv;
        this.tvDeal = tvDeal;
        this.tvDealDot = tvDealDot;
        this.tvGameIdTitle = tvGameIdTitle;
        this.tvGameResultTitle = tvGameResultTitle;
        this.versionNumberGs = versionNumberGs;
    }

    /**
     * Returns the root passed to bind, already typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params and is left
     * detached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent, because the flag leads straight to
     * parent.addView, which throws NullPointerException on null.
     */
    @NonNull
    public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the inflater returns the layout's own root instead
        // of the parent; the parent, if any, only supplies layout params, and attaching is done
        // afterwards by addView so that bind still receives the ConstraintLayout root.
        View root = inflater.inflate(R.layout.game_results_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a ConstraintLayout containing all the listed
     * IDs; findViewById searches the root and its descendants, so the views may be nested at any
     * depth.
     */
    @NonNull
    public static GameResultsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to one shared error path; because id
        // is reassigned before every lookup, it still holds the ID that came back null when the
        // block exits.
        missingId: {
            id = R.id.btn_leave_table_game_result;
            AppCompatButton btnLeaveTableGameResult = rootView.findViewById(id);
            if (btnLeaveTableGameResult == null) {
                break missingId;
            }
            id = R.id.close_btn;
            AppCompatButton closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.deals_tv;
            AppCompatTextView dealsTv = rootView.findViewById(id);
            if (dealsTv == null) {
                break missingId;
            }
            id = R.id.deals_type_dot;
            AppCompatTextView dealsTypeDot = rootView.findViewById(id);
            if (dealsTypeDot == null) {
                break missingId;
            }
            id = R.id.game_id_dot_tv;
            AppCompatTextView gameIdDotTv = rootView.findViewById(id);
            if (gameIdDotTv == null) {
                break missingId;
            }
            id = R.id.game_id_tv;
            AppCompatTextView gameIdTv = rootView.findViewById(id);
            if (gameIdTv == null) {
                break missingId;
            }
            id = R.id.game_results_lv;
            ListView gameResultsLv = rootView.findViewById(id);
            if (gameResultsLv == null) {
                break missingId;
            }
            id = R.id.game_timer;
            AppCompatTextView gameTimer = rootView.findViewById(id);
            if (gameTimer == null) {
                break missingId;
            }
            id = R.id.game_type;
            AppCompatTextView gameType = rootView.findViewById(id);
            if (gameType == null) {
                break missingId;
            }
            id = R.id.ivRuppe_cash;
            AppCompatImageView ivRuppeCash = rootView.findViewById(id);
            if (ivRuppeCash == null) {
                break missingId;
            }
            id = R.id.ivRuppe_free;
            AppCompatImageView ivRuppeFree = rootView.findViewById(id);
            if (ivRuppeFree == null) {
                break missingId;
            }
            // Looked up as a plain View because only its presence is checked here; typed handling
            // is left to the nested binding's bind on the next line.
            id = R.id.resultPrivateBadge;
            View resultPrivateBadge = rootView.findViewById(id);
            if (resultPrivateBadge == null) {
                break missingId;
            }
            LayoutPrivateClubBadgeHorizontalBinding binding_resultPrivateBadge = LayoutPrivateClubBadgeHorizontalBinding.bind(resultPrivateBadge);
            id = R.id.split_btn;
            AppCompatButton splitBtn = rootView.findViewById(id);
            if (splitBtn == null) {
                break missingId;
            }
            id = R.id.table_deals_type_tv;
            AppCompatTextView tableDealsTypeTv = rootView.findViewById(id);
            if (tableDealsTypeTv == null) {
                break missingId;
            }
            id = R.id.table_id_tv;
            AppCompatTextView tableIdTv = rootView.findViewById(id);
            if (tableIdTv == null) {
                break missingId;
            }
            id = R.id.tvDeal;
            AppCompatTextView tvDeal = rootView.findViewById(id);
            if (tvDeal == null) {
                break missingId;
            }
            id = R.id.tvDealDot;
            AppCompatTextView tvDealDot = rootView.findViewById(id);
            if (tvDealDot == null) {
                break missingId;
            }
            id = R.id.tvGameIdTitle;
            TextView tvGameIdTitle = rootView.findViewById(id);
            if (tvGameIdTitle == null) {
                break missingId;
            }
            id = R.id.tvGameResultTitle;
            AppCompatTextView tvGameResultTitle = rootView.findViewById(id);
            if (tvGameResultTitle == null) {
                break missingId;
            }
            id = R.id.versionNumber_gs;
            TextView versionNumberGs = rootView.findViewById(id);
            if (versionNumberGs == null) {
                break missingId;
            }
            // Reached only when all twenty lookups succeeded; the cast still throws
            // ClassCastException if bind was handed a root that is not a ConstraintLayout.
            return new GameResultsLayoutBinding((ConstraintLayout) rootView,
                    btnLeaveTableGameResult, closeBtn, dealsTv, dealsTypeDot,
                    gameIdDotTv, gameIdTv, gameResultsLv,
                    gameTimer, gameType, ivRuppeCash,
                    ivRuppeFree,
                    binding_resultPrivateBadge,
                    splitBtn, tableDealsTypeTv, tableIdTv, tvDeal,
                    tvDealDot, tvGameIdTitle, tvGameResultTitle,
                    versionNumberGs);
        }
        // Turns the failing ID into its resource name: if close_btn is absent, the first lookup
        // passes, id is left at close_btn, and the message ends with id/close_btn; only the first
        // absent view in lookup order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
