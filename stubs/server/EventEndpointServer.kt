/*
 * Stand-in for the analytics event endpoint (its track and engage calls), which can't be had here. Written from
 * the app's client (places.remote.RequestConfigurator, analytics2.AnalyticsRemoteDataSource): a POST to
 * BASE/track or BASE/engage with a JSON array body. Each track item is {event, properties} whose properties carry
 * the project token as "token"; each engage item is {$token, $distinct_id, $set | $add}. A batch is accepted only
 * when every item is well formed and carries the configured token; the answer is {"status":1} (accepted) or
 * {"status":0,"error":...} with a 4xx status, which the client tells apart. It keeps and prints what it accepted.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetSocketAddress
import java.net.URI

/**
 * The event endpoint on 127.0.0.1 at the port of [baseUrl], accepting batches with [token]. [reachable] false closes
 * the port (as a lost network would) and true opens it again; what was accepted is kept across.
 */
class EventEndpointServer(baseUrl: String, private val token: String) : AutoCloseable {
    private val port = URI(baseUrl).port
    private var server: HttpServer? = null

    /** The accepted track events, in arrival order. */
    val events: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The profiles by distinct id: what $set set and $add added up. */
    val profiles: MutableMap<String, MutableMap<String, JsonElement>> = java.util.concurrent.ConcurrentHashMap()

    var reachable: Boolean
        get() = server != null
        set(value) {
            if (value && server == null) open() else if (!value) server?.stop(0).also { server = null }
        }

    fun start(): EventEndpointServer = apply { reachable = true }

    override fun close() {
        reachable = false
    }

    private fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/track") { answer(it, ::track) }
            createContext("/engage") { answer(it, ::engage) }
            start()
        }
    }

    private fun answer(exchange: HttpExchange, handle: (List<JsonObject>) -> Unit) {
        val (code, body) = try {
            require(exchange.requestMethod == "POST") { "POST only" }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val items = Json.parseToJsonElement(text) as? JsonArray ?: throw IllegalArgumentException("body is no JSON array")
            handle(items.map { it as? JsonObject ?: throw IllegalArgumentException("item is no JSON object") })
            200 to """{"status":1,"error":null}"""
        } catch (e: SecurityException) {
            401 to error(e)
        } catch (e: Exception) {
            400 to error(e)
        }
        if (code != 200) println("event endpoint: ${exchange.requestURI.path} refused: $body")
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(e: Exception) = """{"status":0,"error":${JsonPrimitive(e.message ?: e.toString())}}"""

    private fun checkToken(value: JsonElement?) {
        if ((value as? JsonPrimitive)?.contentOrNull != token) throw SecurityException("invalid project token")
    }

    /** Checks the whole batch before keeping any of it. */
    private fun track(items: List<JsonObject>) {
        for (item in items) {
            require((item["event"] as? JsonPrimitive)?.isString == true) { "event name missing" }
            checkToken((item["properties"] as? JsonObject ?: throw IllegalArgumentException("properties missing"))["token"])
        }
        for (item in items) {
            events += item
            println("event endpoint: track ${item["event"]!!.jsonPrimitive.content} ${item["properties"]}")
        }
    }

    private fun engage(items: List<JsonObject>) {
        for (item in items) {
            checkToken(item["\$token"])
            require((item["\$distinct_id"] as? JsonPrimitive)?.isString == true) { "\$distinct_id missing" }
            require(item["\$set"] is JsonObject || item["\$add"] is JsonObject) { "no \$set or \$add" }
            (item["\$add"] as? JsonObject)?.values?.forEach {
                require((it as? JsonPrimitive)?.doubleOrNull != null) { "\$add takes numbers" }
            }
        }
        for (item in items) {
            val id = item["\$distinct_id"]!!.jsonPrimitive.content
            val profile = profiles.getOrPut(id) { java.util.concurrent.ConcurrentHashMap() }
            (item["\$set"] as? JsonObject)?.let { profile.putAll(it) }
            (item["\$add"] as? JsonObject)?.forEach { (key, value) ->
                val sum = ((profile[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0) + value.jsonPrimitive.doubleOrNull!!
                profile[key] = JsonPrimitive(if (sum % 1.0 == 0.0) sum.toLong() else sum)
            }
            println("event endpoint: engage $id $item -> profile $profile")
        }
    }
}
