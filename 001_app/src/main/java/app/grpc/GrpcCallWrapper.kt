/*
 * Turns exceptions from gRPC calls into ApiResult values and logs them to analytics. safeCall runs
 * a suspend call once and returns Success or Failure. When that result is itself a Flow, it is
 * wrapped so that errors raised during collection are logged and rethrown as converted errors
 * rather than returned. resultFlow instead turns the call's Flow into a Flow of ApiResult,
 * wrapping each item in Success through ResultWrappingCollector.
 */
package app.grpc

import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import fn.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object GrpcCallWrapper {

    suspend fun <T> safeCall(call: suspend () -> T): ApiResult<T> {
        return try {
            val result = call()
            when (result) {
                is Flow<*> -> {
                    // Flow errors only happen once the caller collects, and by then safeCall has
                    // already returned Success. Those errors therefore come out of collection as
                    // the converted error, not as a Failure.
                    val flowResult = flow<Any?> {
                        (result as Flow<Any?>).catch { e ->
                            Logger.error("grpcCall", "grpcCall: ${e.message}", e)
                            AnalyticsTracker.instance.logError(call.toString(), e.message ?: "", ErrorType.GRPC_ERROR)
                            throw toGrpcError(e)
                        }.collect(ForwardingFlowCollector(this))
                    }
                    ApiResult.Success(flowResult as T)
                }

                else -> {
                    ApiResult.Success(result)
                }
            }

        } catch (e: Throwable) {
            ApiResult.Failure(toGrpcError(e))
        }
    }


    /**
     * explicit use of a Result wrapper
     */
    fun <T> resultFlow(emitEmpty: Boolean, call: suspend () -> Flow<T>): Flow<ApiResult<T>> = flow {
        /** notify the caller first if requested **/
        if (emitEmpty) emit(ApiResult.Empty)
        try {

            call()
                .catch { e ->
                    Logger.error("grpcCall", "grpcCall: ${e.message}", e)
                    AnalyticsTracker.instance.logError(call.toString(), e.message ?: "", ErrorType.GRPC_ERROR)
                    // Upstream errors end the stream with a Failure that carries false. Errors
                    // thrown by call() itself, or by a downstream emit, reach the outer catch
                    // instead and get the default flag.
                    this@flow.emit(ApiResult.Failure(toGrpcError(e), false))
                }
                .collect(ResultWrappingCollector<T>(this))

        } catch (e: Throwable) {
            AnalyticsTracker.instance.logError(call.toString(), e.message ?: "", ErrorType.GRPC_ERROR)
            emit(ApiResult.Failure(toGrpcError(e)))
        }

    }

    private class ForwardingFlowCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(value)
        }
    }

    private class ResultWrappingCollector<T>(private val collector: FlowCollector<ApiResult<T>>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(ApiResult.Success(value))
        }
    }
}
