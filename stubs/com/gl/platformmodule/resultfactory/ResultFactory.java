// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): makes the
// ApiResults that a request posts before its answer.
package com.gl.platformmodule.resultfactory;

import com.gl.platformmodule.model.ApiResult;

public class ResultFactory {
    /**
     * Loading, or its end: the end leaves nothing for an observer to handle (it comes consumed), as
     * the answer posted after it does that; observers take any unconsumed result that isn't loading
     * for the answer.
     */
    public static <T> ApiResult<T> setLoading(boolean loading) {
        ApiResult<T> result = new ApiResult<>(loading);
        result.setConsumed(!loading);
        return result;
    }
}
