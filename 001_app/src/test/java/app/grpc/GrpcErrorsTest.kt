package app.grpc

import com.google.protobuf.Any
import com.google.rpc.LocalizedMessage
import com.google.rpc.Status
import io.grpc.protobuf.StatusProto
import org.junit.Assert.assertEquals
import org.junit.Test

class GrpcErrorsTest {

    @Test
    fun statusDetailsAndPlainFailuresBecomeGrpcErrors() {
        // A LocalizedMessage detail in the trailers replaces the status message.
        val status = Status.newBuilder()
            .setCode(io.grpc.Status.Code.INVALID_ARGUMENT.value())
            .setMessage("raw")
            .addDetails(Any.pack(LocalizedMessage.newBuilder().setMessage("Shown to the player").build()))
            .build()
        assertEquals("3: Shown to the player", toGrpcError(StatusProto.toStatusRuntimeException(status)).message)

        // A throwable with no gRPC status is reported as UNKNOWN.
        assertEquals("2: ", toGrpcError(IllegalStateException("boom")).message)
    }
}
