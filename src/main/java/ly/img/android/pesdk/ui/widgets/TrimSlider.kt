/*
 * Draws the composition as a bar of segments, one per video and sized by its length, shades the
 * time before the trim start and after the trim end, and marks the playhead with a red line. It
 * takes its models from the StateHandler of its context and listens for settings events only while
 * attached to a window. updateVideoList and onUpdateCurrentTime cache the lengths and the playhead
 * and ask for a redraw. Until updateVideoList has run, totalLength is 0, so onDraw draws nothing
 * and every touch maps to time 0.
 */
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import kotlin.math.abs

/**
 * Shows the composition's videos, the trim and the playhead; a touch moves the nearer trim bound
 * to the touched time.
 */
class TrimSlider(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private val stateHandler = StateHandler.findInViewContext(context)
  private val trimSettings = stateHandler.getSettingsModel(TrimSettings::class.java)
  private val videoState = stateHandler.getStateModel(VideoState::class.java)
  private val compositionSettings = stateHandler.getSettingsModel(VideoCompositionSettings::class.java)
  private val paint = Paint()
  private var videoLengths = listOf<Long>()
  private var totalLength = 0L
  private var currentTime = 0L

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    stateHandler.registerSettingsEventListener(this)
  }

  override fun onDetachedFromWindow() {
    stateHandler.unregisterSettingsEventListener(this)
    super.onDetachedFromWindow()
  }

  internal fun updateVideoList() {
    videoLengths = compositionSettings.videos.toList()
    totalLength = videoLengths.sum()
    invalidate()
  }

  internal fun onUpdateCurrentTime() {
    currentTime = videoState.presentationTimeInNanoseconds
    invalidate()
  }

  /** The trim end, where an end of -1 stands for the whole length. */
  private val trimEnd
    get() = trimSettings.endTimeInNanoseconds.let { if (it < 0) totalLength else it }

  /**
   * Maps nanoseconds to pixels in proportion: with a width of 1000 and 125 s in all, 31.25 s lands
   * at x 250.
   */
  private fun xOf(time: Long) = width * time.toFloat() / totalLength

  override fun onDraw(canvas: Canvas) {
    if (totalLength <= 0) return
    val bottom = height.toFloat()
    var start = 0L
    videoLengths.forEachIndexed { i, length ->
      paint.color = if (i % 2 == 0) Color.BLUE else Color.CYAN
      canvas.drawRect(xOf(start), 0f, xOf(start + length), bottom, paint)
      start += length
    }
    paint.color = Color.argb(170, 0, 0, 0)
    canvas.drawRect(0f, 0f, xOf(trimSettings.startTimeInNanoseconds), bottom, paint)
    canvas.drawRect(xOf(trimEnd), 0f, width.toFloat(), bottom, paint)
    paint.color = Color.RED
    paint.strokeWidth = 4f
    canvas.drawLine(xOf(currentTime), 0f, xOf(currentTime), bottom, paint)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
      val time = (event.x.toDouble() / width * totalLength).toLong().coerceIn(0L, totalLength)
      // The nearer bound moves, and the start wins a tie. At 31.25 s of 125 s with no end trim,
      // the start is 31.25 s away and the end 93.75 s, so the start moves.
      if (abs(time - trimSettings.startTimeInNanoseconds) <= abs(time - trimEnd)) {
        trimSettings.startTimeInNanoseconds = time
      } else {
        trimSettings.endTimeInNanoseconds = time
      }
      invalidate()
    }
    // Returning true also for ACTION_DOWN keeps the gesture's later ACTION_MOVE events coming to
    // this view.
    return true
  }
}
