/*
 * Fetches the details of one promotion by id through the platform service and publishes them on a
 * LiveData, overriding the CommonViewModel getter and fetch method.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.promotion.PromotionDetails;

import in.glg.container.utils.PrefManager;

public class PromotionViewModel extends CommonViewModel {

    PlatformService platformService = PlatformService.getInstance();

    private final MutableLiveData<ApiResult<PromotionDetails>> promotionDetailRespLiveData = new MutableLiveData<>();

    /**
     * As an override, callers holding a CommonViewModel get this class's LiveData.
     */
    @Override
    public LiveData<ApiResult<PromotionDetails>> getPromotionDetailsResLiveData() {
        return promotionDetailRespLiveData;
    }

    @Override
    public void getPromotionDetails(Context context, int promotionId) {
        ApiResult<PromotionDetails> getPromoDetail = new ApiResult<>(true);
        // A value built from true is posted before the request starts.
        promotionDetailRespLiveData.postValue(getPromoDetail);
        // This call reads DEVICE_TOKEN from preferences rather than AUTH_TOKEN, and sends an empty
        // string when it is absent.
        platformService.getPromotionDetails(PrefManager.getString(context,"DEVICE_TOKEN",""),promotionId, response -> {
            if(response.isSuccess())
            {
                // Success and failure are both rewrapped in a new ApiResult. Failure keeps the
                // message and code.
                ApiResult<PromotionDetails> promoDetail = new ApiResult<>(response.getResult());
                promotionDetailRespLiveData.postValue(promoDetail);
            }
            else
            {
                ApiResult<PromotionDetails> promoDetail = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                promotionDetailRespLiveData.postValue(promoDetail);
            }
        });
    }

}
