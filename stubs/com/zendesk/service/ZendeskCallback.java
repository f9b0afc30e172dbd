// Stand-in for the Zendesk support SDK's callback type (com.zendesk, which no registry here serves;
// a support service isn't rebuilt): the answer of a Zendesk call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
