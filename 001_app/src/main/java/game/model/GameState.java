/*
 * Top-level game update parsed from JSON by Gson. It bundles sections for turn, last move, round,
 * finish, blinds, possible moves, the player list, the raise bar and showdown history, each its
 * own model class and null when absent.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pribenia.games.poker.core.gmnew.StateType;

import java.util.List;

public class GameState {
    public StateType stateType;
    @SerializedName("game_turn_info")
    @Expose
    public TurnInfo gameTurnInfo;
    @SerializedName("last_player_move")
    @Expose
    public LastMove lastPlayerMove;
    @SerializedName("game_round_info")
    @Expose
    public RoundInfo gameRoundInfo;
    @SerializedName("game_finish_info")
    @Expose
    public FinishInfo gameFinishInfo;
    @SerializedName("blinds")
    @Expose
    public BlindInfo blinds = null;
    @SerializedName("next_player_possible_moves")
    @Expose
    public PossibleMoves nextPlayerPossibleMoves;
    @SerializedName("all_player_info")
    @Expose
    public List<PlayerInfo2> allPlayerInfo = null;
    @SerializedName("data_id")
    @Expose
    public String dataId;
    @SerializedName("last_data_id")
    @Expose
    public String lastDataId;
    @SerializedName("raise_bar")
    @Expose
    public RaiseBar raiseBar;
    @SerializedName("past_showdown_info")
    @Expose
    public ShowdownHistory pastShowdownInfo;
}
