/*
 * Requests and abandons audio focus for music playback, and pauses or resumes PlayMusicTool as
 * focus changes. On API 26 and later, requestFocus builds an AudioFocusRequest with game-usage
 * music attributes and keeps it in focusRequest, so releaseAudioFocus can abandon that same
 * request. On older versions afChangeListener is passed directly instead. The request result is
 * turned into a NumberInterface code: -1 for failure, and 0 for a granted or delayed grant.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

object AudioFocusTool {

    private var focusRequest: AudioFocusRequest? = null
    private val mAudioManager =
        AppClient.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    //    请求音频焦点
    fun requestFocus(numberInterface: NumberInterface) {
        // Both branches give the AudioManager request result constant, which requestFocusResult
        // then maps to a callback code.
        val focus: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建属性
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME) // 游戏音频
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 音乐内容
                .build()
            //创建焦点请求
            focusRequest = AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN
            )
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true) // 接受延迟获得焦点
                .setWillPauseWhenDucked(true) // 焦点被压低时暂停播放
                .setOnAudioFocusChangeListener(afChangeListener)
                .build()
            //请求焦点
            mAudioManager.requestAudioFocus(focusRequest!!);
        } else {
            //请求焦点
            mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
        }
        //处理焦点结果
        requestFocusResult(focus, numberInterface)

    }

    //    焦点变化监听
    private val afChangeListener = AudioManager.OnAudioFocusChangeListener { focus ->
        when (focus) {
            // Permanent and transient loss both pause playback; any other change code, such as a
            // duckable loss, matches no branch and leaves playback as it is.
            AudioManager.AUDIOFOCUS_LOSS -> {
                PlayMusicTool.pausePlay()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                PlayMusicTool.pausePlay()
            }
            // Regaining focus restarts playback, and this includes a delayed grant that arrives
            // after the request returned.
            AudioManager.AUDIOFOCUS_GAIN -> {
                PlayMusicTool.startPlay()
            }
        }
    }


    //取消焦点请求
    fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without an earlier requestFocus on API 26 and later there is no request to abandon,
            // so the method returns early.
            if (focusRequest == null) return
            mAudioManager.abandonAudioFocusRequest(focusRequest!!)
        } else {
            // Before API 26 focus is tied to the listener, so the same listener instance must be
            // passed to abandon it.
            mAudioManager.abandonAudioFocus(afChangeListener)
        }
    }


    //    结果处理
    private fun requestFocusResult(focus: Int, numberInterface: NumberInterface) {
        // A result other than the three request constants produces no callback at all.
        if (focus == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            //请求焦点失败
            ToastShow.showLog("请求焦点失败$focus", javaClass.name)
            numberInterface.numberEvent(-1)
        } else if (focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //请求焦点成功
            ToastShow.showLog("请求焦点成功$focus", javaClass.name)
            numberInterface.numberEvent(0)
        } else if (focus == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
            //焦点失败，但在准备就绪后获得了焦点
            ToastShow.showLog("具有延迟性请求焦点成功$focus", javaClass.name)
            // A delayed grant reports 0 just like a full grant; playback then resumes later
            // through the listener's AUDIOFOCUS_GAIN branch.
            numberInterface.numberEvent(0)
        }
    }


}
