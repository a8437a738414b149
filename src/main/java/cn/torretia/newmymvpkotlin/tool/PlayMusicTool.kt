/*
 * Keeps one app-wide MediaPlayer plus three toggles: background play, noise, and a 15-minute stop
 * timer. setPlayUrl asks AudioFocusTool for focus, and on result 0 it replaces the player.
 * Progress is reported through NumberInterface codes: -1 for an error or empty URL, 0 for prepared
 * and started, 1 for completed, and 2 for seek done. stopPlay releases the player and cancels the
 * timer, so every toggle or timer path that calls it ends playback.
 */
package cn.torretia.newmymvpkotlin.tool

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import java.util.Timer

object PlayMusicTool {


    private var isBackstagePlay = true   //是否开启后台播放
    private var isNoise = true   //自动消噪
    private var isTimer = true   //15分钟定时


    fun setBackstagePlay(){
        isBackstagePlay = !isBackstagePlay
    }
    fun getBackstagePlay():Boolean{
        return isBackstagePlay
    }

    /**
     * Switching this off stops any current playback at once.
     */
    fun setNoise(){
        isNoise = !isNoise
        if (!isNoise){
            stopPlay()
        }
    }
    fun getNoise():Boolean{
        return isNoise
    }
    fun setTimer(){
        isTimer = !isTimer
        // Turning the switch on arms a fresh 15-minute countdown even when nothing is playing;
        // stopPlay copes with a null player when it fires.
        if (isTimer){
            startTimer()
        }else{
            timer15?.cancel()
        }
    }
    fun getTimer():Boolean{
        return isTimer
    }

    internal var playTool: MediaPlayer? = null
    var timer15: Timer? = null

    fun setPlayUrl(url: String,eventCall: NumberInterface?){
        if (TextUtils.isEmpty(url)){
            eventCall?.numberEvent(-1)
            return
        }
        val focusResultCall = NumberInterfaceCustom({ focusResult ->
            //回调值为0时重新创建播放器并开始播放
            if (focusResult == 0) {
                // Any previous player is released first, so only one instance holds the music
                // stream.
                stopPlay()
                playTool = MediaPlayer()
                playTool?.apply {
                    setDataSource(url)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()
                    isLooping = false
                }
                playTool?.apply {
                    setOnPreparedListener {
                        eventCall?.numberEvent(0)
                        it.start()
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    setOnErrorListener { _, _, _ ->
                        eventCall?.numberEvent(-1)
                        true
                    }
                    setOnCompletionListener {
                        eventCall?.numberEvent(1)
                    }
                    setOnSeekCompleteListener {
                        eventCall?.numberEvent(2)
                    }
                }
                // Each new track restarts the 15-minute countdown from zero.
                startTimer()
            }
        })
        AudioFocusTool.requestFocus(focusResultCall)
    }

    /**
     * The timer is only armed when the 15-minute switch is on. 60 * 15 * 1000 = 900000 ms, which is 15
     * minutes. stopPlay then runs on the main thread, where the player is used.
     */
    internal fun startTimer(){
        if (isTimer){
            timer15?.cancel()
            timer15 = Timer()
            timer15!!.schedule(MyTimerTaskTool(run = {
                Handler(Looper.getMainLooper()).post { stopPlay() }
            }), 60 * 15 * 1000)
        }
    }
    fun stopPlay(){
         playTool?.let {
             if (it.isPlaying){
                 it.stop()
             }
             it.release()
         }
        playTool = null
        timer15?.cancel()
    }
    fun startPlay(){
        playTool?.start()
    }
    fun pausePlay(){
        playTool?.pause()
    }
    fun setBg(){
       // With background play off, this ends the track and cancels the timer through stopPlay.
       if (!isBackstagePlay){
           stopPlay()
       }
    }

}
