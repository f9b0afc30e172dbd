// Stand-in for the PhonePe intent payment SDK (com.phonepe.intent.sdk, which no registry here
// serves). A payment service isn't rebuilt: no PhonePe app can take the payment here, so asking
// for a transaction intent fails with PhonePeInitException and the payment ends unpaid.
package com.phonepe.intent.sdk.api

import android.content.Context
import android.content.Intent

object PhonePe {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) { this.context = context.applicationContext }

    @JvmStatic
    @Throws(PhonePeInitException::class)
    fun logout() {
        if (context == null) throw PhonePeInitException("PhonePe is not initialized")
    }

    @JvmStatic
    @Throws(PhonePeInitException::class)
    fun getTransactionIntent(request: TransactionRequest): Intent {
        if (context == null) throw PhonePeInitException("PhonePe is not initialized")
        throw PhonePeInitException("PhonePe payments are not available on this device")
    }
}

class PhonePeInitException(message: String) : Exception(message)

class TransactionRequest internal constructor(val data: String?, val checksum: String?, val url: String?, val headers: Map<String, String>)

class TransactionRequestBuilder {
    private var data: String? = null
    private var checksum: String? = null
    private var url: String? = null
    private var headers: Map<String, String> = emptyMap()

    fun setData(data: String?) = apply { this.data = data }
    fun setChecksum(checksum: String?) = apply { this.checksum = checksum }
    fun setUrl(url: String?) = apply { this.url = url }
    fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }
    fun build() = TransactionRequest(data, checksum, url, headers)
}
