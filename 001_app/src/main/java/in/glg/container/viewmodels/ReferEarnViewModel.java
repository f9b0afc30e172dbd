package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.core.ApiCallHelper;
import com.gl.platformmodule.model.ApiResult;
import com.google.gson.Gson;

import java.util.HashMap;

import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;

/**
 * The refer-and-earn screen's view model: the common calls (promotions, referral content, balance,
 * referral bonus, status and summary) and the player's own referral code.
 */
public class ReferEarnViewModel extends CommonViewModel {

    /** The player's referral code as the platform answers it. */
    public static class ReferralCode {
        public String referral_code;

        public String getReferral_code() {
            return referral_code;
        }
    }

    private final MutableLiveData<ApiResult<ReferralCode>> referralCodeLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<ReferralCode>> getReferralCodeLiveData() {
        return referralCodeLiveData;
    }

    /** GETs the player's referral code with a Bearer header, as the other referral calls do. */
    public void getReferralCode(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/code";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.getApiResponse(url, result -> {
            if (result.isSuccess()) {
                referralCodeLiveData.postValue(new ApiResult<>(new Gson().fromJson(result.getResult(), ReferralCode.class)));
            } else {
                referralCodeLiveData.postValue(new ApiResult<>(result.getErrorMessage()));
            }
        }, headers);
    }
}
