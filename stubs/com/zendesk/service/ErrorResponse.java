// Stand-in for the Zendesk support SDK's error (com.zendesk, which no registry here serves): why a
// Zendesk call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
