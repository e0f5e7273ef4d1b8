// Stand-in for the servers the app calls (the weather server and the config server): a small HTTP
// server on loopback that builds every answer from a data file it reads at each request.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object StandInServer {
    /** The answers by request path: each builds the reply's `data` from the data file. */
    private val routes: Map<String, (JsonObject) -> Any?> = WeatherAnswers.routes + ConfigAnswers.routes

    /** Starts the server on loopback; port 0 takes a free one (see the returned server's address). */
    fun start(dataFile: File, port: Int = 0): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val route = routes[exchange.requestURI.path]
            val reply = if (route == null) null else {
                val data = JsonParser.parseString(dataFile.readText()).asJsonObject
                Gson().toJson(mapOf("code" to 1, "msg" to "ok", "data" to route(data))).toByteArray()
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            exchange.close()
        }
        server.start()
        return server
    }

    /** Arguments: the data file, then the port (default 8080). */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(File(args.getOrElse(0) { "stubs/standin/data.json" }), args.getOrNull(1)?.toInt() ?: 8080)
        println("stand-in server on http://127.0.0.1:${server.address.port}/")
    }
}
