/*
 * Enumerates entry point screens: UNKNOWN and REFER_AND_EARN.
 */
package com.pribenia.app.datalayer.model.ugc

enum class EntryPointScreen {
    UNKNOWN, REFER_AND_EARN
}
