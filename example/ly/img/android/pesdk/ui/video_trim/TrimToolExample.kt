/*
 * Builds an editor state with videos in a Robolectric activity, opens the trim tool panel on it
 * and prints the panel's title, time texts and play toggle state. load makes the StateHandler and
 * fills the composition. open builds the panel class registered under the trim tool id and
 * attaches it to the activity, so load must run first. VideoTrimToolPanelTest sets up its tests
 * through the same pair.
 */
package ly.img.android.pesdk.ui.video_trim

import android.app.Activity
import android.widget.TextView
import android.widget.ToggleButton
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.panels.AbstractToolPanel
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel
import ly.img.android.pesdk.ui.video_trim.events.`$EventAccessorMap`
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: does the editor's part under Robolectric and prints what the trim panel shows. */
@RunWith(RobolectricTestRunner::class)
class TrimToolExample {
  @Test
  fun run() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Parses the system property videos as lengths in seconds: "95, 30" gives 95.0 and 30.0. Blank
    // entries are dropped, and a non-numeric one throws NumberFormatException.
    val videos = System.getProperty("videos").orEmpty().split(',').filter { it.isNotBlank() }.map { it.trim().toDouble() }
    open(load(activity, videos.ifEmpty { listOf(60.0) }), activity)
    println("title: " + activity.getString(UiState.title(VideoTrimToolPanel.TOOL_ID).titleRes))
    println("current time: " + activity.requireViewById<TextView>(R.id.currentTime).text)
    println("duration: " + activity.requireViewById<TextView>(R.id.duration).text)
    println("toggle checked (paused): " + activity.requireViewById<ToggleButton>(R.id.playPauseToggle).isChecked)
  }

  companion object {
    fun load(activity: Activity, videoSeconds: List<Double>): StateHandler {
      val stateHandler = StateHandler(activity)
      // The value is discarded; reading the field only makes the JVM initialize the class that
      // holds the map.
      `$EventAccessorMap`.classAccessorsMap.size
      INIT(stateHandler)
      val composition = stateHandler.getSettingsModel(VideoCompositionSettings::class.java)
      // Seconds to nanoseconds: 95.0 becomes 95_000_000_000.
      videoSeconds.forEach { composition.addVideo((it * 1e9).toLong()) }
      // The player shows the first frame.
      stateHandler.getStateModel(VideoState::class.java).presentationTimeInNanoseconds = 0
      return stateHandler
    }

    fun open(stateHandler: StateHandler, activity: Activity): AbstractToolPanel {
      val panelClass = UiState.panel(VideoTrimToolPanel.TOOL_ID).panelClass
      val panel = panelClass.getConstructor(StateHandler::class.java).newInstance(stateHandler)
      panel.attach(activity.requireViewById(android.R.id.content))
      return panel
    }
  }
}
