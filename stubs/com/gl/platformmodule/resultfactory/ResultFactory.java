// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): makes the
// ApiResults that a request posts before its answer.
package com.gl.platformmodule.resultfactory;

import com.gl.platformmodule.model.ApiResult;

public class ResultFactory {
    public static <T> ApiResult<T> setLoading(boolean loading) {
        return new ApiResult<>(loading);
    }
}
