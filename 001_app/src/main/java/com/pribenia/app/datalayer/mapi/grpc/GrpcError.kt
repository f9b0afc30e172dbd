/*
 * Carries a google.rpc Status and two ErrorInfo lists as an unchecked exception. message gives
 * only the status code and text, while toString also prints handled=true exactly when
 * unhandledErrors is empty, then one line for each errorInfos entry.
 */
package com.pribenia.app.datalayer.mapi.grpc

import com.google.rpc.ErrorInfo
import com.google.rpc.Status

class GrpcError(
    private val status: Status,
    private val unhandledErrors: List<ErrorInfo>,
    private val errorInfos: List<ErrorInfo>
) : RuntimeException() {
    override val message: String
        get() {
            return status.code.toString() + ": " + status.message
        }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(status.code.toString().toString() + ": " + status.message + ". handled=" + !hasUnhandledErrors())

        if (errorInfos.isNotEmpty()) builder.append("\n")
        errorInfos.forEachIndexed { idx, c ->
            builder.append("error#$idx => ${c.reason}: metadata=${c.metadataMap}")
            // No newline follows the last entry, so the text never ends with one.
            if (idx < errorInfos.lastIndex) builder.append("\n")
        }

        return builder.toString()
    }

    private fun hasUnhandledErrors() = unhandledErrors.isNotEmpty()
}
