// Stand-in for the app's REST API server (the "mapi" Twirp-style service, which no registry serves
// and which isn't rebuilt): an HTTP server on this machine's loopback that answers the app's
// Retrofit calls, a JSON POST to `<apiBaseUrl><service>/<Method>`, with handlers that keep their
// state in memory. Each part of the program adds the handlers of its own calls in its own file
// (an object that implements [StandInRoutes], listed in [RestStandIn.installAll]); [start] installs them.
// Remote config's `apiBaseUrl` (res/xml/remote_config_defaults.xml) points the app here.
package standin

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** A set of routes that [RestStandIn.start] installs. */
interface StandInRoutes {
    fun install()
}

object RestStandIn {
    const val PORT = 8080

    /** Answers a call: its JSON body and the signed-in caller's uid (null when signed out). */
    fun interface Handler {
        fun handle(body: JsonObject, uid: String?): Any?
    }

    /**
     * Thrown by a handler to answer with an error, in the form that app.coroutines.ApiCall reads:
     * `{"code", "msg", "meta": {"errorType", "title", "message", "updateTarget", "blockType"}}`.
     */
    class Failure(
        val httpCode: Int,
        val code: String,
        val msg: String,
        val meta: Map<String, String?>? = null,
    ) : RuntimeException(msg)

    /** Serialises answers as the app's Retrofit Gson reads them (fields in snake_case). */
    val gson = GsonBuilder()
        .disableHtmlEscaping()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /** The headers of the call that this thread answers, for a handler that reads the app's own (location) headers. */
    val callHeaders = ThreadLocal<com.sun.net.httpserver.Headers?>()

    /** Answers a call that carries no JSON (an image, an upload): its path and body in, the status and bytes out. */
    fun interface RawHandler {
        fun handle(path: String, body: ByteArray): Pair<Int, ByteArray>
    }
    /** The path of the call that this thread answers. */
    val callPath = ThreadLocal<String>()

    private val routes = ConcurrentHashMap<String, Handler>()
    private val rawRoutes = ConcurrentHashMap<String, RawHandler>()
    private val states = ConcurrentHashMap<String, Any>()
    private var server: HttpServer? = null

    /** Adds (or replaces) the handler of `<service>/<Method>`, e.g. "mapi.pb.Now/GetAppLayout". */
    fun route(path: String, handler: Handler) {
        routes[path.trimStart('/')] = handler
    }

    /** The handler of `<service>/<Method>`, if one is installed. */
    fun handler(path: String): Handler? = routes[path.trimStart('/')]

    /** Adds (or replaces) the handler of the calls whose path starts with [prefix], e.g. "/images/". */
    fun rawRoute(prefix: String, handler: RawHandler) {
        rawRoutes[prefix] = handler
    }

    /** The URL of a placeholder image named [name] (a game, a banner), served by this server in a colour of its own. */
    fun imageUrl(name: String) = "http://127.0.0.1:$PORT/images/$name.png"

    /** The in-memory state kept under [key], made by [init] on first use and shared by handlers. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(key: String, init: () -> T): T = states.getOrPut(key, init) as T

    /** Starts the server on the loopback, with every part's [StandInRoutes] installed. */
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        installAll()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/", ::serve)
            executor = Executors.newCachedThreadPool { Thread(it, "rest-stand-in").apply { isDaemon = true } }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        NotificationRoutes.stopFeeds()
        ConnectionsGrpcStandIn.stop()
        states.clear()
    }

    /** Answers one call with the JSON the handler returns, or the error form of a [Failure]. */
    fun call(path: String, body: JsonObject, uid: String?): Pair<Int, String> {
        // A route ending in "/" takes the paths under it (the rest names a resource: callPath).
        val handler = routes[path.trimStart('/')]
            ?: routes.entries.firstOrNull { it.key.endsWith("/") && path.trimStart('/').startsWith(it.key) }?.value
            ?: return 404 to errorJson("bad_route", "no handler for $path", null)
        callPath.set(path.trimStart('/'))
        return try {
            when (val answer = handler.handle(body, uid)) {
                null, Unit -> 200 to "{}"
                is JsonElement -> 200 to answer.toString()
                else -> 200 to gson.toJson(answer)
            }
        } catch (e: Failure) {
            e.httpCode to errorJson(e.code, e.msg, e.meta)
        }
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        rawRoutes.entries.firstOrNull { path.startsWith(it.key) }?.let { (_, handler) ->
            try {
                val (status, bytes) = handler.handle(path, exchange.requestBody.readBytes())
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
            } finally {
                exchange.close()
            }
            return
        }
        try {
            val (status, json) = try {
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = JsonParser.parseString(text.ifBlank { "{}" }).takeIf { e -> e.isJsonObject }?.asJsonObject ?: JsonObject()
                callHeaders.set(exchange.requestHeaders)
                call(exchange.requestURI.path, body, uidOf(exchange.requestHeaders.getFirst("Authorization")))
            } catch (e: Exception) {
                500 to errorJson("internal", e.toString(), null)
            }
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** The uid of the bearer ID token (the `user_id` claim of the sign-in stand-in's JWT). */
    fun uidOf(authorization: String?): String? {
        val token = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]))
            JsonParser.parseString(payload).asJsonObject.get("user_id")?.asString
        } catch (e: RuntimeException) {
            null
        }
    }

    private fun errorJson(code: String, msg: String, meta: Map<String, String?>?): String =
        gson.toJson(mapOf("code" to code, "msg" to msg, "meta" to meta))

    /** A placeholder PNG: one solid colour that the name picks. */
    private fun placeholderPng(name: String): ByteArray {
        val image = java.awt.image.BufferedImage(200, 80, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.5f, 0.7f)
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Installs the routes of each part of the program. */
    private fun installAll() {
        rawRoute("/images/") { path, _ -> 200 to placeholderPng(path) }
        listOf(StartRoutes, MainShellRoutes, RegisterStandIn, WalletStandIn, KycRoutes, ContactSyncRoutes, ContainerStandIn, ReferralRoutes, SocialRoutes, PlayTabRoutes, GameDetailRoutes, NotificationRoutes, OnboardingRoutes, RewardRoutes, LmsRoutes, WalkthroughRoutes, ProfileActivityRoutes, ConnectRoutes, PassesRoutes, ChatRoutes, ContestJoinRoutes, LeaderboardRoutes, PlayOfTheDayRoutes, PostGameRoutes, ProfileWinsRoutes, ConnectionsGrpcStandIn, PushRoutes, WebPageRoutes).forEach { it.install() }
    }
}
