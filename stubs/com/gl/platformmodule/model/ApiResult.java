// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the result
// of one platform request as the container's view models post it to their LiveData: loading, a
// result, or an error with the server's message and code. An observer marks it consumed once
// handled.
package com.gl.platformmodule.model;

public class ApiResult<T> {
    private final boolean loading;
    private T result;
    private final String errorMessage;
    private final int errorCode;
    private final boolean success;
    private boolean consumed;

    public ApiResult(boolean loading) {
        this(loading, null, null, 0, false);
    }

    public ApiResult(T result) {
        this(false, result, null, 0, true);
    }

    public ApiResult(String errorMessage) {
        this(false, null, errorMessage, 0, false);
    }

    public ApiResult(String errorMessage, int errorCode) {
        this(false, null, errorMessage, errorCode, false);
    }

    private ApiResult(boolean loading, T result, String errorMessage, int errorCode, boolean success) {
        this.loading = loading;
        this.result = result;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.success = success;
    }

    /** A success whose result is text (which the message constructor would take for an error). */
    public static <T> ApiResult<T> success(T result) {
        return new ApiResult<>(false, result, null, 0, true);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return !loading && !success;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpCode() {
        return errorCode;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
