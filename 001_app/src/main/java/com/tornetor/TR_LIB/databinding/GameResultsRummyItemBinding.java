/*
 * Binds the game_results_rummy_item layout, whose root must be a LinearLayout, and exposes its two
 * ImageViews as final fields. inflate builds the tree and delegates to bind, which looks up
 * cardImageView and then game_results_jokerCardImg and constructs the binding only when both are
 * present.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class GameResultsRummyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final ImageView gameResultsJokerCardImg;

    private GameResultsRummyItemBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView cardImageView,
            @NonNull final ImageView gameResultsJokerCardImg) {
        this.rootView = rootView;
        this.cardImageView = cardImageView;
        this.gameResultsJokerCardImg = gameResultsJokerCardImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameResultsRummyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameResultsRummyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards with addView, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.game_results_rummy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameResultsRummyItemBinding bind(@NonNull View rootView) {
        int id;
        // If cardImageView is found but the second lookup fails, id is left at
        // game_results_jokerCardImg and the thrown message names that ID, not the first.
        missingId: {
            id = R.id.cardImageView;
            ImageView cardImageView = rootView.findViewById(id);
            if (cardImageView == null) {
                break missingId;
            }
            id = R.id.game_results_jokerCardImg;
            ImageView gameResultsJokerCardImg = rootView.findViewById(id);
            if (gameResultsJokerCardImg == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout; any other root type throws ClassCastException
            // even after both images were found.
            return new GameResultsRummyItemBinding((LinearLayout) rootView, cardImageView,
                    gameResultsJokerCardImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
