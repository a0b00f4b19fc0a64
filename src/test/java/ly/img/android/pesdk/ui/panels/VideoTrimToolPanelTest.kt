/*
 * Tests the trim tool panel under Robolectric on two videos of 95 s and 30 s, 125 s in all. Each
 * test gets a new activity and state from TrimToolExample.load and opens the panel with
 * TrimToolExample.open. It then changes the trim, the playhead or the play state and checks the
 * time texts, toggle, fade or slider. runFor advances the main looper's clock by the given
 * milliseconds and runs what falls due, which the animations need.
 */
package ly.img.android.pesdk.ui.panels

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import ly.img.android.events.`$EventAccessorMap`
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.video_trim.R
import ly.img.android.pesdk.ui.video_trim.TrimToolExample
import ly.img.android.pesdk.ui.widgets.`$TrimSlider_EventAccessor`
import ly.img.android.pesdk.ui.widgets.TrimSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoTrimToolPanelTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val stateHandler = TrimToolExample.load(activity, listOf(95.0, 30.0))
  private val trimSettings = stateHandler.getSettingsModel(TrimSettings::class.java)
  private val videoState = stateHandler.getStateModel(VideoState::class.java)
  private val toggle get() = activity.requireViewById<ToggleButton>(R.id.playPauseToggle)

  private val panelView get() = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

  private fun open() = TrimToolExample.open(stateHandler, activity)

  private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

  private fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

  @Test
  fun loadingRegistersPanelTitleAndAccessors() {
    assertEquals(VideoTrimToolPanel::class.java, UiState.panel("imgly_tool_trim").panelClass)
    assertEquals("Trim", activity.getString(UiState.title("imgly_tool_trim").titleRes))
    assertEquals(`$VideoTrimToolPanel_EventAccessor`::class.java, `$EventAccessorMap`.classAccessorsMap[VideoTrimToolPanel::class.java])
    assertEquals(`$TrimSlider_EventAccessor`::class.java, `$EventAccessorMap`.classAccessorsMap[TrimSlider::class.java])
  }

  @Test
  fun openingAnimatesInAndClosingDetaches() {
    val panel = open()
    val view = panelView
    // Opening starts the fade-in on a hardware layer from alpha 0. After 400 ms of looper time it
    // must have ended at alpha 1 with the layer dropped.
    assertEquals(View.LAYER_TYPE_HARDWARE, view.layerType)
    assertEquals(0f, view.alpha)
    runFor(400)
    assertEquals(1f, view.alpha)
    assertEquals(View.LAYER_TYPE_NONE, view.layerType)

    panel.detach()
    runFor(400)
    assertNull(view.parent)
    // The panel is detached now, so a trim change must no longer reach its duration text, which
    // keeps the 2:05 it had.
    trimSettings.startTimeInNanoseconds = 60_000_000_000
    assertEquals("2:05", view.requireViewById<TextView>(R.id.duration).text.toString())
  }

  @Test
  fun timesFollowTrimAndPlayback() {
    open()
    assertEquals("0:00", text(R.id.currentTime))
    assertEquals("2:05", text(R.id.duration))

    // 125.7 s shows as 2:05, not 2:06, while the total is 125 s; after the 10 s start trim it
    // shows 1:55.
    videoState.presentationTimeInNanoseconds = 125_700_000_000
    assertEquals("2:05", text(R.id.currentTime))
    trimSettings.startTimeInNanoseconds = 10_000_000_000
    assertEquals("1:55", text(R.id.currentTime))
    assertEquals("1:55", text(R.id.duration))
    trimSettings.endTimeInNanoseconds = 70_000_000_000
    assertEquals("1:00", text(R.id.duration))
  }

  @Test
  fun timesNeverGoBelowZero() {
    // Set before opening, so the texts come from the state the panel finds on attach. An end 5 s
    // before the start and a playhead 5 s before the start both give -5 s, which shows as 0:00.
    trimSettings.startTimeInNanoseconds = 10_000_000_000
    trimSettings.endTimeInNanoseconds = 5_000_000_000
    videoState.presentationTimeInNanoseconds = 5_000_000_000
    open()
    assertEquals("0:00", text(R.id.currentTime))
    assertEquals("0:00", text(R.id.duration))
  }

  @Test
  fun toggleClickPlaysAndPauses() {
    open()
    toggle.performClick()
    assertTrue(videoState.isPlaying)
    assertFalse(toggle.isChecked)
    toggle.performClick()
    assertFalse(videoState.isPlaying)
    assertTrue(toggle.isChecked)
  }

  @Test
  fun toggleFollowsPlayStateAlsoWhenOpenedAfter() {
    videoState.startVideo()
    open()
    assertFalse(toggle.isChecked)
    videoState.stopVideo()
    assertTrue(toggle.isChecked)
  }

  @Test
  fun touchOnSliderMovesTheNearerTrimBound() {
    open()
    // Runs what is already due on the main looper before the slider's width is read.
    runFor(0)
    val slider = panelView.getChildAt(1)
    fun touch(x: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 1f, 0))

    // A quarter of 125 s is 31.25 s, nearer the start, so the start moves; 125 - 31.25 = 93.75 s
    // shows as 1:33.
    touch(slider.width / 4f)
    assertEquals(31_250_000_000, trimSettings.startTimeInNanoseconds)
    assertEquals("1:33", text(R.id.duration))

    stateHandler.getSettingsModel(VideoCompositionSettings::class.java).addVideo(35_000_000_000)
    // With a 35 s video added, the total is 160 s, and 0.9 of it is 144 s. That is 16 s from the
    // end and 112.75 s from the start, so the end moves; 144 - 31.25 = 112.75 s shows as 1:52.
    touch(slider.width * 0.9f)
    assertEquals(144_000_000_000, trimSettings.endTimeInNanoseconds)
    assertEquals("1:52", text(R.id.duration))
  }
}
