/*
 * Lists the player's reward claims and claims a set of rewards by id through the platform service,
 * using the stored auth token. Each operation has its own LiveData holding the result or an error
 * with message and code. The claim request body is a JSON string built by prepareReqBody.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.reward.GetAllClaimsRes;
import com.gl.platformmodule.model.reward.PostClaimRewardRes;

import in.glg.container.utils.PrefManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardViewModel extends CommonViewModel {
  private static final String TAG = RewardViewModel.class.getName();
  PlatformService platformService = PlatformService.getInstance();

  private final MutableLiveData<ApiResult<GetAllClaimsRes>> live_all_claims = new MutableLiveData<>();
  private final MutableLiveData<ApiResult<PostClaimRewardRes>> postClaimLiveData = new MutableLiveData<>();

  public LiveData<ApiResult<GetAllClaimsRes>> getAllClaimsLiveData() {
    return live_all_claims;
  }

  public LiveData<ApiResult<PostClaimRewardRes>> getPostClaimLiveData() {
    return postClaimLiveData;
  }

  public void getAllClaims(Context context) {
    // The try only catches exceptions thrown while the request is started. Anything thrown later
    // inside the callback is outside it.
    try {
      platformService.getAllClaims(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
        if (result.isSuccess()) {
          // On success the platform result is posted as-is, without being rewrapped.
          live_all_claims.postValue(result);
        } else {
          live_all_claims.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void claimRewardByIdList(Context context, List<Integer> rewardIdList) {
    // The body is built before the call. If building it fails, the partly filled JSON is still
    // sent.
    String requestBody = prepareReqBody(rewardIdList);
    platformService.postClaimReward(PrefManager.getString(context, "AUTH_TOKEN", ""), requestBody, result -> {
      if (result.isSuccess()) {
        postClaimLiveData.postValue(new ApiResult<>(result.getResult()));
      } else {
        postClaimLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
      }
    });
  }

  private String prepareReqBody(List<Integer> rewardIdList) {
    JSONObject request = new JSONObject();
    JSONObject paramsJsonObject = new JSONObject();
    try {
      // For example, ids [3, 7] give a body such as
      // {"event":"player_bonus_claim_and_reward","params":{"reward_ids":[3,7]}}. An empty list
      // gives reward_ids [].
      paramsJsonObject.put("reward_ids", new JSONArray(rewardIdList));
      request.put("event", "player_bonus_claim_and_reward");
      request.put("params", paramsJsonObject);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // String.valueOf calls the JSONObject's toString, giving compact JSON.
    return String.valueOf(request);
  }
}
