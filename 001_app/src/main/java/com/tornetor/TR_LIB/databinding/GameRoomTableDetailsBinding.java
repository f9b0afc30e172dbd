/*
 * Binds the game_room_table_details layout, which needs a RelativeLayout root, and exposes fifteen
 * of its child views as final fields, six of them the numbered tableUser images. Both inflate
 * overloads inflate the layout without attaching it, attach it with addView if asked, then call
 * bind. bind checks each ID in declaration order, keeps the current ID in a local so a failure can
 * be reported by name, and only then calls the private constructor. Each field therefore holds a
 * non-null view of the declared type for as long as the binding lives.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class GameRoomTableDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as AppCompatImageView while gameTypeIv below is a plain ImageView, so only this ID
     * demands the AppCompat class; a plain ImageView at game_type_free_iv makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView gameTypeFreeIv;

    @NonNull
    public final ImageView gameTypeIv;

    @NonNull
    public final TextView innerTimerTv;

    /**
     * If the layout gives its root the ID rl_table_detail_root, findViewById returns the root
     * itself and this field is the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout rlTableDetailRoot;

    @NonNull
    public final RelativeLayout tableBtnLayout;

    /**
     * Must be a Button or subclass at tableButton, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button tableButton;

    @NonNull
    public final ImageView tableFlashIv;

    /**
     * Typed as TextView, so a Button, being a TextView subclass, or any other TextView at
     * tableIdButton satisfies bind; code using this field sees only TextView methods without a
     * cast.
     */
    @NonNull
    public final TextView tableIdButton;

    @NonNull
    public final TextView tableIdButton1;

    /**
     * The six user images are separate fields with no array or list, so code handling them by
     * number must map each number to its own field; bind checks them in order 1 to 6.
     */
    @NonNull
    public final ImageView tableUser1;

    @NonNull
    public final ImageView tableUser2;

    @NonNull
    public final ImageView tableUser3;

    @NonNull
    public final ImageView tableUser4;

    @NonNull
    public final ImageView tableUser5;

    @NonNull
    public final ImageView tableUser6;

    /**
     * Private, so outside this class instances come only from bind, after all fifteen views have
     * been found.
     */
    private GameRoomTableDetailsBinding(@NonNull final RelativeLayout rootView,
            @NonNull final AppCompatImageView gameTypeFreeIv,
            @NonNull final ImageView gameTypeIv, @NonNull final TextView innerTimerTv,
            @NonNull final RelativeLayout rlTableDetailRoot,
            @NonNull final RelativeLayout tableBtnLayout,
            @NonNull final Button tableButton, @NonNull final ImageView tableFlashIv,
            @NonNull final TextView tableIdButton, @NonNull final TextView tableIdButton1,
            @NonNull final ImageView tableUser1, @NonNull final ImageView tableUser2,
            @NonNull final ImageView tableUser3, @NonNull final ImageView tableUser4,
            @NonNull final ImageView tableUser5, @NonNull final ImageView tableUser6) {
        this.rootView = rootView;
        this.gameTypeFreeIv = gameTypeFreeIv;
        this.gameTypeIv = gameTypeIv;
        this.innerTimerTv = innerTimerTv;
        this.rlTableDetailRoot = rlTableDetailRoot;
        this.tableBtnLayout = tableBtnLayout;
        this.tableButton = tableButton;
        this.tableFlashIv = tableFlashIv;
        this.tableIdButton = tableIdButton;
        this.tableIdButton1 = tableIdButton1;
        this.tableUser1 = tableUser1;
        this.tableUser2 = tableUser2;
        this.tableUser3 = tableUser3;
        this.tableUser4 = tableUser4;
        this.tableUser5 = tableUser5;
        this.tableUser6 = tableUser6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own RelativeLayout root, not the parent, is
        // returned and passed to bind; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.game_room_table_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree rooted at a RelativeLayout that contains all fifteen IDs at any
     * depth, since findViewById searches descendants as well as the root.
     */
    @NonNull
    public static GameRoomTableDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared throw below, with id still set
        // to the ID that was just tried.
        missingId: {
            id = R.id.game_type_free_iv;
            AppCompatImageView gameTypeFreeIv = rootView.findViewById(id);
            if (gameTypeFreeIv == null) {
                break missingId;
            }
            id = R.id.game_type_iv;
            ImageView gameTypeIv = rootView.findViewById(id);
            if (gameTypeIv == null) {
                break missingId;
            }
            id = R.id.inner_timer_tv;
            TextView innerTimerTv = rootView.findViewById(id);
            if (innerTimerTv == null) {
                break missingId;
            }
            id = R.id.rl_table_detail_root;
            RelativeLayout rlTableDetailRoot = rootView.findViewById(id);
            if (rlTableDetailRoot == null) {
                break missingId;
            }
            id = R.id.table_btn_layout;
            RelativeLayout tableBtnLayout = rootView.findViewById(id);
            if (tableBtnLayout == null) {
                break missingId;
            }
            id = R.id.tableButton;
            Button tableButton = rootView.findViewById(id);
            if (tableButton == null) {
                break missingId;
            }
            id = R.id.table_flash_iv;
            ImageView tableFlashIv = rootView.findViewById(id);
            if (tableFlashIv == null) {
                break missingId;
            }
            id = R.id.tableIdButton;
            TextView tableIdButton = rootView.findViewById(id);
            if (tableIdButton == null) {
                break missingId;
            }
            id = R.id.tableIdButton1;
            TextView tableIdButton1 = rootView.findViewById(id);
            if (tableIdButton1 == null) {
                break missingId;
            }
            // If table_user_4 is absent, lookups for 1 to 3 pass, id is left at table_user_4 and
            // the exception names it; table_user_5 and 6 are never checked.
            id = R.id.table_user_1;
            ImageView tableUser1 = rootView.findViewById(id);
            if (tableUser1 == null) {
                break missingId;
            }
            id = R.id.table_user_2;
            ImageView tableUser2 = rootView.findViewById(id);
            if (tableUser2 == null) {
                break missingId;
            }
            id = R.id.table_user_3;
            ImageView tableUser3 = rootView.findViewById(id);
            if (tableUser3 == null) {
                break missingId;
            }
            id = R.id.table_user_4;
            ImageView tableUser4 = rootView.findViewById(id);
            if (tableUser4 == null) {
                break missingId;
            }
            id = R.id.table_user_5;
            ImageView tableUser5 = rootView.findViewById(id);
            if (tableUser5 == null) {
                break missingId;
            }
            id = R.id.table_user_6;
            ImageView tableUser6 = rootView.findViewById(id);
            if (tableUser6 == null) {
                break missingId;
            }
            // The RelativeLayout cast is checked only here, after every child lookup has
            // succeeded, so a wrong root type surfaces as ClassCastException rather than a
            // missing-view error.
            return new GameRoomTableDetailsBinding((RelativeLayout) rootView, gameTypeFreeIv,
                    gameTypeIv, innerTimerTv, rlTableDetailRoot, tableBtnLayout,
                    tableButton, tableFlashIv, tableIdButton, tableIdButton1, tableUser1,
                    tableUser2, tableUser3, tableUser4, tableUser5, tableUser6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
