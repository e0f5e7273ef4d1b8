/*
 * Plays a looping raw audio resource from a started service that cannot be bound. onStartCommand
 * compares the intent action with three decoded strings to choose start, stop-and-release or
 * pause. The player field is the only shared state. It is created on a start action when absent,
 * and it is cleared after release on stop, low memory and destroy, so a later start builds a fresh
 * player. Log lines are written only while AppState.debugEnabled is set.
 */
package com.components.weatherbase.utils

import android.app.Service
import android.content.Intent
import android.lwhykwza.dzykwpower.R
import android.media.MediaPlayer
import android.os.IBinder
import android.util.Log
import com.kz.f.StringDecoder
import app.state.AppState
import com.kz.f.StringDecoder as StringCodec

class BgmService : Service() {

    /**
     * 音乐播放器
     */
    var player: MediaPlayer? = null

    /**
     * Decoding runs on every create, but the message is logged only while debug is enabled.
     */
    override fun onCreate() {
        super.onCreate()
        val msg = StringDecoder.decode(byteArrayOf(), 150)
        if (AppState.debugEnabled) {
            Log.i("component", msg)
        }
    }

    /**
     * Under memory pressure the player is torn down exactly as for the stop action, so the next
     * start creates it again.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Releases and clears the player before handing off to the superclass.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Returning null means clients cannot bind; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent, "null" is appended to the message and no branch below matches.
        val msg = StringCodec.decode(byteArrayOf(), 181) + intent?.action
        if (AppState.debugEnabled) {
            Log.i("component", msg)
        }
        when (intent?.action) {
            StringCodec.decode(byteArrayOf(), 178) -> {
                try {
                    // Reusing an existing player keeps repeated start actions from creating a
                    // second MediaPlayer.
                    if (player == null) {
                        //创建播放器
                        player = MediaPlayer.create(this, R.raw.a4l)
                        //循环播放
                        player?.isLooping = true
                    }
                    //监听准备就绪时 完成初始化工作 开始播放
                    player?.setOnPreparedListener {
                        player?.start()
                    }
                    //询问系统并进行播放
                    player?.prepare()
                } catch (e: Exception) {
                    // Failures from create or prepare only print the message to standard output;
                    // the service keeps running.
                    System.out.print(e.message)
                }
            }
            StringDecoder.decode(byteArrayOf(), 23) -> {
                // Clearing the field after release makes the next start action build a new player
                // instead of touching a released one.
                player?.stop()
                player?.release()
                player = null
            }
            StringCodec.decode(byteArrayOf(), 192) -> {
                // Pause keeps the player allocated; only stop, low memory and destroy release it.
                player?.pause()
            }
        }
        // The value from Service's default implementation decides how the system restarts the
        // service if it is killed.
        return super.onStartCommand(intent, flags, startId)
    }


    companion object {
        const val ZERO = 0;

        init {
            StringCodec.decode(byteArrayOf(), 99)
            StringDecoder.decode(byteArrayOf(), 103)
            StringCodec.decode(byteArrayOf(), 80)
        }
    }
}
