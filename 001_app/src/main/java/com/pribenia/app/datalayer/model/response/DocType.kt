/*
 * Lists three document kinds: PAN and the Aadhaar front and back.
 */
package com.pribenia.app.datalayer.model.response

enum class DocType {
    PAN,
    AADHAAR_FRONT,
    AADHAAR_BACK
}
