/*
 * Binds lobby tables into RecyclerView rows and runs the join flow started from each row's button.
 * onBindViewHolder hands each Table to ViewHolder.bindTable. bindTable fills the seat icons
 * through setUserSeating, sets labels, prices and a join button coloured by affordability, and
 * wires the info, favourite and join clicks to LobbyFragmentNew. A join click checks the network
 * and the count of joined tables, then goes to processToJoinGame or, for pool tables, to
 * showConfirmBuyInDialog; a points table not yet open can end in showBuyInPopUp, where a seek bar
 * picks the buy-in. The max_player field carries the seat count chosen in either dialog to
 * RummyUtils.getFilteredTable, and dialog dismissals call notifyDataSetChanged so rows rebind and
 * the join button, disabled on click, is enabled again.
 */
package in.glg.rummy.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetor.TR_LIB.R;

import in.glg.rummy.CommonMethods.CommonMethods;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.api.response.LoginResponse;
import in.glg.rummy.fragments.LobbyFragmentNew;
import in.glg.rummy.models.LobbyEvents;
import in.glg.rummy.models.Table;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyUtils;

import java.text.DecimalFormat;
import java.util.List;

public class LobbyRecyclerAdapterTwo extends RecyclerView.Adapter<LobbyRecyclerAdapterTwo.ViewHolder> {

    private static final String TAG = LobbyRecyclerAdapterTwo.class.getSimpleName();
    private LayoutInflater inflater;
    /**
     * Held by reference: the list passed to the constructor or to updateList is read directly, so
     * the caller's changes appear only after a notify call. getItemCount treats null as empty, but
     * getCount, getItem and onBindViewHolder do not.
     */
    private List<Table> tables;
    private Context context;
    /**
     * Receives every action that leaves a row or a dialog: joining, opening a table, help screens,
     * favourites, and error or low-balance dialogs.
     */
    private LobbyFragmentNew mLobbyFragment;
    /**
     * Seat count picked in the join dialogs. The two-player and six-player buttons set it, and
     * each dialog's join handler passes it to RummyUtils.getFilteredTable. It is a field so the
     * anonymous listeners can write it, and it keeps its last value between dialogs, starting at
     * "2". If a table offers neither seat count, no button click runs and the previous value is
     * used.
     */
    private String max_player = "2";

    /**
     * The context is used for resources, dialogs and broadcasts, so it must be one that can host a
     * Dialog, such as an activity.
     */
    public LobbyRecyclerAdapterTwo(Context context, List<Table> tables, LobbyFragmentNew fragment) {
        this.context = context;
        this.tables = tables;
        this.mLobbyFragment = fragment;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Shows how many seats are taken. After the switch, the number of seats showing the
     * lobby_player_on drawable (held in player_offId) equals the current player count from 0 to 6,
     * and every other seat shows lobby_player_off. Seat 4 fills first, then seat 1, so in the
     * two-seat layout one player shows on seat 4 and two show on both. From three players on,
     * seats fill 1 to n. A count outside 0–6 matches no case and leaves the images from the row's
     * previous binding, and a non-numeric count throws NumberFormatException.
     */
    private void setUserSeating(Table table, ImageView user1, ImageView user2, ImageView user3,
                                ImageView user4, ImageView user5, ImageView user6, ImageView mTable) {

        // getIdentifier looks the drawables up by name at runtime, so they must exist under these
        // exact names in this package's resources; the lookup returns 0 when a name is not found.
        int player_onId = context.getResources().getIdentifier("lobby_player_off", "drawable", context.getPackageName());
        int player_offId = context.getResources().getIdentifier("lobby_player_on", "drawable", context.getPackageName());
        int seating_index = Integer.parseInt(table.getCurrent_players());
        switch (seating_index) {
            case 0:
                user1.setImageResource(player_onId);
                user2.setImageResource(player_onId);
                user3.setImageResource(player_onId);
                user4.setImageResource(player_onId);
                user5.setImageResource(player_onId);
                user6.setImageResource(player_onId);
                break;
            case 1:
                user1.setImageResource(player_onId);
                user2.setImageResource(player_onId);
                user3.setImageResource(player_onId);
                user4.setImageResource(player_offId);
                user5.setImageResource(player_onId);
                user6.setImageResource(player_onId);
                break;
            case 2:
                user1.setImageResource(player_offId);
                user2.setImageResource(player_onId);
                user3.setImageResource(player_onId);
                user4.setImageResource(player_offId);
                user5.setImageResource(player_onId);
                user6.setImageResource(player_onId);

                break;
            case 3:
                user1.setImageResource(player_offId);
                user2.setImageResource(player_offId);
                user3.setImageResource(player_offId);
                user4.setImageResource(player_onId);
                user5.setImageResource(player_onId);
                user6.setImageResource(player_onId);
                break;
            case 4:
                user1.setImageResource(player_offId);
                user2.setImageResource(player_offId);
                user3.setImageResource(player_offId);
                user4.setImageResource(player_offId);
                user5.setImageResource(player_onId);
                user6.setImageResource(player_onId);
                break;
            case 5:
                user1.setImageResource(player_offId);
                user2.setImageResource(player_offId);
                user3.setImageResource(player_offId);
                user4.setImageResource(player_offId);
                user5.setImageResource(player_offId);
                user6.setImageResource(player_onId);
                break;
            case 6:
                user1.setImageResource(player_offId);
                user2.setImageResource(player_offId);
                user3.setImageResource(player_offId);
                user4.setImageResource(player_offId);
                user5.setImageResource(player_offId);
                user6.setImageResource(player_offId);
                break;
        }

        // This local shadows the max_player field, which this method does not change. A value of 2
        // hides four seats; any other value shows all six.
        int max_player = Integer.parseInt(table.getMaxplayer());
        // Every seat's visibility is set on both paths, so a recycled row never keeps the previous
        // table's layout. INVISIBLE rather than GONE keeps the hidden seats' space, so seats 1 and
        // 4 stay where they sit in the six-seat layout.
        if (max_player == 2) {
            user1.setVisibility(View.VISIBLE);
            user2.setVisibility(View.INVISIBLE);
            user3.setVisibility(View.INVISIBLE);

            user4.setVisibility(View.VISIBLE);
            user5.setVisibility(View.INVISIBLE);
            user6.setVisibility(View.INVISIBLE);

        } else {
            user1.setVisibility(View.VISIBLE);
            user2.setVisibility(View.VISIBLE);
            user3.setVisibility(View.VISIBLE);
            user4.setVisibility(View.VISIBLE);
            user5.setVisibility(View.VISIBLE);
            user6.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns the list size directly, so unlike getItemCount it throws if the list is null.
     */
    public int getCount() {
        return tables.size();
    }

    /**
     * The position must lie within the current list; there is no bounds handling beyond the list's
     * own.
     */
    public Table getItem(int position) {
        return tables.get(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false: RecyclerView attaches the row
        // itself, and passing the parent lets the root's layout parameters resolve against it.
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.lobby_adapter_item_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each rebind runs bindTable in full and installs fresh click listeners that capture this
        // position's Table, so a recycled row never acts on the table it showed before.
        final Table t = tables.get(position);
        holder.bindTable(t);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any table data arrives.
        if (tables == null) {
            return 0;
        } else {
            return tables.size();
        }

    }


    /**
     * Holds only the row's root view; bindTable looks up every child with findViewById on each
     * bind instead of caching them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;

        public ViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
        }


        /**
         * Fills one row from a table and installs its click handlers. The display type name is
         * normalized first, because that name and the table cost together decide which layout
         * shows (bet amount or table type) and what the join button says. Chip balances are read
         * on each bind, so the button's colour follows the latest user data whenever rows are
         * rebound.
         */
        public void bindTable(final Table t) {
            String table_type = RummyUtils.formatTableNameForLobby(t.getTable_type());
            String variant = "";
            // Cash tables (cost text containing "cash" in any case) show the plain variant name;
            // every other cost shows the variant with its sub-type.
            if (t.getTable_cost().toLowerCase().contains("cash")) {
                variant = RummyUtils.getVariantType(t.getTable_type());
            } else {
                variant = RummyUtils.getVariantTypeWithSubType(t.getTable_type());

            }
            // Any formatted name containing "pr" or "point" becomes "Points". The layout choice
            // further down tests this same variable, so such a name takes the bet-amount layout.
            if (table_type.toLowerCase().contains("pr") || table_type.toLowerCase().contains("point")) {
                table_type = "Points";
            }

            // Pool names are rewritten by RummyUtils.getPoolFormat for display; the join logic
            // later reads the raw type code, not this text.
            if (table_type.toLowerCase().contains("pool")) {
                table_type = RummyUtils.getPoolFormat(table_type);
            }

            ImageView user1 = (ImageView) rowView.findViewById(R.id.user_1);
            ImageView user2 = (ImageView) rowView.findViewById(R.id.user_2);
            ImageView user3 = (ImageView) rowView.findViewById(R.id.user_3);
            ImageView user4 = (ImageView) rowView.findViewById(R.id.user_4);
            ImageView user5 = (ImageView) rowView.findViewById(R.id.user_5);
            ImageView user6 = (ImageView) rowView.findViewById(R.id.user_6);
            ImageView table_iv = (ImageView) rowView.findViewById(R.id.table_iv);
            setUserSeating(t, user1, user2, user3, user4, user5, user6, table_iv);

            final ImageView iv_favourite = (ImageView) rowView.findViewById(R.id.iv_favourite);
            final TextView seatingTv = (TextView) rowView.findViewById(R.id.table_siting);
            TextView mJoinBtn = (TextView) rowView.findViewById(R.id.join_tv);
            // Enabled again on every bind because the join click disables it; a rebind through
            // notifyDataSetChanged is what makes the button usable again after a dialog closes.
            mJoinBtn.setEnabled(true);
            // A final copy so the anonymous join listener below can refer to the button.
            final TextView joinBtn = mJoinBtn;
            TextView gameTypeTv = (TextView) rowView.findViewById(R.id.tv_game_type);
            TextView tableTypeTv = (TextView) rowView.findViewById(R.id.table_type);
            LinearLayout tableTypeLayout = (LinearLayout) rowView.findViewById(R.id.ll_table_type);
            TextView betAmountTv = (TextView) rowView.findViewById(R.id.betAmount);
            TextView tv_total_players = (TextView) rowView.findViewById(R.id.noOfPlayersTv);
            LinearLayout betLayout = (LinearLayout) rowView.findViewById(R.id.ll_bet_layout);
            TextView tv_rate_icon = (TextView) rowView.findViewById(R.id.tv_rate_icon_bet);
            TextView tvTwoPlayerMax = (TextView) rowView.findViewById(R.id.tvTwoPlayerMax);
            TextView tvSixPlayerMax = (TextView) rowView.findViewById(R.id.tvSixPlayerMax);
            ImageView btnInfo = (ImageView) rowView.findViewById(R.id.iv_info);
            // The two small labels show which seat counts the table offers: both, one, or neither.
            if (t.isSixplayer() && t.isTwoplayer()) {
                tvTwoPlayerMax.setVisibility(View.VISIBLE);
                tvSixPlayerMax.setVisibility(View.VISIBLE);
            } else if (t.isSixplayer()) {
                tvTwoPlayerMax.setVisibility(View.GONE);
                tvSixPlayerMax.setVisibility(View.VISIBLE);
            } else if (t.isTwoplayer()) {
                tvTwoPlayerMax.setVisibility(View.VISIBLE);
                tvSixPlayerMax.setVisibility(View.GONE);
            } else {
                tvTwoPlayerMax.setVisibility(View.GONE);
                tvSixPlayerMax.setVisibility(View.GONE);
            }
            // Shows the table's raw max-player text, for example "6".
            tv_total_players.setText(t.getMaxplayer());
            tableTypeTv.setText(table_type);
            gameTypeTv.setText(variant + " Rummy");


            // Cash tables show the bet next to a currency icon; any other cost type shows "Free"
            // with no icon.
            if (t.getTable_cost().toLowerCase().contains("cash")) {
                tv_rate_icon.setVisibility(View.VISIBLE);
                betAmountTv.setText(t.getBet());
            } else {
                tv_rate_icon.setVisibility(View.GONE);
                betAmountTv.setText("Free");
            }
            RummyApplication mApp = RummyApplication.getInstance();
            // User data may be null or hold non-numeric chip text. The parses are wrapped in a
            // catch of Exception, so either case leaves the balance at 0 and draws every cash join
            // button grey unless its price is 0.
            LoginResponse user = RummyApplication.getInstance().getUserData();

            DecimalFormat popUpFormat1;
            popUpFormat1 = new DecimalFormat("0.#");
            // Real chips are cut to whole units before the comparisons below: "49.9" becomes 49,
            // so a bet of 50 shows as unaffordable.
            int mRealchipValue = 0;
            try {
                mRealchipValue = (int) Float.parseFloat(user.getRealChips());
            } catch (Exception e) {
            }
            float mFunChipValue = 0.0f;
            try {
                mFunChipValue = Float.parseFloat(user.getFunChips());
            } catch (Exception e) {


            }
            // Non-points tables (pools, deals and others) show the table-type layout and are
            // priced by bet. Points tables, in the else branch, show the bet layout and are priced
            // by minimum buy-in.
            if (!table_type.toLowerCase().contains("pr") & !table_type.toLowerCase().contains("point")) {
                betLayout.setVisibility(View.GONE);
                tableTypeLayout.setVisibility(View.VISIBLE);
                if (t.getTable_cost().toLowerCase().contains("cash")) {
                    btnInfo.setVisibility(View.GONE);
                    // The label is the rupee symbol plus the bet formatted by formatBlalanceInlac;
                    // a non-numeric bet throws NumberFormatException and stops the bind.
                    mJoinBtn.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlac(Double.valueOf(Double.parseDouble(t.getBet()))));

                    // Green with white text when the whole-unit real chips cover the bet (for
                    // example 120 chips against a bet of 100); otherwise grey with black text.
                    if (mRealchipValue >= Double.parseDouble(t.getBet())) {
                        mJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.btn_green_square_bg));
                        mJoinBtn.setTextColor(context.getResources().getColor(R.color.white));
                        mJoinBtn.setClickable(true);
                    } else {
                        mJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.btn_grey_square_disabled_bg));
                        mJoinBtn.setTextColor(context.getResources().getColor(R.color.black));
                        mJoinBtn.setClickable(false);
                    }
                } else {
                    // Practice tables show the info button, relabel the type as "Practice" and
                    // show PLAY instead of a price.
                    btnInfo.setVisibility(View.VISIBLE);
                    tableTypeTv.setText("Practice");
                    mJoinBtn.setText("PLAY");
                    mJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.btn_free_game_lobby_join));
                    mJoinBtn.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                betLayout.setVisibility(View.VISIBLE);
                tableTypeLayout.setVisibility(View.GONE);
                if (t.getTable_cost().toLowerCase().contains("cash")) {
                    btnInfo.setVisibility(View.GONE);
                    // Points cash tables are priced by minimum buy-in rather than bet, and the
                    // same whole-unit balance picks the colour: 79 chips against a minimum of 80
                    // gives grey.
                    mJoinBtn.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatRupeeEntry(t.getMinimumbuyin()));
                    if (mRealchipValue >= Double.parseDouble(t.getMinimumbuyin())) {
                        mJoinBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                        mJoinBtn.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                        mJoinBtn.setEnabled(true);
                    } else {
                        mJoinBtn.setTextColor(ContextCompat.getColor(context, R.color.black));
                        mJoinBtn.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_grey_square_disabled_bg));
                        mJoinBtn.setClickable(false);
                    }
                } else {
                    // Practice points tables switch back to the table-type layout so they match
                    // the other practice rows.
                    betLayout.setVisibility(View.GONE);
                    tableTypeLayout.setVisibility(View.VISIBLE);
                    btnInfo.setVisibility(View.VISIBLE);
                    tableTypeTv.setText("Practice");
                    mJoinBtn.setText("PLAY");
                    mJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.btn_free_game_lobby_join));
                    mJoinBtn.setTextColor(context.getResources().getColor(R.color.black));
                }
            }


            // Only the text "true", in any case, shows the selected icon; any other value shows
            // the plain one.
            if (t.getFavorite().equalsIgnoreCase("true")) {
                iv_favourite.setImageResource(context.getResources().getIdentifier("favourite_icon_selected", "drawable", context.getPackageName()));
            } else {
                iv_favourite.setImageResource(context.getResources().getIdentifier("favourite_icon", "drawable", context.getPackageName()));
            }

            // With three of six seats taken, this shows the seating string followed by "3 of 6".
            // An empty table clears the text so a recycled row does not show an old count.
            if (Integer.parseInt(t.getCurrent_players()) > 0) {
                seatingTv.setTextColor(ContextCompat.getColor(context, R.color.table_name_seating_color));
                seatingTv.setText(context.getString(R.string.seating) + " " + t.getCurrent_players() + " of " + t.getMaxplayer());
            } else {
                seatingTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                seatingTv.setText("");
            }

            TextView tv_total_play = (TextView) rowView.findViewById(R.id.table_total_players);
            tv_total_play.setText(t.getTotal_player());

            // Picks the help topic from the raw type code, checked in this order: a "PR" prefix
            // means points, then "pool", then "best" for deals. A type matching none does nothing.
            btnInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (t.getTable_type().startsWith("PR")) {
                        mLobbyFragment.showHowToPlay("points");
                    } else if (t.getTable_type().toLowerCase().contains("pool")) {
                        mLobbyFragment.showHowToPlay("pool");
                    } else if (t.getTable_type().toLowerCase().contains("best")) {
                        mLobbyFragment.showHowToPlay("deal");
                    }
                }
            });

            // Toggles the favourite. Only "false", in any case, counts as not a favourite; any
            // other value is treated as a favourite and removed. The icon, the Table object and
            // the application's favourite list all change first, then the fragment is told "1" for
            // added or "0" for removed.
            iv_favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String favValue;
                    if (t.getFavorite().equalsIgnoreCase("false")) {
                        iv_favourite.setImageResource(context.getResources().getIdentifier("favourite_icon_selected", "drawable", context.getPackageName()));
                        t.setFavorite("true");
                        RummyApplication.getInstance().addFavorite(t);
                        favValue = "1";
                    } else {

                        iv_favourite.setImageResource(context.getResources().getIdentifier("favourite_icon", "drawable", context.getPackageName()));
                        t.setFavorite("false");
                        RummyApplication.getInstance().removeFavorite(t);
                        favValue = "0";
                    }
                    // Rebinds every row from the updated table state before the fragment is
                    // notified.
                    notifyDataSetChanged();
                    mLobbyFragment.SetFavouriteData(favValue, t);
                }
            });
            // Join flow. The button is disabled first, so repeat taps do nothing until a rebind.
            // The checks run in order: network, then the count of joined tables, then chip balance
            // for non-points tables.
            joinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    joinBtn.setEnabled(false);
                    if (RummyUtils.isNetworkAvailable(context)) {
                        // Points tables (raw type starting with "PR") go straight to
                        // processToJoinGame, which checks the balance against the minimum buy-in
                        // itself.
                        if (t.getTable_type().startsWith("PR")) {
                            // The join goes ahead only while zero or one table ids are recorded as
                            // joined; with two or more, the max-table message is shown instead.
                            if (RummyApplication.getInstance().getJoinedTableIds().size() <= 1) {
                                processToJoinGame(t);

                            } else {
                                if(mLobbyFragment!=null)
                                    mLobbyFragment.showGenericDialog(context,context.getString(R.string.max_table_reached_msg));
                            }

                        } else {
                            if (RummyApplication.getInstance().getJoinedTableIds().size() <= 1) {
                                // The table is recorded on the fragment before the balance check,
                                // so it is set even when the join stops for low balance.
                                mLobbyFragment.setSelectedTable(t);
                                RummyApplication mApp = RummyApplication.getInstance();

                                DecimalFormat popUpFormat;
                                popUpFormat = new DecimalFormat("0.#");
                                String chipAmount;
                                // Only the exact cost "CASH_CASH", in any case, uses real chips;
                                // every other cost uses fun chips.
                                if (t.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                                    chipAmount = mApp.getUserData().getRealChips();
                                } else {
                                    chipAmount = mApp.getUserData().getFunChips();
                                }
                                // Both sides are rounded to whole numbers before comparing: 49.6
                                // chips round to 50 and cover a bet of 50, while 49.4 rounds to 49
                                // and does not.
                                if (Math.round(Float.parseFloat(chipAmount)) >= Math.round(Float.parseFloat(t.getBet()))) {
                                    try {
                                        // Pool tables go through the confirm dialog to choose a
                                        // seat count. Other non-points tables go to
                                        // processToJoinGame, which joins them with buy-in "0".
                                        if (t.getTable_type().toLowerCase().contains("pool")) {
                                            showConfirmBuyInDialog(t);
                                        } else {
                                            processToJoinGame(t);
                                        }
                                    } catch (Exception e) {
                                    }
                                } else {
                                    // A cash shortfall offers the deposit dialog; a practice
                                    // shortfall shows the fragment's low-balance message.
                                    if (t.getTable_cost().contains("CASH_CASH")) {
                                        showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                    } else {
                                        mLobbyFragment.showLowBalanceDialog(context,context.getResources().getString(R.string.low_balance_free_chip));
                                    }
                                }
                            } else {
                                if(mLobbyFragment!=null)
                                    mLobbyFragment.showGenericDialog(context,context.getString(R.string.max_table_reached_msg));
                            }
                        }
                    } else {
                        // Offline, only a NO_INTERNET lobby event is sent, and the button stays
                        // disabled until the next rebind.
                        RummyUtils.sendEvent(new LobbyEvents("NO_INTERNET"));
                    }
                }
            });
        }
    }


    //TO Check whether given table is already joined or not.
    private void processToJoinGame(Table t) {
        // The username is read with a single-space default. Both branches of this check run the
        // same steps and differ only in how the minimum buy-in is compared and in whether a
        // failure is logged. Non-points tables join at once with buy-in "0". A points table the
        // fragment already has (isFoundTable) is reopened with launchTableActivity. Otherwise the
        // chosen chip balance must cover the minimum buy-in before a dialog collects the amount.
        if (t.getJoined_players().contains(RummyPrefManager.getString(context, "username", " "))) {
            if (!t.getTable_type().startsWith("PR")) {
                mLobbyFragment.joinTable(t, "0");
            } else {
                if (mLobbyFragment.isFoundTable(t)) {
                    mLobbyFragment.setSelectedTable(t);
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(t);
                    RummyApplication mApp = RummyApplication.getInstance();
                    DecimalFormat popUpFormat;
                    popUpFormat = new DecimalFormat("0.#");
                    String chipAmount;
                    if (t.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                        chipAmount = mApp.getUserData().getRealChips();
                    } else {
                        chipAmount = mApp.getUserData().getFunChips();
                    }
                    // Here both balance and minimum are rounded, so 79.6 chips against a minimum
                    // of 79.6 compare as 80 against 80 and pass.
                    if (Math.round(Float.parseFloat(chipAmount)) >= Math.round(Float.parseFloat(t.getMinimumbuyin()))) {
                        try {

                            // With auto buy-in enabled, every table uses the confirm dialog.
                            // Without it, cash tables get the seek-bar buy-in popup and practice
                            // tables the confirm dialog.
                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                showConfirmBuyInDialog(t);
                            } else if (t.getTable_cost().contains("CASH_CASH")) {
                                showBuyInPopUp(t);
                            } else {
                                showConfirmBuyInDialog(t);
                            }

                        } catch (Exception e) {
                        }

                    } else {
                        if (t.getTable_cost().contains("CASH_CASH")) {
                            showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                        } else {
                            mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                        }
                    }
                }
            }
        } else {
            if (!t.getTable_type().startsWith("PR")) {
                mLobbyFragment.joinTable(t, "0");
            } else {
                if (mLobbyFragment.isFoundTable(t)) {
                    mLobbyFragment.setSelectedTable(t);
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(t);
                    RummyApplication mApp = RummyApplication.getInstance();
                    DecimalFormat popUpFormat;
                    popUpFormat = new DecimalFormat("0.#");
                    String chipAmount;
                    if (t.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                        chipAmount = mApp.getUserData().getRealChips();
                    } else {
                        chipAmount = mApp.getUserData().getFunChips();
                    }
                    // Here only the balance is rounded and the minimum keeps its decimals: 80
                    // chips against a minimum of 79.6 passes, while 79.4 chips round to 79 and
                    // fail.
                    Float mUSerChipBal = new Float(Math.round(Float.parseFloat(chipAmount)));
                    Float mTableMinBal = Float.valueOf(t.getMinimumbuyin());
                    if (mUSerChipBal >= mTableMinBal) {
                        try {
                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                showConfirmBuyInDialog(t);
                            } else if (t.getTable_cost().contains("CASH_CASH")) {
                                showBuyInPopUp(t);
                            } else {
                                showConfirmBuyInDialog(t);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (t.getTable_cost().contains("CASH_CASH")) {
                            showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                        } else {
                            mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the buy-in confirmation for a table. Unless the table offers both seat counts, it
     * skips showing the dialog by clicking its join button at once. The chosen chip balance bounds
     * the buy-in, and the proposed amount is written into tvBuyInAmount, which the join handler
     * reads back. The seat buttons write max_player and update the service-fee label.
     */
    private void showConfirmBuyInDialog(Table table) {
        final TextView tvBuyInAmount, tvRakeAmountUI;

        RummyApplication mApp = RummyApplication.getInstance();
        LoginResponse user = RummyApplication.getInstance().getUserData();
        String realChips;
        float mRealchipValue;
        if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            realChips = (mApp.getUserData().getRealChips());
            mRealchipValue = Float.parseFloat(user.getRealChips());
        } else {
            realChips = (mApp.getUserData().getFunChips());
            mRealchipValue = Float.parseFloat(user.getFunChips());
        }
        // Chips are cut to whole units, and mTableMaxBuyIn is the smaller of that and the table
        // maximum: 250 chips with a maximum of 400 give 250. A maximum text that is not a plain
        // integer throws NumberFormatException here.
        int chipValue = (int) mRealchipValue;
        String maximumBuyIn = table.getMaximumbuyin();
        int mTableMaxBuyIn = (chipValue < Integer.parseInt(maximumBuyIn)) ? chipValue : Integer.parseInt(maximumBuyIn);
        // The minimum may carry decimals and is cut to whole units: "80.5" becomes 80.
        int minBuyIn = (int) Float.parseFloat(table.getMinimumbuyin());
        // The balance is rounded to the nearest whole chip (249.6 becomes 250), and the join
        // handler compares the amount with it.
        float balance = new Float(Math.round(Float.parseFloat(realChips)));

        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.join_table_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView headerTitle = dialog.findViewById(R.id.tv_header_title);
        TextView content = dialog.findViewById(R.id.tv_content);
        LinearLayout betAmountLayout = dialog.findViewById(R.id.ll_bet_layout);
        LinearLayout buyInLayout = dialog.findViewById(R.id.ll_buyin_layout);
        Button btn_two_max_player = dialog.findViewById(R.id.btn_two_max_player);
        Button btn_six_max_player = dialog.findViewById(R.id.btn_six_max_player);

        TextView tvGameType = dialog.findViewById(R.id.tvGameType);
        TextView tvBetAmount = dialog.findViewById(R.id.tvBetAmount);
        tvBuyInAmount = dialog.findViewById(R.id.tvBuyInAmount);
        TextView tvBuyInAmountUI = dialog.findViewById(R.id.tvBuyInAmountUI);
        tvRakeAmountUI = dialog.findViewById(R.id.tvRakeAmountUI);

        // This is the fee label before any seat button is clicked: the six-player fee when
        // present, else 15%.
        if (table.getSixPlayerServiceFee() == null) {
            tvRakeAmountUI.setText("15%");
        } else {
            tvRakeAmountUI.setText(table.getSixPlayerServiceFee());
        }


        // Choosing two seats records "2" for the join and shows the two-player fee with a percent
        // sign, falling back to 15%. The six-seat handler below does the same with "6".
        btn_two_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                max_player = "2";
                if (table.getTwoPlayerServiceFee() == null) {
                    tvRakeAmountUI.setText("15%");
                } else {
                    tvRakeAmountUI.setText(table.getTwoPlayerServiceFee() + "%");
                }
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
            }
        });

        btn_six_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                max_player = "6";
                if (table.getSixPlayerServiceFee() == null) {
                    tvRakeAmountUI.setText("15%");
                } else {
                    tvRakeAmountUI.setText(table.getSixPlayerServiceFee() + "%");
                }
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
            }
        });


        tvGameType.setText(RummyUtils.getVariantTypeWithSubType(table.getTable_type()) + " Rummy");


        // Practice tables (cost exactly FUNCHIPS_FUNCHIPS, in any case) hide the bet and buy-in
        // rows and show zeros. The amount used for joining still goes into tvBuyInAmount.
        if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
            tvBetAmount.setText("0");
            tvBuyInAmountUI.setText("0");
            // The points test is a lowercase substring match on "pr", so any type code containing
            // those two letters is treated as points here.
            if (table.getTable_type().toLowerCase().contains("pr")) {
                content.setText("Use your Practice Chips to practice Points Rummy. Once you are ready, switch to Cash Tables, to win REAL CASH!");
                // A practice points buy-in is five times the minimum, capped by chips but never
                // below the minimum. With a minimum of 80: 1000 chips give 400, 300 chips give
                // 300, and 50 chips give 80.
                int mTableMinBetValue = minBuyIn * 5;
                if (chipValue > mTableMinBetValue) {
                    tvBuyInAmount.setText("" + mTableMinBetValue);
                } else if (chipValue > minBuyIn) {
                    tvBuyInAmount.setText("" + chipValue);
                } else {
                    tvBuyInAmount.setText("" + minBuyIn);
                }

            } else {
                if (table.getTable_type().toLowerCase().contains("pool")) {
                    content.setText("Use your Practice Chips to practice Pools Rummy. Once you are ready, switch to Cash Tables, to win REAL CASH!");
                } else if (table.getTable_type().toLowerCase().contains("deal")) {
                    content.setText("Use your Practice Chips to practice Deals Rummy. Once you are ready, switch to Cash Tables, to win REAL CASH!");
                }
                // Practice pool and deals tables buy in with the table's bet.
                tvBuyInAmount.setText(table.getBet());
            }
            headerTitle.setText("Practice Game");
            buyInLayout.setVisibility(View.GONE);
            betAmountLayout.setVisibility(View.GONE);
        } else {

            // Paid tables show the formatted bet. Points tables use the minimum buy-in as the
            // amount, and other types use the bet.
            tvBetAmount.setText(RummyUtils.formatBlalanceInlacDecimal(Double.valueOf(Double.parseDouble(table.getBet()))));

            if (table.getTable_type().toLowerCase().contains("pr")) {
                content.setText("Play on Rummy Cash Tables on Points Rummy, to win REAL CASH!");
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.valueOf(Double.parseDouble(table.getMinimumbuyin()))));
                tvBuyInAmount.setText(table.getMinimumbuyin());
            } else {
                if (table.getTable_type().toLowerCase().contains("pool")) {
                    content.setText("Play on Rummy Cash Tables on Pools Rummy, to win REAL CASH!");
                } else if (table.getTable_type().toLowerCase().contains("deal")) {
                    content.setText("Play on Rummy Cash Tables on Deals Rummy, to win REAL CASH!");
                }
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.valueOf(Double.parseDouble(table.getBet()))));
                tvBuyInAmount.setText(table.getBet());
            }
            headerTitle.setText("Confirm Buy-in");
            buyInLayout.setVisibility(View.VISIBLE);
            betAmountLayout.setVisibility(View.VISIBLE);
        }

        // Pre-selects a seat count by clicking its button, which also sets max_player and the fee
        // label. Six is preferred when both are offered, and the button for a count the table
        // lacks is disabled.
        if (table.isTwoplayer() && table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(true);
        } else if (table.isTwoplayer()) {
            btn_two_max_player.performClick();
            btn_six_max_player.setEnabled(false);
            btn_two_max_player.setEnabled(true);
        } else if (table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(false);
        }


        // Closing rebinds the list so the row's join button is enabled again.
        dialog.findViewById(R.id.ic_close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyDataSetChanged();
            }
        });

        // Join handler, also clicked from code when the dialog is skipped. It reads the amount
        // back from tvBuyInAmount and resolves the table variant for max_player before any check.
        dialog.findViewById(R.id.join_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyDataSetChanged();
                try {
                    if (tvBuyInAmount.getText() != null && tvBuyInAmount.getText().length() > 0) {
                        float buyinmount = Float.valueOf(tvBuyInAmount.getText().toString());
                        // getFilteredTable picks the table variant for the chosen seat count, and
                        // that variant's type and cost drive every later check.
                        Table selectedTable = RummyUtils.getFilteredTable(table, max_player);
                        if (selectedTable.getTable_type().toLowerCase().contains("pr")) {
                            // For points tables, the amount reaches the range checks if it is
                            // within the balance or at least the cap. With balance 250 and cap
                            // 250: 300 gives the maximum message, 60 against a minimum of 80 gives
                            // the minimum message, and 200 joins with "200".
                            if (buyinmount <= balance || buyinmount >= Float.valueOf(mTableMaxBuyIn)) {
                                if (buyinmount > Float.valueOf(mTableMaxBuyIn)) {
                                    // The message quotes the table's maximum, not the chip-capped
                                    // limit used in the test.
                                    mLobbyFragment.showErrorPopUp("You can take only ( " + maximumBuyIn + " ) in to the table");
                                } else if (buyinmount < Float.valueOf(minBuyIn)) {
                                    mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                                } else {
                                    if (selectedTable != null) {
                                        mLobbyFragment.joinTable(selectedTable, tvBuyInAmount.getText().toString());
                                    }
                                }
                            } else {
                                if (selectedTable.getTable_cost().contains("CASH_CASH")) {
                                    showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                } else {
                                    mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                                }
                            }
                        } else {
                            // Non-points tables re-check the bet against the rounded balance, then
                            // go through processToJoinGame, which joins them with buy-in "0".
                            mLobbyFragment.setSelectedTable(selectedTable);
                            RummyApplication mApp = RummyApplication.getInstance();

                            DecimalFormat popUpFormat;
                            popUpFormat = new DecimalFormat("0.#");
                            String chipAmount;
                            if (selectedTable.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                                chipAmount = mApp.getUserData().getRealChips();
                            } else {
                                chipAmount = mApp.getUserData().getFunChips();
                            }
                            if (Math.round(Float.parseFloat(chipAmount)) >= Math.round(Float.parseFloat(selectedTable.getBet()))) {
                                try {
                                    processToJoinGame(selectedTable);
                                } catch (Exception e) {
                                }
                            } else {
                                if (selectedTable.getTable_cost().contains("CASH_CASH")) {
                                    showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                } else {
                                    mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                                }
                            }
                        }

                    } else {
                        mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                    }
                } catch (NumberFormatException ex) {
                    CommonMethods.showToast(context, "Please enter a valid amount");
                }
            }
        });


        // Only a table offering both seat counts needs a choice, so only then is the dialog shown.
        // Otherwise the pre-selected join runs at once with the computed amount, and the dialog
        // never appears.
        if (table.isSixplayer() && table.isTwoplayer()) {
            dialog.show();
        } else {
            dialog.findViewById(R.id.join_btn).performClick();
        }


    }

    /**
     * Lets the user pick a buy-in with a seek bar that runs from the table minimum to a maximum
     * capped by chips, then joins with the amount shown in buy_in_tv. The seat buttons set
     * max_player as in the confirm dialog but show no fee. The limits computed here are final
     * locals that the seek-bar and join listeners read.
     */
    private void showBuyInPopUp(final Table table) {
        final Button buy_in_btn;
        final TextView buy_in_tv;
        RummyApplication mApp = RummyApplication.getInstance();
        LoginResponse user = RummyApplication.getInstance().getUserData();
        DecimalFormat popUpFormat;
        popUpFormat = new DecimalFormat("0.#");
        String realChips;
        float mRealchipValue;
        if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            realChips = (mApp.getUserData().getRealChips());
            mRealchipValue = Float.parseFloat(user.getRealChips());
        } else {
            realChips = (mApp.getUserData().getFunChips());
            mRealchipValue = Float.parseFloat(user.getFunChips());
        }
        // Chips are cut to whole units for the upper limit.
        int chipValue = (int) mRealchipValue;
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.table_details_pop_up);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Button btn_two_max_player = dialog.findViewById(R.id.btn_two_max_player);
        final Button btn_six_max_player = dialog.findViewById(R.id.btn_six_max_player);
        final TextView min_buy_tv, bet_tv, max_buy_tv, balance_tv;
        min_buy_tv = (TextView) dialog.findViewById(R.id.min_buy_value_tv);
        max_buy_tv = (TextView) dialog.findViewById(R.id.max_buy_value_tv);
        balance_tv = (TextView) dialog.findViewById(R.id.balance_value_tv);

        final TextView min_buy_value_tv = (TextView) dialog.findViewById(R.id.min_buy_value_tv);
        final TextView max_buy_value_tv = (TextView) dialog.findViewById(R.id.max_buy_value_tv);

        btn_two_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                max_player = "2";
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
            }
        });

        btn_six_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                max_player = "6";
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
            }
        });

        buy_in_tv = (TextView) dialog.findViewById(R.id.buy_in_value_tv);
        bet_tv = (TextView) dialog.findViewById(R.id.bet_value_tv);

        bet_tv.setText("" + table.getBet());

        min_buy_tv.setText("" + table.getMinimumbuyin());
        max_buy_tv.setText("" + table.getMaximumbuyin());

        min_buy_value_tv.setText("" + table.getMinimumbuyin());
        max_buy_value_tv.setText("" + table.getMaximumbuyin());

        if (table.isTwoplayer() && table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(true);
        } else if (table.isTwoplayer()) {
            btn_two_max_player.performClick();
            btn_six_max_player.setEnabled(false);
            btn_two_max_player.setEnabled(true);
        } else if (table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(false);
        }

        String maximumBuyIn = table.getMaximumbuyin();
        // The upper limit is the smaller of whole chips and the table maximum (250 chips with a
        // maximum of 400 give 250). The minimum is cut to whole units, so "80.5" gives 80.
        final int mTableMaxBuyIn = (chipValue < Integer.parseInt(maximumBuyIn)) ? chipValue : Integer.parseInt(maximumBuyIn);
        final int mTableMinBuyIn = (int) Float.parseFloat(table.getMinimumbuyin());
        final int mbalance;
        // mbalance decides whether the suggested amount below is reduced by one. It is 0 only when
        // the digits after the last dot parse to 50 or less; with no dot, or nothing after it, it
        // is 1. So "120.75" gives 1, "120.30" gives 0, and "120" gives 1.
        if (realChips.contains(".")) {
            String decimalKey = realChips.substring(realChips.lastIndexOf(".") + 1);
            if (decimalKey != null && decimalKey.length() > 0) {
                int deci = Integer.parseInt(decimalKey);
                if (deci > 50) {
                    mbalance = 1;
                } else {
                    mbalance = 0;
                }
            } else {
                mbalance = 1;
            }
        } else {
            mbalance = 1;
        }
        // The balance is rounded to the nearest whole chip ("120.75" gives 121, "120.30" gives
        // 120) and shown with at most one decimal.
        final float mBalance = new Float(Math.round(Float.parseFloat(realChips)));

        balance_tv.setText(String.valueOf(popUpFormat.format(mBalance)));
        dialog.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyDataSetChanged();
            }
        });

        // Join validation. An amount within the rounded balance, or at or above the cap, goes on
        // to the range checks. Above the cap shows the table maximum, below the minimum asks for
        // more, and anything in range joins the variant filtered by max_player with that amount.
        buy_in_btn = (Button) dialog.findViewById(R.id.join_btn);
        buy_in_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyDataSetChanged();
                try {
                    if (buy_in_tv.getText() != null && buy_in_tv.getText().length() > 0) {
                        float buyinmount = Float.valueOf(buy_in_tv.getText().toString());
                        Table selectedTable = RummyUtils.getFilteredTable(table, max_player);
                        if (buyinmount <= mBalance || buyinmount >= Float.valueOf(mTableMaxBuyIn)) {
                            if (buyinmount > Float.valueOf(mTableMaxBuyIn)) {
                                mLobbyFragment.showErrorPopUp("You can take only ( " + maximumBuyIn + " ) in to the table");
                            } else if (buyinmount < Float.valueOf(mTableMinBuyIn)) {
                                mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                            } else {
                                mLobbyFragment.joinTable(selectedTable, buy_in_tv.getText().toString());
                            }
                        } else {
                            if (selectedTable.getTable_cost().contains("CASH_CASH")) {
                                showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                            } else {
                                mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                            }
                        }
                    } else {
                        mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                    }
                } catch (NumberFormatException ex) {
                    CommonMethods.showToast(context, "Please enter a valid amount");
                }
            }
        });

        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        final SeekBar seekbar = (SeekBar) dialog.findViewById(R.id.seek_bar);
        // One step per whole chip between minimum and cap: a minimum of 80 and a cap of 250 give a
        // range of 170, and the bar starts at its end. The progress is set before the listener is
        // attached, so this first value does not change the text.
        seekbar.setMax((mTableMaxBuyIn - mTableMinBuyIn) / 1);
        seekbar.setProgress(seekbar.getMax());

        // The first text is the cap when the rounded balance covers it, written by Float.toString
        // as, for example, "250.0"; otherwise it is the rounded balance, less one when mbalance is
        // 1. For "120.75" chips and a maximum of 400, the cap is 120, below the balance of 121, so
        // "120.0" is shown.
        if (Float.valueOf(mTableMaxBuyIn) <= mBalance) {
            buy_in_tv.setText(Float.toString(Float.valueOf(mTableMaxBuyIn)));
        } else {
            buy_in_tv.setText(popUpFormat.format(mbalance == 1 ? mBalance - 1 : mBalance));
        }

        final DecimalFormat finalPopUpFormat = popUpFormat;
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                String txtVal;
                // Progress p maps to minimum plus p, capped at the rounded balance. With a minimum
                // of 80, progress 100 shows 180; with a balance of 121, any value from 121 up
                // shows 121.
                Float f = Float.valueOf(mTableMinBuyIn + (progress * 1));
                if (f >= mBalance) {
                    txtVal = String.valueOf(finalPopUpFormat.format(mBalance));
                } else {
                    txtVal = String.valueOf(finalPopUpFormat.format(f));
                }
                buy_in_tv.setText(txtVal);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Shown without any seat-count check, unlike the confirm dialog.
        dialog.show();
    }

    /**
     * Shows a deposit prompt with the given message. Cancel dismisses and rebinds the rows. OK
     * dismisses and sends a local broadcast with action "Engine_Communication" and SHOW_ADD_CASH
     * set to true, which any receiver in the same process registered for that action gets.
     */
    public void showErrorBalanceBuyChips(String content) {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_error_balance_buy_chips);
        TextView tv = dialog.findViewById(R.id.dialog_msg_tv);
        Button btn = dialog.findViewById(R.id.ok_btn);
        Button cancel = dialog.findViewById(R.id.cancel);
        tv.setText(content);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyDataSetChanged();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //intent send show add cash
                Intent intent = new Intent("Engine_Communication");
                intent.putExtra("SHOW_ADD_CASH", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        dialog.show();
    }

    /**
     * Replaces the list reference without copying and rebinds every row; passing null shows an
     * empty list.
     */
    public void updateList(List<Table> list) {
        tables = list;
        notifyDataSetChanged();
    }

    /**
     * Generic message dialog built on the given context, which shadows the adapter's field. Both
     * OK and the close icon rebind the rows and then dismiss.
     */
    public void showLowBalanceDialog(final Context context, String contentText) {

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView tv = dialog.findViewById(R.id.dialog_msg_tv);
        Button btn = dialog.findViewById(R.id.ok_btn);
        tv.setText(contentText);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        ImageView closeBtn = dialog.findViewById(R.id.popUpCloseBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
