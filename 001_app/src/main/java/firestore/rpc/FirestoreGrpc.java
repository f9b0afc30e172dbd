/*
 * Supplies the gRPC method descriptors for the Firestore Listen and Write calls and creates
 * asynchronous stubs on a channel. Each descriptor is built lazily on first request with
 * double-checked locking on the class monitor. It is then cached in a volatile field, so later
 * calls return it without locking. Both calls are bidirectional streams whose messages are
 * marshalled as protobuf, using the default instances as parsers.
 */
package firestore.rpc;

import com.google.firestore.v1.ListenRequest;
import com.google.firestore.v1.ListenResponse;
import com.google.firestore.v1.WriteRequest;
import com.google.firestore.v1.WriteResponse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class FirestoreGrpc {
    /**
     * Volatile so that a descriptor published inside the lock is fully visible to threads that
     * read it on the lock-free path.
     */
    private static volatile MethodDescriptor<WriteRequest, WriteResponse> writeMethod = null;
    private static volatile MethodDescriptor<ListenRequest, ListenResponse> listenMethod = null;

    private FirestoreGrpc() {
    }

    public static MethodDescriptor<ListenRequest, ListenResponse> getListenMethod() {
        MethodDescriptor methodDescriptor = listenMethod;
        if (methodDescriptor != null) {
            return methodDescriptor;
        }
        synchronized (FirestoreGrpc.class) {
            // Re-read under the lock because another thread may have built the descriptor between
            // the first check and taking the monitor; without this, two descriptors could be
            // built.
            methodDescriptor = listenMethod;
            if (methodDescriptor == null) {
                // generateFullMethodName joins service and method into
                // google.firestore.v1.Firestore/Listen, the name sent on the wire.
                methodDescriptor = MethodDescriptor.newBuilder().setType(MethodDescriptor.MethodType.BIDI_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Listen")).setSampledToLocalTracing(true).setRequestMarshaller(proto.ProtoUtils.marshaller(ListenRequest.getDefaultInstance())).setResponseMarshaller(proto.ProtoUtils.marshaller(ListenResponse.getDefaultInstance())).build();
                listenMethod = methodDescriptor;
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod() {
        MethodDescriptor methodDescriptor = writeMethod;
        if (methodDescriptor != null) {
            return methodDescriptor;
        }
        synchronized (FirestoreGrpc.class) {
            methodDescriptor = writeMethod;
            if (methodDescriptor == null) {
                methodDescriptor = MethodDescriptor.newBuilder().setType(MethodDescriptor.MethodType.BIDI_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Write")).setSampledToLocalTracing(true).setRequestMarshaller(proto.ProtoUtils.marshaller(WriteRequest.getDefaultInstance())).setResponseMarshaller(proto.ProtoUtils.marshaller(WriteResponse.getDefaultInstance())).build();
                writeMethod = methodDescriptor;
            }
        }
        return methodDescriptor;
    }

    public static FirestoreStub newStub(Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<FirestoreStub>() {
            @Override
            public FirestoreStub newStub(Channel channel, CallOptions callOptions) {
                return new FirestoreStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class FirestoreStub extends io.grpc.stub.AbstractAsyncStub<FirestoreStub> {
        @Override
        protected FirestoreStub build(Channel channel, CallOptions callOptions) {
            return new FirestoreStub(channel, callOptions);
        }

        private FirestoreStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
