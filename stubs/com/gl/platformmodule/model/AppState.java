// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the player's
// state that the SDK keeps in memory between screens (profile, balance, bonus, KYC, promotions,
// leaderboards, games, location), set from the platform's answers and cleared at logout.
package com.gl.platformmodule.model;

import com.gl.platformmodule.core.models.GameConfig;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardAllV2;
import com.gl.platformmodule.model.playerbalance.PlayerBalanceResponse;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.PlayerBonusResponse;

import org.json.JSONObject;

import java.util.List;

public class AppState {
    private static PlayerProfileResponse playerProfile;
    private static PlayerProfileResponse playerProfileCacheData;
    private static PlayerBalanceResponse playerBalance;
    private static PlayerBonusResponse playerBonusSummary;
    private static KYCResponse kycCacheData;
    private static AllPromotion promotions;
    private static StatesList statesList;
    private static JSONObject leaderBoardConfig;
    private static ResponseLeaderBoardAllV2 leaderBoardAllV2;
    private static List<GameConfig> games;
    private static Location playerLocation;

    public static PlayerProfileResponse getPlayerProfile() {
        return playerProfile;
    }

    /** A new profile is also the cached one. */
    public static void setPlayerProfile(PlayerProfileResponse profile) {
        playerProfile = profile;
        playerProfileCacheData = profile;
    }

    /** The cached profile; when it was cleared and fallBackToProfile is set, the last profile fetched. */
    public static PlayerProfileResponse getPlayerProfileCacheData(boolean fallBackToProfile) {
        if (playerProfileCacheData == null && fallBackToProfile) {
            return playerProfile;
        }
        return playerProfileCacheData;
    }

    public static void setPlayerProfileCacheData(PlayerProfileResponse profile) {
        playerProfileCacheData = profile;
    }

    public static PlayerBalanceResponse getPlayerBalance() {
        return playerBalance;
    }

    public static void setPlayerBalance(PlayerBalanceResponse balance) {
        playerBalance = balance;
    }

    public static PlayerBonusResponse getPlayerBonusSummary() {
        return playerBonusSummary;
    }

    public static void setPlayerBonusSummary(PlayerBonusResponse bonusSummary) {
        playerBonusSummary = bonusSummary;
    }

    public static KYCResponse getKycCacheData() {
        return kycCacheData;
    }

    public static void setKycCacheData(KYCResponse kyc) {
        kycCacheData = kyc;
    }

    public static AllPromotion getPromotions() {
        return promotions;
    }

    public static void setPromotions(AllPromotion allPromotion) {
        promotions = allPromotion;
    }

    public static void setStatesList(StatesList states) {
        statesList = states;
    }

    public static JSONObject getLeaderBoardConfig() {
        return leaderBoardConfig;
    }

    public static void setLeaderBoardConfig(JSONObject config) {
        leaderBoardConfig = config;
    }

    public static ResponseLeaderBoardAllV2 getLeaderBoardAllV2() {
        return leaderBoardAllV2;
    }

    public static void setLeaderBoardAllV2(ResponseLeaderBoardAllV2 leaderBoards) {
        leaderBoardAllV2 = leaderBoards;
    }

    public static List<GameConfig> getGames() {
        return games;
    }

    public static void setGames(List<GameConfig> gameList) {
        games = gameList;
    }

    public static Location getPlayerLocation() {
        return playerLocation;
    }

    public static void setPlayerLocation(Location location) {
        playerLocation = location;
    }

    /** Forgets the player (logout). */
    public static void clearState() {
        playerProfile = null;
        playerProfileCacheData = null;
        playerBalance = null;
        playerBonusSummary = null;
        kycCacheData = null;
        promotions = null;
        leaderBoardConfig = null;
        leaderBoardAllV2 = null;
        games = null;
    }
}
