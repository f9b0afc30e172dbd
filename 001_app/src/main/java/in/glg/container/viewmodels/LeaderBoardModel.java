/*
 * Loads leaderboard data from the platform service into separate LiveData streams, one per request
 * type, each exposed read-only through a getter. Most request methods follow one sequence: post a
 * loading value, call the service with a token read from PrefManager, then post either the
 * service's result or a new error result carrying its message and code. The V2 list of all
 * leaderboards and the configuration can instead be served from the static AppState holder, and a
 * boolean argument chooses between that copy and a fresh server call. Term and dynamic content
 * requests send the DEVICE_TOKEN preference rather than AUTH_TOKEN.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardAll;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardAllV2;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardCurrentRank;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardDynamicContent;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardRank;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardTermContent;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardWinner;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardWinnerV2;

import in.glg.container.utils.PrefManager;

import org.json.JSONObject;

public class LeaderBoardModel extends CommonViewModel {

    private static final String TAG = LeaderBoardModel.class.getCanonicalName();

    /**
     * This class has its own service reference. Its request methods use it instead of the
     * same-named field inherited from CommonViewModel, which AddCashViewModel relies on.
     */
    PlatformService platformService = PlatformService.getInstance();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardCurrentRank>> live_leaderboard_current_rank = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardWinner>> live_leaderboard_winner = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardAll>> live_all_leaderboard = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardAllV2>> live_all_leaderboard_v2 = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardTermContent>> live_leaderboard_term_content = new MutableLiveData<>();
    /**
     * Holds the configuration as raw JSON, whether it came from AppState or from the server.
     */
    private final MutableLiveData<ApiResult<JSONObject>> live_leaderboard_config = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardRank>> live_leaderboard_rank_v2 = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardWinnerV2>> live_leaderboard_winner_v2 = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ResponseLeaderBoardDynamicContent>> live_leaderboard_dynamic_content = new MutableLiveData<>();


    public LiveData<ApiResult<ResponseLeaderBoardCurrentRank>> getLeaderBoardLiveData() {
        return live_leaderboard_current_rank;
    }

    public LiveData<ApiResult<ResponseLeaderBoardWinner>> getLeaderBoardWinnerLiveData() {
        return live_leaderboard_winner;
    }

    public LiveData<ApiResult<ResponseLeaderBoardAll>> getLeaderBoardAllLiveData() {
        return live_all_leaderboard;
    }

    public LiveData<ApiResult<ResponseLeaderBoardAllV2>> getLeaderBoardAll_V2_LiveData() {
        return live_all_leaderboard_v2;
    }

    public LiveData<ApiResult<ResponseLeaderBoardRank>> getLeaderBoardRank_V2_LiveData() {
        return live_leaderboard_rank_v2;
    }

    public LiveData<ApiResult<ResponseLeaderBoardWinnerV2>> getLeaderBoardWinner_V2_LiveData() {
        return live_leaderboard_winner_v2;
    }

    public LiveData<ApiResult<JSONObject>> getLeaderBoardConfigLiveData() {
        return live_leaderboard_config;
    }

    public LiveData<ApiResult<ResponseLeaderBoardTermContent>> getLeaderBoardTermContentLiveData() {
        return live_leaderboard_term_content;
    }

    public LiveData<ApiResult<ResponseLeaderBoardDynamicContent>> getLeaderBoardDynamicContentLiveData() {
        return live_leaderboard_dynamic_content;
    }

    /**
     * Fetches the player's current rank for a leaderboard label. Unlike the other requests here, a
     * success is cast and rewrapped in a new ApiResult built from the payload alone, not posted as
     * received.
     */
    public void getLeaderBoardCurrentRank(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardCurrentRank> loading = new ApiResult<>(true);
        live_leaderboard_current_rank.postValue(loading);

        // The token is read at call time, so a token saved after this view model was created is
        // still used. When none is stored, the empty default is sent.
        platformService.getLeaderBoardCurrentRank(PrefManager.getString(context, "AUTH_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        ApiResult<ResponseLeaderBoardCurrentRank> result = new ApiResult<>((ResponseLeaderBoardCurrentRank) platformResult.getResult());
                        live_leaderboard_current_rank.postValue(result);
                    } else {
                        ApiResult<ResponseLeaderBoardCurrentRank> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_current_rank.postValue(result);
                    }
                });
    }

    /**
     * Fetches the winners for a label. On success the service's ApiResult already has the stream's
     * type, so it is posted unchanged.
     */
    public void getLeaderBoardWinners(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardWinner> loading = new ApiResult<>(true);
        live_leaderboard_winner.postValue(loading);

        platformService.getLeaderBoardWinners(PrefManager.getString(context, "AUTH_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        live_leaderboard_winner.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardWinner> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_winner.postValue(result);
                    }
                });
    }

    /**
     * Fetches every leaderboard, with no label or date filter, using the same loading, success and
     * error sequence.
     */
    public void getLeaderBoardAll(Context context) {

        //loading
        ApiResult<ResponseLeaderBoardAll> loading = new ApiResult<>(true);
        live_all_leaderboard.postValue(loading);

        platformService.getLeaderBoardAll(PrefManager.getString(context, "AUTH_TOKEN", ""), platformResult -> {

            if (platformResult.isSuccess()) {
                live_all_leaderboard.postValue(platformResult);
            } else {
                ApiResult<ResponseLeaderBoardAll> result = new ApiResult<>(platformResult.getErrorMessage(),
                        platformResult.getErrorCode());
                live_all_leaderboard.postValue(result);
            }
        });
    }

    /**
     * Returns the V2 list of leaderboards for a date range. The AppState copy is used only when it
     * exists and fatch_from_server is false; then no loading value is posted, and from_date and
     * to_date play no part, since that copy is not keyed by date. Otherwise the server is called
     * even when fatch_from_server is false, as with an empty cache. The response is saved to
     * AppState only when need_to_save is true.
     */
    public void getLeaderBoardAllV2(Context context, String from_date, String to_date, boolean fatch_from_server, boolean need_to_save) {

        try {

            if (AppState.getLeaderBoardAllV2() != null && !fatch_from_server) {
                Log.e("leaderBoardmodel", "calling all leaderbaord cache");
                ApiResult<ResponseLeaderBoardAllV2> result = new ApiResult<>(AppState.getLeaderBoardAllV2());
                live_all_leaderboard_v2.postValue(result);
            } else {
                Log.e("leaderBoardmodel", "calling all leaderbaord server");
                ApiResult<ResponseLeaderBoardAllV2> loading = new ApiResult<>(true);
                live_all_leaderboard_v2.postValue(loading);

                platformService.getLeaderBoardAllV2(PrefManager.getString(context, "AUTH_TOKEN", ""),from_date, to_date, platformResult -> {

                    if (platformResult.isSuccess()) {
                        if (need_to_save) {
                            // The list is saved before it is posted, so an observer reacting to
                            // this value already finds the same list in AppState.
                            AppState.setLeaderBoardAllV2(platformResult.getResult());
                        }
                        live_all_leaderboard_v2.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardAllV2> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_all_leaderboard_v2.postValue(result);
                    }
                });

            }

        } catch (Exception e) {
            // Exceptions that reach this block are only printed, and no error result is posted to
            // the stream.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the rank list for a label from the V2 service call, posting the service's result
     * unchanged on success.
     */
    public void getLeaderBoardRankV2(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardRank> loading = new ApiResult<>(true);
        live_leaderboard_rank_v2.postValue(loading);

        platformService.getLeaderBoardRankV2(PrefManager.getString(context, "AUTH_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        live_leaderboard_rank_v2.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardRank> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_rank_v2.postValue(result);
                    }
                });
    }

    /**
     * Fetches the winners for a label from the V2 service call, using the same loading, success
     * and error sequence.
     */
    public void getLeaderBoardWinnerV2(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardWinnerV2> loading = new ApiResult<>(true);
        live_leaderboard_winner_v2.postValue(loading);

        platformService.getLeaderBoardWinnerV2(PrefManager.getString(context, "AUTH_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        live_leaderboard_winner_v2.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardWinnerV2> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_winner_v2.postValue(result);
                    }
                });
    }


    /**
     * Returns the leaderboard configuration. AppState is read when it holds a copy and
     * fatch_from_server is false, and no loading value is posted in that case. A server success is
     * always stored in AppState, so later calls with fatch_from_server false reuse it. A failed
     * fetch leaves any earlier stored copy unchanged.
     */
    public void getLeaderBoardConfig(Context context, boolean fatch_from_server) {

        try {
            if (AppState.getLeaderBoardConfig() != null && !fatch_from_server) {

                Log.e("leaderBoardmodel", "calling config cache");
                ApiResult<JSONObject> result = new ApiResult<>(AppState.getLeaderBoardConfig());
                live_leaderboard_config.postValue(result);

            } else {
                Log.e("leaderBoardmodel", "calling config from server");
                ApiResult<JSONObject> loading = new ApiResult<>(true);
                live_leaderboard_config.postValue(loading);

                platformService.getLeaderBoardConfig(PrefManager.getString(context, "AUTH_TOKEN", ""), platformResult -> {

                    if (platformResult.isSuccess()) {
                        AppState.setLeaderBoardConfig(platformResult.getResult());
                        live_leaderboard_config.postValue(platformResult);
                    } else {
                        ApiResult<JSONObject> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_config.postValue(result);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the terms content for a label, sending the DEVICE_TOKEN preference where the other
     * requests send AUTH_TOKEN. Neither this request nor dynamic content is kept in AppState.
     */
    public void getLeaderBoardTermContent(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardTermContent> loading = new ApiResult<>(true);
        live_leaderboard_term_content.postValue(loading);

        platformService.getLeaderBoardTermContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        live_leaderboard_term_content.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardTermContent> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_term_content.postValue(result);
                    }
                });
    }

    /**
     * Fetches the dynamic content for a label, also with DEVICE_TOKEN, posting the service's
     * result unchanged on success.
     */
    public void getLeaderBoardDynamicContent(Context context, String label_id) {
        //loading
        ApiResult<ResponseLeaderBoardDynamicContent> loading = new ApiResult<>(true);
        live_leaderboard_dynamic_content.postValue(loading);

        platformService.getLeaderBoardDynamicContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), label_id,
                platformResult -> {

                    if (platformResult.isSuccess()) {
                        live_leaderboard_dynamic_content.postValue(platformResult);
                    } else {
                        ApiResult<ResponseLeaderBoardDynamicContent> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        live_leaderboard_dynamic_content.postValue(result);
                    }
                });
    }
}
