/*
 * Binds the game_room_rank_layout tree, whose root must be a LinearLayout, and exposes one
 * ImageView, one nested LinearLayout and two TextViews as final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the four IDs in turn and returns a
 * binding only when every one resolves; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class GameRoomRankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPrizeIcon;

    /**
     * Found by ID like the others; if the layout gives its root this ID, findViewById matches the
     * root itself, so this field and getRoot return the same object.
     */
    @NonNull
    public final LinearLayout playerRankLayoutRoot;

    @NonNull
    public final TextView playerRankTv;

    @NonNull
    public final TextView tvRankLabel;

    private GameRoomRankLayoutBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView ivPrizeIcon,
            @NonNull final LinearLayout playerRankLayoutRoot,
            @NonNull final TextView playerRankTv, @NonNull final TextView tvRankLabel) {
        this.rootView = rootView;
        this.ivPrizeIcon = ivPrizeIcon;
        this.playerRankLayoutRoot = playerRankLayoutRoot;
        this.playerRankTv = playerRankTv;
        this.tvRankLabel = tvRankLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.game_room_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameRoomRankLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so the exception names the first of the four IDs that is
        // absent, and the LinearLayout cast on the root is reached only after all four are found.
        missingId: {
            id = R.id.iv_prize_icon;
            ImageView ivPrizeIcon = rootView.findViewById(id);
            if (ivPrizeIcon == null) {
                break missingId;
            }
            id = R.id.player_rank_layout_root;
            LinearLayout playerRankLayoutRoot = rootView.findViewById(id);
            if (playerRankLayoutRoot == null) {
                break missingId;
            }
            id = R.id.player_rank_tv;
            TextView playerRankTv = rootView.findViewById(id);
            if (playerRankTv == null) {
                break missingId;
            }
            id = R.id.tv_rank_label;
            TextView tvRankLabel = rootView.findViewById(id);
            if (tvRankLabel == null) {
                break missingId;
            }
            return new GameRoomRankLayoutBinding((LinearLayout) rootView, ivPrizeIcon,
                    playerRankLayoutRoot, playerRankTv, tvRankLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
