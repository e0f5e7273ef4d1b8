/*
 * Holds one run's outcome and start time, serialized by Gson under "time" and "result".
 */
package app.work.proxy

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class TimedResult constructor(@SerializedName("time") private val timed: Long,
                              @SerializedName("result") val result: Boolean) : Serializable {

    /**
     * This is measured from the current clock each time it is read.
     */
    val elapsedMillis get() = System.currentTimeMillis() - timed
}
