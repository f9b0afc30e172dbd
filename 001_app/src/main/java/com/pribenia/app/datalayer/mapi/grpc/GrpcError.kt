package com.pribenia.app.datalayer.mapi.grpc

import ui.LoaderBundle
import ui.Status

class GrpcError(
    private val status: Status,
    private val unhandledErrors: List<LoaderBundle>,
    private val errorInfos: List<LoaderBundle>
) : RuntimeException() {
    /**
     * Short form with code and description only; toString adds the per-error details.
     */
    override val message: String
        get() {
            return status.code.toString() + ": " + status.description
        }

    override fun toString(): String {
        val builder = StringBuilder()
        builder
            .append(status.code.toString().toString() + ": " + status.description + ". handled=" + !hasUnhandledErrors())

        if (errorInfos.isNotEmpty()) builder.append("\n")
        errorInfos.forEachIndexed { idx, c ->
            builder.append("error#$idx => ${c.message}: metadata=${c.metadata}")
            // The separator goes only between entries, so the output never ends in a newline.
            if (idx < errorInfos.lastIndex) builder.append("\n")
        }

        return builder.toString()
    }

    private fun hasUnhandledErrors() = unhandledErrors.isNotEmpty()
}
