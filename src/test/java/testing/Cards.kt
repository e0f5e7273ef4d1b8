package testing

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Hosts weather cards the way the tab host does, on the stand-in server's answers. */
object Cards {
    /** A copy of the stand-in server's data file, which a test may rewrite (the server reads it at each request). */
    val data: File by lazy {
        File.createTempFile("weather", ".json").apply {
            deleteOnExit()
            writeText(File("stubs/standin/data.json").readText())
            StandIn.start(this)
        }
    }

    /** The data file's content. */
    fun file(): JsonObject = JsonParser.parseString(data.readText()).asJsonObject

    /** The current observation of the data file. */
    fun current(): JsonObject = file().getAsJsonArray("observations")[0].asJsonObject

    /** Sets [key] of the current observation in the data file to [value]. */
    fun change(key: String, value: Number) {
        val file = file()
        file.getAsJsonArray("observations")[0].asJsonObject.addProperty(key, value)
        // Written aside, then moved in place, so that the server never reads half a file.
        File(data.path + ".new").apply { writeText(file.toString()) }.renameTo(data)
    }

    /** The app's frames of [e]'s stack, innermost first, as "class.method". */
    fun appFrames(e: Throwable): List<String> = e.stackTrace
        .filter { frame -> listOf("java", "jdk", "kotlin", "android").none { frame.className.startsWith(it) } }
        .map { "${it.className}.${it.methodName}" }

    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Creates the card of [path] through its DRouter route and shows it in [activity]. */
    fun show(path: String, activity: AppCompatActivity = activity()): Fragment {
        data.exists()
        var card: Fragment? = null
        DRouter.build(path).start(RuntimeEnvironment.getApplication()) { card = it.fragment }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card!!).commitNow()
        return card!!
    }

    /** Runs the main looper until [done] holds, while the requests go out on their own threads. */
    fun idleUntil(done: () -> Boolean) = Screens.waitFor { done().takeIf { it } }
}
