/*
 * Wraps VideoView to play a looping video that is stretched to fill the view, with playback driven
 * by a host lifecycle. setUpVideo sets the source and the listeners, and observeLifecycle
 * registers the view so that start, pause, resume and stop events call the matching methods.
 * Rendering start and playback errors are reported through two SingleLiveEvent streams, which are
 * exposed read-only.
 */
package net.brasaro.solsania.presentation

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.AttributeSet
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

@Suppress("DEPRECATION")
class SolsaNiaVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        /**
         * Info code that the info listener treats as rendering started; other codes pass through
         * unhandled.
         */
        private const val RENDERING_STARTED_STATUS = 3
    }

    /**
     * Milliseconds captured on pause and sought to on start; it stays 0 until the first pause.
     */
    private var savedPosition = 0

    private val renderingStartedEvent = SingleLiveEvent<Unit>()
    val videoRenderingStartedEvent: SingleLiveEvent<Unit>
        get() = renderingStartedEvent

    private val playbackErrorEvent = SingleLiveEvent<Unit>()
    val videoPlaybackErrorEvent: SingleLiveEvent<Unit>
        get() = playbackErrorEvent

    /**
     * Applies a scale transformation to stretch the video on one of its dimensions
     */
    private fun fitVideoAspect(mediaPlayer: MediaPlayer, videoView: VideoView) {
        val videoWidth = mediaPlayer.videoWidth
        val videoHeight = mediaPlayer.videoHeight
        val videoProportion = videoWidth.toFloat() / videoHeight.toFloat()
        val screenWidth = videoView.width
        val screenHeight = videoView.height
        val screenProportion = screenWidth.toFloat() / screenHeight.toFloat()

        // Stretches one axis by the aspect mismatch: a 1.78 video in a 0.5625 view gives a ratio
        // of about 3.16, so scaleX becomes 3.16; a ratio of 0.5 would set scaleY to 2.
        val ratio = videoProportion / screenProportion
        if (ratio >= 1f) {
            videoView.scaleX = ratio
        } else {
            videoView.scaleY = 1f / ratio
        }
    }

    /**
     * Bind the lifecycle of the Android component declaring the view to the lifecycle of the video player
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlaying() {
        // Captured before ON_STOP's stopPlayback so that startPlaying can seek back here.
        savedPosition = currentPosition
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlaying() {
        resume()
    }

    /**
     * Sets the video source and its error, info and prepared listeners
     */
    fun setUpVideo(videoPath: String) {
        // Play without requesting audio focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        setVideoPath(videoPath)

        setOnErrorListener { _, _, _ ->
            playbackErrorEvent.call()
            // Returning true marks the error as handled, which skips VideoView's default error
            // handling.
            true
        }

        setOnInfoListener { _, what, _ ->
            if (what == RENDERING_STARTED_STATUS) {
                renderingStartedEvent.call()
                true
            } else false
        }

        setOnPreparedListener { mp ->
            fitVideoAspect(mp, this)
            // Looping restarts the video when it reaches its end.
            mp.isLooping = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startPlaying() {
        // Seeks first so playback continues from the saved position.
        seekTo(savedPosition)
        start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopPlaying() {
        stopPlayback()
    }
}
