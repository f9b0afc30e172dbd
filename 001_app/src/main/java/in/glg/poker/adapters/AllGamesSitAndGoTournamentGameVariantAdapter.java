/*
 * Drives a RecyclerView list of sit-and-go tournament rows from a shared list of TournamentDetail
 * objects. Lobby code changes that list in place through the update, add and remove methods, and
 * most of them call notifyDataSetChanged so the rows redraw. onCreateViewHolder inflates a row
 * layout looked up by key through PokerResourceMapper, and onBindViewHolder hands each item to the
 * holder's bind. bind works out the name, variant, player count, bonus, buy-in text, feature
 * icons, prize and start time, then calls setTournamentStatus last so the status styling can
 * override colours set earlier. Rows are identified by the pair tournament_id plus
 * tournament_instance_id, not by list position.
 */
package in.glg.poker.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.core.models.SdkEvent;

import in.glg.poker.PokerApplication;
import in.glg.poker.PokerInstance;
import in.glg.poker.R;
import in.glg.poker.listeners.lobby.IOnTournamentClickListener;
import in.glg.poker.remote.response.common.PlayerData;
import in.glg.poker.remote.response.touramentdetailsresponse.LevelInfo;
import in.glg.poker.remote.response.touramentdetailsresponse.TournamentAttribute;
import in.glg.poker.remote.response.touramentdetailsresponse.TournamentDetail;
import in.glg.poker.remote.response.tournamentlobbyupdate.PayLoad;
import in.glg.poker.resourcemappers.PokerResourceMapper;
import in.glg.poker.utils.TLog;
import in.glg.poker.utils.Utils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * The adapter keeps no copy of the list it is given, so callers and the adapter change the same
 * TournamentDetail objects and the same list.
 */
public class AllGamesSitAndGoTournamentGameVariantAdapter extends RecyclerView.Adapter<AllGamesSitAndGoTournamentGameVariantAdapter.AllGamesTournamentViewHolder> {

    /**
     * Log tag used when bind fails to parse a start date.
     */
    private final static String TAG = AllGamesSitAndGoTournamentGameVariantAdapter.class.getSimpleName();

    /**
     * Taken from the context's layout inflater service once in the constructor and reused for
     * every row.
     */
    private LayoutInflater inflater;
    /**
     * Used for string, colour and drawable lookups in the view holders, so it must stay valid for
     * as long as the adapter is attached.
     */
    private Context context;
    /**
     * Backing list whose order is the on-screen order; getItemCount and onBindViewHolder read it
     * directly, so it must not be null once the adapter is attached to a RecyclerView.
     */
    private List<TournamentDetail> results;
    /**
     * Passed into every bind call and fired with the row's TournamentDetail when the row is
     * tapped.
     */
    private final IOnTournamentClickListener listener;

    /**
     * Returns the live list rather than a copy, so changes made by the caller also change what the
     * adapter shows.
     */
    public List<TournamentDetail> getResults() {
        return results;
    }

    /**
     * Swaps the backing list without notifying, so the caller has to trigger a redraw itself;
     * resfreshData does both.
     */
    public void setResults(List<TournamentDetail> results) {
        this.results = results;
    }

    /**
     * Replaces the backing list and redraws every row at once.
     */
    public void resfreshData(List<TournamentDetail> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    /**
     * Stores the list as given, so the list the lobby holds and the list the adapter shows are the
     * same object.
     */
    public AllGamesSitAndGoTournamentGameVariantAdapter(Context context, List<TournamentDetail> TournamentResults, IOnTournamentClickListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.results = TournamentResults;
        this.listener = listener;
    }

    /**
     * Applies the result of a register or unregister action to the first row whose tournament_id
     * and tournament_instance_id both match. If any id is null it returns at once, and if no row
     * matches, nothing changes and no redraw happens.
     */
    public void updateRegistration(Integer tournament_id, Integer tournament_instance_id, Integer registration_id, String tournament_state, boolean isRegistered) {
        if (tournament_id == null || tournament_instance_id == null || registration_id == null) {
            return;
        }
        // Ids are compared with equals on Integer objects, so 7 matches 7 even when the two boxes
        // are different objects.
        for (TournamentDetail detail : results) {
            if (!tournament_id.equals(detail.tournament_id)) {
                continue;
            }
            if (!tournament_instance_id.equals(detail.tournament_instance_id)) {
                continue;
            }

                // The status name is overwritten as given, so a null tournament_state clears it,
                // and setTournamentStatus then returns early and leaves the row's status styling
                // as it was.
                detail.tournament_status_name = tournament_state;
                detail.registration_id = registration_id;
                // The enrolled count is moved by exactly one for each call. Calling twice for the
                // same registration counts it twice; for example, 40 becomes 42.
                if (isRegistered) {
                    detail.no_of_players_enrolled += 1;
                    detail.is_player_registered = true;
                } else {
                    detail.no_of_players_enrolled -= 1;
                    detail.is_player_registered = false;
                }
                // When Utils.IS_GET_MEGA is set, a tourneyRegistrationStatus event is sent to the
                // host's poker listener with whatever fields are non-null; absent fields are left
                // out of the map rather than sent as null.
                if (Utils.IS_GET_MEGA) {
                    HashMap<String, Object> map = new HashMap<>();

                    if (detail.start_date != null) {
                        // Start date and tournament id are turned into strings by concatenation,
                        // while registration_close_date and total_prize go into the map as their
                        // own objects.
                        map.put("tourney_start_time", detail.start_date + "");
                    }
                    if (detail.registration_close_date != null) {
                        map.put("tourney_late_reg_end_time", detail.registration_close_date);
                    }
                    if (detail.tournament_id != null) {
                        map.put("tournament_id", detail.tournament_id + "");
                    }
                    if (detail.total_prize != null) {
                        map.put("total_gtd_amount", detail.total_prize);
                    }
                    PlayerData userData = PokerApplication.getInstance().getUserData();
                    if (userData != null) {
                        map.put("player_id", userData.getPlayerId() + "");
                    }
                    if (isRegistered) {
                        map.put("registration_status", "player_registered");
                    } else {
                        map.put("registration_status", "player_unregistered");
                    }
                    PokerInstance.getInstance().getPokerListener().onEvent(SdkEvent.tourneyRegistrationStatus, map);
                }
                // Redraws after the first match and returns, so at most one row is changed for
                // each call.
                notifyDataSetChanged();
            return;
        }
    }
    /**
     * Stores a new in-play count on the first row matching both ids. It does nothing if results is
     * null, and it does not call notify, so the new count appears only when that row is next
     * bound.
     */
    public void updateNoOfActivePlayers(int tournament_id, int tourney_instance_id, int players_in_play) throws NullPointerException {
        if (results != null) {
            for (TournamentDetail detail : results) {
                // Both sides are compared as ints, so each row's tournament_id and
                // tournament_instance_id are unboxed here.
                if (detail.tournament_id == tournament_id) {
                    if (detail.tournament_instance_id == tourney_instance_id) {
                        detail.players_in_play = players_in_play;
                        break;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public AllGamesTournamentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is found by the key POKER_ALL_GAMES_SIT_AND_GO_TOURNAMENTS_ITEM through
        // PokerResourceMapper rather than a fixed R.layout id, and it is inflated without being
        // attached, as RecyclerView requires.
        View view = inflater.inflate(PokerResourceMapper.getResource("POKER_ALL_GAMES_SIT_AND_GO_TOURNAMENTS_ITEM"), parent, false);
        AllGamesTournamentViewHolder allGamesTournamentViewHolder = new AllGamesTournamentViewHolder(view);
        return allGamesTournamentViewHolder;
    }

    /**
     * Merges a lobby update into the first row matching both ids. Only payload fields that are
     * non-null, and for strings also non-empty, overwrite the row, so a partial payload leaves
     * other values alone. The list redraws even when no row matches.
     */
    public void updateTournament(PayLoad payload) {
        for (TournamentDetail detail : results) {
            // Calls equals on the stored row's ids, so every row in results needs a non-null
            // tournament_id and tournament_instance_id here.
            if (!detail.tournament_id.equals(payload.tournament_id)) {
                continue;
            }
            if (!detail.tournament_instance_id.equals(payload.tournament_instance_id)) {
                continue;
            }

            if (payload.tournament_status_id != null) {
                detail.tournament_status_id = payload.tournament_status_id;
            }
            // An empty status name is treated like a missing one, so "" never replaces a known
            // status.
            if (payload.tournament_status_name != null && !payload.tournament_status_name.equalsIgnoreCase("")) {
                detail.tournament_status_name = payload.tournament_status_name;
            }
            if (payload.current_tournament_level_no != null) {
                detail.current_tournament_level_no = payload.current_tournament_level_no;
            }
            if (payload.current_forced_bet_level_no != null) {
                detail.current_forced_bet_level_no = payload.current_forced_bet_level_no;
            }
            if (payload.no_of_players_enrolled != null) {
                detail.no_of_players_enrolled = payload.no_of_players_enrolled;
            }
            if (payload.no_of_rebuys_happened != null) {
                detail.no_of_rebuys_happened = payload.no_of_rebuys_happened;
            }
            if (payload.no_of_reentries_happened != null) {
                detail.no_of_reentries_happened = payload.no_of_reentries_happened;
            }
            // total_prize follows the same rule: an empty string keeps the previous prize text.
            if (payload.total_prize != null && !payload.total_prize.equalsIgnoreCase("")) {
                detail.total_prize = payload.total_prize;
            }
            if (payload.prize_details != null) {
                detail.prize_details = payload.prize_details;
            }
            break;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the shared list, so a new tournament shows as the last row until the
     * lobby re-sorts or replaces the list.
     */
    public void addTournament(TournamentDetail tournamentDetail) {
        results.add(tournamentDetail);
        notifyDataSetChanged();
    }

    /**
     * Removes the first row whose two ids match the lobby-remove payload. It walks by index so it
     * can remove at that index and then stop, which avoids changing the list while an iterator is
     * still in use.
     */
    public void removeTournament(in.glg.poker.remote.response.tournamentlobbyremove.PayLoad payLoad) {
        for (int i = 0; i < results.size(); i++) {
            TournamentDetail detail = results.get(i);
            if (!detail.tournament_id.equals(payLoad.tournament_id)) {
                continue;
            }
            if (!detail.tournament_instance_id.equals(payLoad.tournament_instance_id)) {
                continue;
            }
            results.remove(i);
            break;
        }
        // Redraws whether or not a row was removed.
        notifyDataSetChanged();
    }

    /**
     * Removes by equals, which for TournamentDetail is object identity unless that class overrides
     * it.
     */
    public void removeTournament(TournamentDetail tournamentDetail) {
        results.remove(tournamentDetail);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AllGamesTournamentViewHolder holder, int position) {
        // The position indexes directly into results, so the list has to hold the same items that
        // were last reported to RecyclerView.
        TournamentDetail TournamentResultItem = results.get(position);
        holder.bind(TournamentResultItem, listener, context);
    }

    @Override
    public int getItemCount() {
        // The row count is read fresh from the shared list each time RecyclerView asks.
        return results.size();
    }

    /**
     * Holds the views of one row. It is an inner class so bind and getTournamentName can read the
     * adapter's context and results, which getTournamentName needs to spot other instances of the
     * same tournament.
     */
    public class AllGamesTournamentViewHolder extends RecyclerView.ViewHolder {
        ImageView mTournamentStatusImage;
        TextView mTournamentName;
        TextView mTournamentVariantName;
        TextView mTournamentPrize;
        TextView mTournamentDate;
        TextView mTournamentPlayerCount;
        LinearLayout mTournamentStatusBtn;
        TextView mTournamentStatus;
        ImageView ivBuyInRedChip;
        TextView mTournamentId;
        /**
         * Pattern for a short month, day, 12-hour time and AM/PM marker, using the default locale.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aa");
        LinearLayout mBonusLayout;
        TextView mBonus;
        ImageView red_chip_iv;
        ImageView mBonusGift;
        /**
         * Feature icons shown in a row, only changed by bind when Utils.IS_PLAYSTORE_APK is false.
         */
        ImageView ante_iv, straddle_iv, private_table_iv, zoom_table_iv, anonymous_iv, boost_iv,
                flight_iv, freeroll_iv, heads_up_iv, hyper_turbo_iv, multi_day_tournament_iv,
                progressive_knockout_iv, rebuy_addon_iv, reentry_iv, satellite_iv,
                short_handed_iv, turbo_iv;

        /**
         * Dimming overlay that may be missing from the layout, so every use checks it for null.
         * bind hides it, and setTournamentStatus shows it again for some states.
         */
        RelativeLayout mttItemOverlay;

        public AllGamesTournamentViewHolder(@NonNull View itemView) {
            super(itemView);
            mTournamentStatusImage = itemView.findViewById(R.id.all_games_tournament_iv);
            mTournamentName = itemView.findViewById(R.id.all_games_tournament_name_tv);
            mTournamentVariantName = itemView.findViewById(R.id.all_games_tournament_variant_name_tv);
            mTournamentPrize = itemView.findViewById(R.id.all_games_tournament_prize_tv);
            mTournamentDate = itemView.findViewById(R.id.all_games_tournament_date_tv);
            mTournamentPlayerCount = itemView.findViewById(R.id.all_games_tournament_player_tv);
            mTournamentStatusBtn = itemView.findViewById(R.id.all_games_tournament_status_btn);
            mTournamentStatus = itemView.findViewById(R.id.all_games_tournament_status_tv);
            ivBuyInRedChip = itemView.findViewById(R.id.iv_buy_in_red_chip);
            mTournamentId = itemView.findViewById(R.id.all_games_tournament_id);
            mBonusLayout = itemView.findViewById(R.id.poker_all_games_sit_and_go_bonus_layout);
            mBonus = itemView.findViewById(R.id.poker_all_games_sit_and_go_bonus_tv);
            red_chip_iv = itemView.findViewById(R.id.red_chip_iv);
            // The red chip's visibility depends only on the build flag, so it is set once here and
            // never again in bind.
            if (Utils.IS_PLAYSTORE_APK)
                red_chip_iv.setVisibility(View.VISIBLE);
            else
                red_chip_iv.setVisibility(View.GONE);
            mBonusGift = itemView.findViewById(R.id.poker_all_games_sit_and_go_bonus_iv);
            ante_iv = itemView.findViewById(R.id.ante_iv);
            straddle_iv = itemView.findViewById(R.id.straddle_iv);
            private_table_iv = itemView.findViewById(R.id.private_table_iv);
            zoom_table_iv = itemView.findViewById(R.id.zoom_table_iv);
            anonymous_iv = itemView.findViewById(R.id.anonymous_iv);
            boost_iv = itemView.findViewById(R.id.boost_iv);
            flight_iv = itemView.findViewById(R.id.flight_iv);
            freeroll_iv = itemView.findViewById(R.id.freeroll_iv);
            heads_up_iv = itemView.findViewById(R.id.heads_up_iv);
            hyper_turbo_iv = itemView.findViewById(R.id.hyper_turbo_iv);
            multi_day_tournament_iv = itemView.findViewById(R.id.multi_day_tournament_iv);
            progressive_knockout_iv = itemView.findViewById(R.id.progressive_knockout_iv);
            rebuy_addon_iv = itemView.findViewById(R.id.rebuy_addon_iv);
            reentry_iv = itemView.findViewById(R.id.reentry_iv);
            satellite_iv = itemView.findViewById(R.id.satellite_iv);
            short_handed_iv = itemView.findViewById(R.id.short_handed_iv);
            turbo_iv = itemView.findViewById(R.id.turbo_iv);

            mttItemOverlay = itemView.findViewById(R.id.mtt_item_container_overlay);

        }

        /**
         * Styles the status button, trophy icon and text from the upper-cased status name. A null
         * name returns early, and a name that matches no case changes nothing, so a recycled row
         * keeps the previous tournament's styling. Under Utils.IS_GET_MEGA, trophy drawables and
         * overlays are used; otherwise only a colour filter is put on the status image.
         */
        private void setTournamentStatus(int status_id, String status, Boolean is_player_registered, String buyInValueStatus) {
            if (status == null)
                return;
            // String lookups go through the application context, while colours use the row's
            // context.
            Resources resources = context.getApplicationContext().getResources();
            // Upper-casing makes the match case-insensitive; for example, "Registering" and
            // "registering" both reach the REGISTERING case.
            switch (status.toUpperCase()) {
                case "CREATED":
                    mTournamentStatus.setText(resources.getString(R.string.created));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_REGISTERED"));
                    if (Utils.IS_GET_MEGA)
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_registered);
                    else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRegistered));
                    break;

                case "JOINTABLE":
                    mTournamentStatus.setText(resources.getString(R.string.join_table));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("JOIN_TABLE_BTN"));
                    if (Utils.IS_GET_MEGA)
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_register);
                    else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRegistering));
                    break;

                case "RUNNING":
                    mTournamentStatus.setText(resources.getString(R.string.running));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    if (Utils.IS_GET_MEGA) {
                        mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_running_and_late_reg);
                    } else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRunning));
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_RUNNING_BG"));
                    break;

                // Besides the status styling, a completed row greys out the bonus gift icon and
                // text. This undoes the enabled bonus colour that bind set just before calling
                // this method.
                case "COMPLETED":
                    mTournamentStatus.setText(resources.getString(R.string.completed));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    if (Utils.IS_GET_MEGA) {
                        mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_upcoming_completed_cancelled);
                        if (mttItemOverlay != null) {
                            mttItemOverlay.setVisibility(View.VISIBLE);
                            mttItemOverlay.setBackgroundResource(R.drawable.lobby_row_item_bg_40_opacity);
                        }
                    } else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentCompleted));
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_COMPLETED_BG"));
                    mBonusGift.setColorFilter(ContextCompat.getColor(context, R.color.poker_disable_bonus_color), PorterDuff.Mode.SRC_IN);
                    mBonus.setTextColor(context.getResources().getColor(R.color.poker_disable_bonus_color));
                    break;

                // ANNOUNCED is shown with the "upcoming" string, and like COMPLETED it dims the
                // bonus colours.
                case "ANNOUNCED":
                    mTournamentStatus.setText(resources.getString(R.string.upcoming));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_UPCOMING_BG"));
                    if (Utils.IS_GET_MEGA) {
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_upcoming_completed_cancelled);
                        if (mttItemOverlay != null) {
                            mttItemOverlay.setVisibility(View.VISIBLE);
                            mttItemOverlay.setBackgroundResource(R.drawable.lobby_row_item_bg_50_opacity);
                        }
                    } else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentUpcoming));
                    mBonusGift.setColorFilter(ContextCompat.getColor(context, R.color.poker_disable_bonus_color), PorterDuff.Mode.SRC_IN);
                    mBonus.setTextColor(context.getResources().getColor(R.color.poker_disable_bonus_color));
                    break;

                // A registered player's row shows "running" styling when status_id is 5, and
                // "registered" styling for any other id.
                case "REGISTERED":
                    ivBuyInRedChip.setVisibility(View.GONE);
                    if (status_id == 5) {
                        mTournamentStatus.setText(resources.getString(R.string.running));
                        if (Utils.IS_GET_MEGA) {
                            mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_running_and_late_reg);
                        } else
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRunning));
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_RUNNING_BG"));
                    } else {
                        mTournamentStatus.setText(resources.getString(R.string.registered));
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_REGISTERED"));
                        if (Utils.IS_GET_MEGA)
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_registered);
                        else
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRegistered));
                    }
                    break;

                // Cancelled rows reuse the completed background and colour, but use the lighter 20
                // per cent overlay instead of the 40 per cent one, and they leave the bonus
                // colours unchanged.
                case "CANCELLED":
                    mTournamentStatus.setText(resources.getString(R.string.cancelled));
                    ivBuyInRedChip.setVisibility(View.GONE);
                    if (Utils.IS_GET_MEGA) {
                        mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                        mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_upcoming_completed_cancelled);
                        if (mttItemOverlay != null) {
                            mttItemOverlay.setVisibility(View.VISIBLE);
                            mttItemOverlay.setBackgroundResource(R.drawable.lobby_row_item_bg_20_opacity);
                        }
                    } else
                        mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentCompleted));
                    mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_COMPLETED_BG"));
                    break;

                // is_player_registered is a Boolean that is unboxed here, so it needs a value
                // whenever the status is REGISTERING or LATE_REGISTRATION.
                case "REGISTERING":
                    if (is_player_registered) {
                        mTournamentStatus.setText(resources.getString(R.string.registered));
                        ivBuyInRedChip.setVisibility(View.GONE);
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_REGISTERED"));
                        if (Utils.IS_GET_MEGA)
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_registered);
                        else
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRegistered));
                    } else {
                        // For a player who has not registered, the label is either the plain
                        // "register" string or, when Utils.IS_GET_MEGA is false, the buy-in text
                        // computed in bind next to the red chip; for example, a cash buy-in of
                        // zero shows "Freeroll".
                        if (Utils.IS_GET_MEGA) {
                            mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                            mTournamentStatus.setText(resources.getString(R.string.register));
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_register);
                        } else {
                            mTournamentStatus.setText(buyInValueStatus);
                            ivBuyInRedChip.setVisibility(View.VISIBLE);
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRegistering));
                        }
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("JOIN_TABLE_BTN"));
                    }
                    break;

                // Late registration shows "running" to a player who is already in, and the
                // late-registration label to anyone else; both use the running background and
                // trophy.
                case "LATE_REGISTRATION":
                    if (is_player_registered) {
                        mTournamentStatus.setText(resources.getString(R.string.running));
                        ivBuyInRedChip.setVisibility(View.GONE);
                        if (Utils.IS_GET_MEGA) {
                            mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_running_and_late_reg);
                        } else
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRunning));
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_RUNNING_BG"));
                    } else {
                        ivBuyInRedChip.setVisibility(View.GONE);
                        mTournamentStatus.setText(resources.getString(R.string.lateRegistration));
                        if (Utils.IS_GET_MEGA) {
                            mTournamentStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                            mTournamentStatusImage.setImageResource(R.drawable.ic_trophy_running_and_late_reg);
                        } else
                            mTournamentStatusImage.setColorFilter(ContextCompat.getColor(context, R.color.colorTournamentRunning));
                        mTournamentStatusBtn.setBackgroundResource(PokerResourceMapper.getResource("TOURNAMENT_RUNNING_BG"));
                    }
                    break;
            }
        }

        /**
         * Finds the limit label for the variant line. With several levels it uses the level whose
         * level_id equals current_tournament_level_no, or the first level if no current level is
         * set. With one level it uses that level. With no levels, or no level_id match, it returns
         * an empty string.
         */
        private String getLimitType(TournamentDetail resultItem) {
            String limitType = "";
            if (resultItem.level_info.size() > 1) {
                if (resultItem.current_tournament_level_no != null) {
                    for (LevelInfo levelInfo : resultItem.level_info) {
                        // level_id is compared with the Integer current level by unboxing, so the
                        // comparison is by value.
                        if (levelInfo.level_id == resultItem.current_tournament_level_no) {
                            limitType = LimitTypeMap(levelInfo.limit_type_id);
                            break;
                        }
                    }
                } else {
                    limitType = LimitTypeMap(resultItem.level_info.get(0).limit_type_id);
                }
            } else if (resultItem.level_info.size() == 1) {
                limitType = LimitTypeMap(resultItem.level_info.get(0).limit_type_id);
            }
            return limitType;
        }

        /**
         * Fills the bonus text with a shortened amount, with a currency symbol when
         * isCurrencyFormat is true and without one otherwise. bind decides which to use from the
         * buy-in type.
         */
        private void setBonus(BigDecimal bonusAmount, boolean isCurrencyFormat, Context context) {
            String bonusAmountValue = isCurrencyFormat ? Utils.getShortenedNumber(bonusAmount) : Utils.getShortenedNumberWithOutCurrency(bonusAmount);
            mBonus.setText(context.getResources().getString(R.string.poker_use_max_bonus, bonusAmountValue));
        }

        /**
         * Builds the display name. For tournament_type_id 1 or 4 it trims at 25 characters. For
         * other types it adds "#" and the instance id when another row in results shares the
         * tournament_id, then trims at 20 characters.
         */
        private String getTournamentName(TournamentDetail resultItem) {
            String tnameStr = resultItem.tournament_name;
            if(resultItem.tournament_type_id==1 || resultItem.tournament_type_id==4)
            {
                int trimLength = 25;
                // Names at or over the limit are cut to limit minus 3 characters plus "...", so
                // the result is exactly the limit long; for example, a 30-character name becomes
                // 22 characters plus "..." for 25 in all.
                if (tnameStr.length() >= trimLength) {
                    tnameStr = tnameStr.substring(0, trimLength - 3) + "...";
                }
            }else
            {
                // Other tournament types get the instance number appended to the name
                boolean lookForDuplicte = false;
                Integer tournamentId = resultItem.tournament_id;

                for (TournamentDetail detail : results) {
                    // Objects.equals keeps a null tournament_id from throwing, and the identity
                    // check skips the row itself. A tournament listed only once keeps its plain
                    // name.
                    if (detail != resultItem && java.util.Objects.equals(detail.tournament_id, tournamentId)) {
                        lookForDuplicte = true;
                        break;
                    }

                }
                if (lookForDuplicte) {
                    // The suffix is added before trimming, so a long name can lose its "#id" part;
                    // for example, an 18-character name plus "#12" is 21 characters and is cut to
                    // 17 characters plus "...".
                    tnameStr += "#" + resultItem.tournament_instance_id;
                }

                int trimLength = 20;
                if (tnameStr.length() >= trimLength) {
                    tnameStr = tnameStr.substring(0, trimLength - 3) + "...";
                }
            }
            return tnameStr;
        }

        /**
         * Fills every view of the row from one TournamentDetail. The order matters: the overlay is
         * hidden and the bonus colour enabled before setTournamentStatus runs last and may re-show
         * or dim them. Each call sets a new click listener, so a recycled row always reports its
         * current item.
         */
        public void bind(final TournamentDetail resultItem, final IOnTournamentClickListener listener, Context context) {

            mTournamentName.setText(getTournamentName(resultItem));
            // Types 1 and 4 show no variant line; other types show the limit label and variant
            // name in brackets, such as "(NL " followed by the variant name and ")".
            if (resultItem.tournament_type_id != 1 && resultItem.tournament_type_id != 4)
                mTournamentVariantName.setText(String.format("(%s %s)", getLimitType(resultItem), resultItem.getVariantName()));
            else
                mTournamentVariantName.setText("");

            // Shows "in play/enrolled" only when both counts are present and non-zero. For
            // example, 12 in play of 40 enrolled shows "12/40"; 0 or null in play with 40 enrolled
            // shows "40"; 0 enrolled shows an empty string.
            if (resultItem.players_in_play == null || resultItem.players_in_play == 0 || resultItem.no_of_players_enrolled == 0) {
                if (resultItem.no_of_players_enrolled != 0) {
                    mTournamentPlayerCount.setText(resultItem.no_of_players_enrolled + "");
                } else {
                    mTournamentPlayerCount.setText("");
                }
            } else {
                mTournamentPlayerCount.setText(String.format("%d/%d", resultItem.players_in_play, resultItem.no_of_players_enrolled));
            }
            // The tournament id prefix is written only when Utils.IS_GET_MEGA is false, and it is
            // never cleared, so its text depends on the layout default otherwise.
            if (!Utils.IS_GET_MEGA)
                mTournamentId.setText("#" + resultItem.tournament_id + ", ");
            BigDecimal bonusAmount = resultItem.getPromotionalBalance();
            // compareTo returning 1 means the promotional balance is strictly above zero, so a
            // zero balance hides the bonus layout. A positive one shows it and clears any greyed
            // styling left from a completed or announced row.
            if (bonusAmount.compareTo(BigDecimal.ZERO) == 1) {
                mBonusLayout.setVisibility(View.VISIBLE);
                mBonusGift.clearColorFilter();
                mBonus.setTextColor(context.getResources().getColor(R.color.poker_enable_bonus_color));
            } else {
                mBonusLayout.setVisibility(View.GONE);
            }

            String buyInValueStatus;
            // The buy-in text comes from the first matching branch. A primary currency of "free"
            // wins first, then cash, social points, loyalty points, bonus, free, ticket, and
            // finally a formatted zero. Only the cash and fallback branches format the bonus with
            // a currency symbol.
            if (resultItem.buyin_details.primary_buy_in_currency != null && resultItem.buyin_details.primary_buy_in_currency
                    .equalsIgnoreCase("free")) {
                BigDecimal bonusAmountValueFree = resultItem.buyin_details.free != null ? resultItem.buyin_details.free : BigDecimal.ZERO;
                // Free buy-ins use an Indian-style grouping pattern with up to two decimals, and a
                // null free amount counts as zero.
                buyInValueStatus = Utils.getFormatWithOutCurrency(bonusAmountValueFree, "##,##,###.##");
                setBonus(bonusAmount, false, context);

            } else if (resultItem.buyin_details.cash != null) {
                // A cash buy-in of exactly zero, compared by value so 0.00 also matches, shows the
                // word "Freeroll" instead of a formatted amount.
                if (resultItem.buyin_details.cash.compareTo(BigDecimal.ZERO) == 0) {
                    buyInValueStatus = "Freeroll";
                } else {
                    buyInValueStatus = Utils.getCurrencyFormat(resultItem.buyin_details.cash);
                }
                setBonus(bonusAmount, true, context);

            } else if (resultItem.buyin_details.social_points != null) {
                buyInValueStatus = "" + Utils.getFormatWithOutCurrency(resultItem.buyin_details.social_points);
                setBonus(bonusAmount, false, context);

            } else if (resultItem.buyin_details.loyalty_points != null) {
                buyInValueStatus = "" + Utils.getFormatWithOutCurrency(resultItem.buyin_details.loyalty_points);
                setBonus(bonusAmount, false, context);

            } else if (resultItem.buyin_details.bonus != null) {
                buyInValueStatus = "" + Utils.getFormatWithOutCurrency(resultItem.buyin_details.bonus);
                setBonus(bonusAmount, false, context);

            } else if (resultItem.buyin_details.free != null) {
                buyInValueStatus = "" + Utils.getFormatWithOutCurrency(resultItem.buyin_details.free);
                setBonus(bonusAmount, false, context);

            } else if (resultItem.buyin_details.cash != null) {
                buyInValueStatus = "" + Utils.getCurrencyFormat(resultItem.buyin_details.cash);
                setBonus(bonusAmount, true, context);

            } else if (resultItem.buyin_details.ticket != null && resultItem.buyin_details.ticket.ticket_id != null) {
                setBonus(bonusAmount, false, context);
                buyInValueStatus = "Ticket";
            } else {
                buyInValueStatus = Utils.getCurrencyFormat(BigDecimal.ZERO);
                setBonus(bonusAmount, true, context);

            }
            // Feature icons are only updated when Utils.IS_PLAYSTORE_APK is false; otherwise the
            // icons keep their state from the layout or an earlier bind.
            if (!Utils.IS_PLAYSTORE_APK) {
                if (resultItem.buyin_details.free != null) {
                    freeroll_iv.setVisibility(View.VISIBLE);
                } else {
                    freeroll_iv.setVisibility(View.GONE);
                }
                if (resultItem.short_hand_enabled) {
                    short_handed_iv.setVisibility(View.VISIBLE);
                } else {
                    short_handed_iv.setVisibility(View.GONE);
                }
                // An invite_type_id of 2 shows the private-table icon; any other value, or null,
                // hides it.
                if (resultItem.invite_type_id != null) {
                    if (resultItem.invite_type_id == 2) {
                        private_table_iv.setVisibility(View.VISIBLE);
                    } else {
                        private_table_iv.setVisibility(View.GONE);
                    }
                } else {
                    private_table_iv.setVisibility(View.GONE);
                }
                // Speed is matched case-insensitively and exactly, so "Turbo" lights only the
                // turbo icon and "Hyper-Turbo" only the hyper-turbo icon. A null or empty speed
                // hides both.
                if (resultItem.speed != null && !resultItem.speed.equalsIgnoreCase("")) {
                    if (resultItem.speed.equalsIgnoreCase("Hyper-Turbo")) {
                        hyper_turbo_iv.setVisibility(View.VISIBLE);
                    } else {
                        hyper_turbo_iv.setVisibility(View.GONE);
                    }
                    if (resultItem.speed.equalsIgnoreCase("Turbo")) {
                        turbo_iv.setVisibility(View.VISIBLE);
                    } else {
                        turbo_iv.setVisibility(View.GONE);
                    }
                } else {
                    turbo_iv.setVisibility(View.GONE);
                    hyper_turbo_iv.setVisibility(View.GONE);
                }
                // The ante icon follows the first level only. With no level info this block is
                // skipped and ante_iv keeps its previous visibility.
                if (resultItem.level_info != null && resultItem.level_info.size() > 0) {
                    if (resultItem.level_info.get(0).ante_enabled) {
                        ante_iv.setVisibility(View.VISIBLE);
                    } else {
                        ante_iv.setVisibility(View.GONE);
                    }
                }

                // Level numbers are treated as 1-based, so level n is read at index n - 1; for
                // example, level 3 reads level_info.get(2).
                if (resultItem.current_tournament_level_no != null) {
                    if (resultItem.level_info != null && resultItem.level_info.size() > 0) {
                        // Falls back to the first level when the current level number is past the
                        // end of level_info, or when that level has neither rebuy nor add-on
                        // details. For example, with 3 levels and current level 5, 3 >= 5 is
                        // false, so the first level decides.
                        if ((resultItem.current_tournament_level_no == null || !(resultItem.level_info.size() >= resultItem.current_tournament_level_no))
                                || (resultItem.level_info.get(resultItem.current_tournament_level_no - 1).rebuy_details == null
                                && resultItem.level_info.get(resultItem.current_tournament_level_no - 1).addon_details == null)) {
                            // In the fallback path, one or more rebuys or add-ons on the first
                            // level is enough to show the icon.
                            if (resultItem.level_info.get(0).rebuy_details != null && resultItem.level_info.get(0).rebuy_details.no_of_rebuys >= 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else if (resultItem.level_info.get(0).addon_details != null && resultItem.level_info.get(0).addon_details.no_of_addons >= 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else {
                                rebuy_addon_iv.setVisibility(View.GONE);
                            }
                        } else {
                            // When the current level has details, its own rebuys or add-ons count
                            // from 1. The first level's rebuys count only above 1, and its add-ons
                            // count from 1.
                            if (resultItem.level_info.get(resultItem.current_tournament_level_no - 1).rebuy_details != null && resultItem.level_info.get(resultItem.current_tournament_level_no - 1).rebuy_details.no_of_rebuys >= 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else if (resultItem.level_info.get(0).rebuy_details != null && resultItem.level_info.get(0).rebuy_details.no_of_rebuys > 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else if (resultItem.level_info.get(resultItem.current_tournament_level_no - 1).addon_details != null && resultItem.level_info.get(resultItem.current_tournament_level_no - 1).addon_details.no_of_addons >= 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else if (resultItem.level_info.get(0).addon_details != null && resultItem.level_info.get(0).addon_details.no_of_addons >= 1) {
                                rebuy_addon_iv.setVisibility(View.VISIBLE);
                            } else {
                                rebuy_addon_iv.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        rebuy_addon_iv.setVisibility(View.GONE);
                    }
                }

                // The straddle icon follows the current level when it is within range and has
                // straddle enabled, and otherwise the first level. It is hidden when there is no
                // current level number or no level info.
                if (resultItem.current_tournament_level_no != null && resultItem.level_info != null && resultItem.level_info.size() > 0) {
                    if (resultItem.level_info.size() >= resultItem.current_tournament_level_no
                            && resultItem.level_info.get(resultItem.current_tournament_level_no - 1).straddle_enabled) {
                        straddle_iv.setVisibility(View.VISIBLE);
                    } else if (resultItem.level_info.get(0).straddle_enabled) {
                        straddle_iv.setVisibility(View.VISIBLE);
                    } else {
                        straddle_iv.setVisibility(View.GONE);
                    }
                } else {
                    straddle_iv.setVisibility(View.GONE);
                }
                // Re-entry shows only for more than one allowed re-entry; for example,
                // no_of_reentries of 1 keeps the icon hidden.
                if (resultItem.reentry_details != null && resultItem.reentry_details.no_of_reentries != null &&
                        resultItem.reentry_details.no_of_reentries > 1) {
                    reentry_iv.setVisibility(View.VISIBLE);
                } else {
                    reentry_iv.setVisibility(View.GONE);
                }

                // The four attribute icons are reset to hidden before the loop, so an empty
                // attribute list, or a recycled row, never keeps icons from another tournament.
                boolean isFlight = false, isPKO = false, isZoom = false, isSatellite = false;
                flight_iv.setVisibility(View.GONE);
                progressive_knockout_iv.setVisibility(View.GONE);
                zoom_table_iv.setVisibility(View.GONE);
                satellite_iv.setVisibility(View.GONE);
                // Each flag is sticky. Once an attribute matches, the "|| isFlag" part keeps its
                // icon visible for every later attribute, so the order of attributes does not
                // matter. For example, FLIGHT then PKO leaves both icons visible.
                for (TournamentAttribute attribute : resultItem.tournament_attributes) {
                    if (attribute.attribute_name != null && attribute.attribute_name.equalsIgnoreCase("FLIGHT") || isFlight) {
                        isFlight = true;
                        flight_iv.setVisibility(View.VISIBLE);
                    } else {
                        flight_iv.setVisibility(View.GONE);
                    }
                    if (attribute.attribute_name != null && attribute.attribute_name.equalsIgnoreCase("PKO") || isPKO) {
                        isPKO = true;
                        progressive_knockout_iv.setVisibility(View.VISIBLE);
                    } else {
                        progressive_knockout_iv.setVisibility(View.GONE);
                    }
                    if (attribute.attribute_name != null && attribute.attribute_name.equalsIgnoreCase("Zoom") || isZoom) {
                        isZoom = true;
                        zoom_table_iv.setVisibility(View.VISIBLE);
                    } else {
                        zoom_table_iv.setVisibility(View.GONE);
                    }

                    if (attribute.attribute_name != null && attribute.attribute_name.equalsIgnoreCase("Satellite") || isSatellite) {
                        isSatellite = true;
                        satellite_iv.setVisibility(View.VISIBLE);
                    } else {
                        satellite_iv.setVisibility(View.GONE);
                    }
                }

            }

            // The prize text comes from the first non-null prize field in the order shown. A cash
            // value of 0 still counts and shows as a shortened zero, while ticket and gift prizes
            // show fixed labels.
            if (resultItem.prize_details.cash_value != null && resultItem.prize_details.cash_value >= 0) {
                mTournamentPrize.setText(Utils.getShortenedNumber(BigDecimal.valueOf(resultItem.prize_details.cash_value)));
            } else if (resultItem.prize_details.ticket_details != null && resultItem.prize_details.ticket_details.ticket_id != null) {
                mTournamentPrize.setText("TICKET");
            } else if (resultItem.prize_details.gift_details != null && resultItem.prize_details.gift_details.gift_id != null) {
                mTournamentPrize.setText("GIFT");
            } else if (resultItem.prize_details.bonus_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.bonus_value));
            } else if (resultItem.prize_details.free_value != null) {
                // Free-value prizes get a " Prize" suffix only when Utils.IS_PLAYSTORE_APK is set.
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.free_value) + (Utils.IS_PLAYSTORE_APK ? " Prize" : ""));

            } else if (resultItem.prize_details.loyalty_points_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.loyalty_points_value));

            } else if (resultItem.prize_details.prize_pool_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.prize_pool_value));

            } else if (resultItem.prize_details.social_points_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.social_points_value));

            } else if (resultItem.prize_details.tournament_money_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.tournament_money_value));
            } else if (resultItem.prize_details.vip_code_value != null) {
                mTournamentPrize.setText(Utils.getShortenedNumberWithOutCurrency(resultItem.prize_details.vip_code_value));
            }
            // Date parsing is wrapped so that a malformed start_date only logs an error; the date
            // text was already cleared, so it stays empty.
            try {
                if (Utils.IS_GET_MEGA) {
                    // Hiding the overlay here undoes any overlay from a recycled row;
                    // setTournamentStatus, called later, shows it again for completed, announced
                    // or cancelled rows.
                    if (mttItemOverlay != null)
                        mttItemOverlay.setVisibility(View.GONE);
                    mTournamentDate.setText("");
                    if (resultItem.start_date != null && !(resultItem.start_date + "").equals("")) {
                        // start_date is read as an ISO-style UTC timestamp with milliseconds and a
                        // literal Z. It is then formatted in the device's default time zone, with
                        // a leading " - " so it reads as a suffix to the text before it.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date startDate = df.parse(resultItem.start_date + "");
                        SimpleDateFormat formatter = new SimpleDateFormat(" - MMM dd, hh:mm a");
                        String newFormat = formatter.format(startDate);
                        mTournamentDate.setText(newFormat);
                    }
                }

            } catch (Exception e) {
                if (e.getMessage() != null)
                    TLog.e(TAG, "error: " + e.getMessage());
            }
            // Runs after the bonus and overlay setup so that the status-specific overrides, such
            // as dimmed bonus colours or a visible overlay, win. It also receives the buy-in text
            // computed above for rows the player can still join.
            setTournamentStatus(resultItem.tournament_status_id, resultItem.tournament_status_name,
                    resultItem.is_player_registered, buyInValueStatus);
            // A new anonymous listener is attached on every bind, replacing the previous one, so
            // taps always report the item bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(resultItem);
                }
            });

        }

        /**
         * Turns a limit type id into its short label: 1 gives "NL", 2 gives "PL", and any other
         * id, including 0 or unknown values, gives "FL".
         */
        private String LimitTypeMap(int limit_type_id) {
            switch (limit_type_id) {
                case 1://NL
                    return "NL";
                case 2://PL
                    return "PL";
                default://FL
                    return "FL";
            }
        }
    }
}
