package in.glg.container.components;

import com.gl.platformmodule.model.ApiResult;

/**
 * Answer of a CommonViewModel request that a screen waits for: onCallBack gets the result, and
 * getIsNotifyObserver tells the view model whether to post it to its LiveData as well.
 */
public interface OnCallbackListener<T> {
    void onCallBack(ApiResult<T> result);

    Boolean getIsNotifyObserver();
}
