/*
 * Routes each incoming message to observers registered by opcode, by the Java type an
 * OpcodeTypeRegistry maps the opcode to, or to raw byte observers, and records in protoLevel the
 * format of the last non-empty message. Subclasses feed it through dispatchJson for string
 * payloads and dispatchProto for binary ones. The add methods only append, so one opcode or type
 * can have several observers, called in registration order.
 */
package app.multiplay

import app.logging.alwaysRed
import app.flags.FlagStore
import app.logging.GameLogger
import com.badlogic.gdx.utils.Base64Coder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pribenia.games.engine.network.ProtoLevel
import java.lang.reflect.Type
import app.flags.networkLog

/**
 * Dispatches incoming data to three kinds of observers: byte-payload observers,
 * observers keyed by the type registered for an opcode, and observers keyed by opcode.
 *
 * MessageDispatcher itself stays generic — it knows nothing about scene classes.
 */
open class MessageDispatcher(
    private val typeRegistry: OpcodeTypeRegistry,
    private val gson: Gson,
    private val log: GameLogger
) {
    fun interface TypedObserver<T> {
        fun onData(data: T)
    }

    fun interface ByteObserver {
        fun onData(data: ByteArray)
    }

    /**
     * Type observers are looked up by the type registered for an opcode, so one type observer
     * hears every opcode mapped to that type.
     */
    private val typeObservers = LinkedHashMap<Type, MutableList<TypedObserver<*>>>()
    private val opcodeObservers = LinkedHashMap<Long, MutableList<TypedObserver<*>>>()
    private val protoObservers = LinkedHashMap<Long, MutableList<ByteObserver>>()

    /** Type of network data received by the game. */
    var protoLevel: ProtoLevel = ProtoLevel.NO_PROTO
        private set

    fun <T> addOpcodeObserver(opcode: Long, observer: TypedObserver<T>) {
        if (!opcodeObservers.containsKey(opcode)) {
            opcodeObservers[opcode] = ArrayList()
        }
        opcodeObservers[opcode]!!.add(observer)
    }

    fun addProtoObserver(opcode: Long, observer: ByteObserver) {
        if (!protoObservers.containsKey(opcode)) {
            protoObservers[opcode] = ArrayList()
        }
        protoObservers[opcode]!!.add(observer)
    }

    fun <T> addTypeObserver(type: Class<T>, observer: TypedObserver<T>) {
        if (!typeObservers.containsKey(type)) {
            typeObservers[type] = ArrayList()
        }
        // The unchecked cast lets one list hold observers of different type parameters; dispatch
        // casts back when delivering.
        typeObservers[type]!!.add(observer as TypedObserver<Any>)
    }

    protected fun dispatchJson(opcode: Long, messageStr: String) {
        if (messageStr.isEmpty()) return

        val type = typeRegistry.getType(opcode)

        try {
            // The packed envelope is tried first; Gson's own JsonSyntaxException or the one thrown
            // below sends the message to the legacy branch.
            val packedData = gson.fromJson(messageStr, ProtoPayload::class.java)
            if (!packedData.isPacked() || packedData.getProtoData().isEmpty()) {
                throw JsonSyntaxException("Received data is not protofied.")
            }

            protoLevel = ProtoLevel.PACKED
            val listeners = protoObservers[opcode] ?: return
            for (l in listeners) {
                // Decoding runs once per listener, so each receives its own byte array.
                l.onData(Base64Coder.decode(packedData.getProtoData()))
            }
        } catch (se: JsonSyntaxException) {
            if (FlagStore.networkLog) {
                log.warningLogger.alwaysRed(
                    this.javaClass.toString(),
                    "Reading data in old JSON format. \n[Error] ${se.message}"
                )
            }

            // Legacy path: the raw string is parsed into the registered type once per listener, so
            // observers never share a parsed instance.
            protoLevel = ProtoLevel.NO_PROTO

            val typeListeners = typeObservers[type]
            if (typeListeners != null) {
                for (l in typeListeners) {
                    val obj = gson.fromJson<Any>(messageStr, type)
                    (l as TypedObserver<Any>).onData(obj)
                }
            }

            val opcodeListeners = opcodeObservers[opcode]
            if (opcodeListeners != null) {
                for (l in opcodeListeners) {
                    val obj = gson.fromJson<Any>(messageStr, type)
                    (l as TypedObserver<Any>).onData(obj)
                }
            }
        }
    }

    protected fun dispatchProto(opcode: Long, data: ByteArray) {
        if (data.isEmpty()) return

        // PROTO is recorded even when no observer is registered for this opcode.
        protoLevel = ProtoLevel.PROTO
        val listeners = protoObservers[opcode] ?: return
        for (l in listeners) {
            l.onData(data)
        }
    }
}
