/*
 * Wraps a time-to-live length in milliseconds, kept private to the instance.
 */
package com.pribenia.app.ui.ugc

class CacheTtl(private val ttlMS: Int) {

    companion object {
        private val TAG = CacheTtl::class.java.canonicalName
    }
}
