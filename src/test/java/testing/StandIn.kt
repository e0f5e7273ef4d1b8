package testing

import app.config.AppInfo
import app.core.remote.ServiceLocator
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** Starts the stand-in server on a free loopback port and points the app's server config at it. */
object StandIn {
    fun start(dataFile: File = File("stubs/standin/data.json")): HttpServer {
        val server = StandInServer.start(dataFile)
        val servers = mapOf(AppInfo.serverKey() to "http://127.0.0.1:${server.address.port}/")
        RuntimeEnvironment.getApplication().getSharedPreferences(ServiceLocator.PREFS, 0).edit()
            .putString(ServiceLocator.KEY_SERVERS, Gson().toJson(servers)).commit()
        return server
    }
}
