/*
 * Implements a video trim panel that looks up two time labels and a play/pause toggle in the
 * attached panel view, and starts or stops playback through VideoState when the toggle is clicked.
 * updatePlayState and updateTimeViews, both main-thread methods, refresh those views from
 * VideoState and TrimSettings. They change nothing until onAttached has found the views, because
 * every view access is null-checked. Show and exit animations fade the panel while sliding it
 * vertically over its own height.
 */
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.annotation.Keep
import android.support.annotation.MainThread
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.kotlin_extension.butMin
import ly.img.android.pesdk.ui.video_trim.R
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews
import kotlin.math.floor

/**
 * Tool panel for trimming a video, showing the current playback time and the trimmed duration.
 */
open class VideoTrimToolPanel @Keep constructor(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
  /**
   * Both models are fetched once at construction and read again on each update.
   */
  private val trimSettings = stateHandler.getSettingsModel(TrimSettings::class.java)
  private val videoState = stateHandler.getStateModel(VideoState::class.java)
  private var durationTextView: TextView? = null
  private var currentTimeTextView: TextView? = null
  private var playPauseToggle: ToggleButton? = null


  companion object {
    /** The ToolId is a global usable identifier */
    const val TOOL_ID = "imgly_tool_trim"
    private val LAYOUT = R.layout.imgly_panel_tool_video_trim
  }

  /**
   * Registers TrimSettings as the settings tracked by this panel's history.
   */
  override val historySettings: Array<Class<out Settings<*>>>?
    get() = arrayOf(
        TrimSettings::class.java
    )

  override fun getLayoutResource(): Int = LAYOUT

  final override fun feature() = Feature.TRIM

  override fun onAttached(context: Context, panelView: View) {
    super.onAttached(context, panelView)

    durationTextView = panelView.findViewById(R.id.duration)
    currentTimeTextView = panelView.findViewById(R.id.currentTime)
    playPauseToggle = panelView.findViewById(R.id.playPauseToggle)

    playPauseToggle?.setOnClickListener {
      // The toggle's own checked state is ignored here; the click only flips playback based on
      // VideoState.
      if (videoState.isPlaying) videoState.stopVideo()
      else videoState.startVideo()
    }

  }


  @MainThread
  open fun updatePlayState() {
    // Checked means the video is currently not playing.
    playPauseToggle?.isChecked = !videoState.isPlaying
  }

  @MainThread
  open fun updateTimeViews() {
    // Playback position measured from the trim start, passed through butMin(0L).
    val currentTime = (videoState.presentationTimeInNanoseconds - trimSettings.startTimeInNanoseconds).butMin(0L)

    // A negative end time falls back to the full video duration.
    val endTime = if (trimSettings.endTimeInNanoseconds < 0) videoState.durationInNanoseconds else trimSettings.endTimeInNanoseconds
    val duration = (endTime - trimSettings.startTimeInNanoseconds).butMin(0L)

    currentTimeTextView?.apply {
      // Dividing by 1E9 gives seconds as a Double, which toLong truncates; for example 125.7e9 ns
      // gives 125 s, then floor(125 / 60) = 2 minutes and 125 - 120 = 5 seconds.
      val totalSeconds = (currentTime / 1E9).toLong()
      val minutes = floor(totalSeconds / 60f).toLong()
      val seconds = (totalSeconds - minutes * 60f).toLong()
      text = resources.getString(R.string.vesdk_trim_current_time, minutes, seconds)
    }
    durationTextView?.apply {
      val totalSeconds = (duration / 1E9).toLong()
      val minutes = floor(totalSeconds / 60f).toLong()
      val seconds = (totalSeconds - minutes * 60f).toLong()
      text = resources.getString(R.string.vesdk_trim_duration, minutes, seconds)
    }
  }

  /**
   * Starts transparent and one panel height lower, then rises into place.
   */
  override fun createShowAnimator(panelView: View): Animator {
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f),
        ObjectAnimator.ofFloat(panelView, "translationY", panelView.height.toFloat(), 0f)
    )
    animatorSet.addListener(SetHardwareAnimatedViews(panelView, arrayOf()))
    animatorSet.duration = 300
    return animatorSet
  }

  /**
   * Mirrors the show animation, fading out while sliding down by the panel's height.
   */
  override fun createExitAnimator(panelView: View): Animator {
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f),
        ObjectAnimator.ofFloat(panelView, "translationY", 0f, panelView.height.toFloat())
    )
    animatorSet.addListener(SetHardwareAnimatedViews(panelView, arrayOf()))
    animatorSet.duration = 300
    return animatorSet
  }

  /**
   * Does nothing on detach, so the view references and click listener stay set.
   */
  override fun onDetached() {}

}
