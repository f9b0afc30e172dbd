/*
 * Turns any Throwable from a gRPC call into a GrpcError by reading the google.rpc Status and its
 * packed details. Each detail is dispatched on its type URL. A LocalizedMessage replaces the
 * status message. An ErrorInfo is collected and also posted to ObserverRegistry.apiErrors as an
 * ApiException2 event. The other known kinds are only logged.
 */
package app.grpc

import app.coroutines.ObserverRegistry
import app.lobby.ApiException2
import app.lobby.ErrorBlock
import app.logging.Logger
import com.google.rpc.BadRequest
import com.google.rpc.DebugInfo
import com.google.rpc.ErrorInfo
import com.google.rpc.LocalizedMessage
import com.google.rpc.PreconditionFailure
import com.google.rpc.RequestInfo
import com.pribenia.app.datalayer.mapi.grpc.GrpcError
import io.grpc.Status
import io.grpc.protobuf.StatusProto

fun toGrpcError(internalErr: Throwable): GrpcError {
    val status =
        StatusProto.fromThrowable(internalErr) ?: run {
            // A Throwable without a status proto is wrapped as UNKNOWN, with the original as its
            // cause, and converted again. The wrapper itself carries a status, so the recursion
            // goes only one level deep.
            return toGrpcError(Status.UNKNOWN.withCause(internalErr).asException())
        }

    // NOTE: api exceptions contain useful metadata about how user facing errors are displayed
    // the goal here is to populate an instance of GrpcError to expose optional details of error handling to callers
    var mstatus = status
    // mErrorInfo keeps every ErrorInfo, while mUnhandledErrorInfo keeps only those whose reason is
    // not in ApiException2.HANDLED_ERRORS.
    val mErrorInfo = mutableListOf<ErrorInfo>()
    val mUnhandledErrorInfo = mutableListOf<ErrorInfo>()
    // The prefix is stripped so that, for example, type.googleapis.com/google.rpc.ErrorInfo
    // matches "ErrorInfo". A URL with any other prefix falls to the else branch.
    status.detailsList.forEach { anyDetail ->
        when (anyDetail.typeUrl.removePrefix("type.googleapis.com/google.rpc.")) {
            "RequestInfo" -> {
                val requestInfo = unpackAny(anyDetail, RequestInfo.getDefaultInstance())
                Logger.debug("grpcCall", "request info received. requestId=${requestInfo.requestId}, extraData=${requestInfo.servingData}")
            }
            "LocalizedMessage" -> {
                val localizedMessage = unpackAny(anyDetail, LocalizedMessage.getDefaultInstance())
                // With several LocalizedMessage details, the last one wins, and only ErrorInfo
                // events posted after it carry the replaced message.
                mstatus = mstatus!!.toBuilder().setMessage(localizedMessage.message).build()
            }
            "BadRequest" -> {
                val unpacked = unpackAny(anyDetail, BadRequest.getDefaultInstance())
                Logger.info("grpcCall", "BadRequest! more details=>")
                unpacked.fieldViolationsList.forEach { Logger.info("grpcCall", "${it.field} => ${it.description}") }
            }
            "ErrorInfo" -> {
                val unpackedErrorInfo = unpackAny(anyDetail, ErrorInfo.getDefaultInstance())
                mErrorInfo.add(unpackedErrorInfo)
                val errorCode = unpackedErrorInfo.reason
                // Missing title or message metadata become empty strings, while a missing
                // updateTarget stays null.
                val title = unpackedErrorInfo.metadataMap["title"] ?: ""
                val message = unpackedErrorInfo.metadataMap["message"] ?: ""
                val updateTarget = unpackedErrorInfo.metadataMap["updateTarget"]
                val errorBlock =
                    ErrorBlock(
                        errorType = errorCode,
                        title = title,
                        message = message,
                        updateTarget = updateTarget,
                        blockType = null,
                    )
                // One event is posted for each ErrorInfo, handled or not, using the status code
                // and message as modified so far.
                ObserverRegistry.apiErrors
                    .postEvent(ApiException2(mstatus.code.toString(), mstatus.message, mstatus.code, errorBlock))
                if (unpackedErrorInfo.reason !in ApiException2.HANDLED_ERRORS) {
                    mUnhandledErrorInfo.add(unpackedErrorInfo)
                }
            }
            "PreconditionFailure" -> {
                val unpackedFailure = unpackAny(anyDetail, PreconditionFailure.getDefaultInstance())
                Logger.info("grpcCall", "PreConditionFailure! more details=>")
                unpackedFailure.violationsList.forEach { Logger.info("grpcCall", "${it.type}: ${it.subject}\n ${it.description}") }
            }
            "DebugInfo" -> {
                val debugInfo = unpackAny(anyDetail, DebugInfo.getDefaultInstance())
                Logger.debug(
                    "grpcCall",
                    "received debug info. detail=${debugInfo.detail}. stacktrace=${debugInfo.stackEntriesList.joinToString(
                        "\n",
                    )}",
                )
            }
            else -> {
                Logger.debug("grpcCall", "unhandled error metadata received:\n $anyDetail")
            }
        }
    }
    // The status carries the localized message if one arrived. Both lists are empty when no
    // ErrorInfo was received.
    return GrpcError(mstatus, mUnhandledErrorInfo, mErrorInfo)
}
