// Stand-in for the editor core: the playback state, with no real player or renderer behind it.
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.annotations.StateEvents
import ly.img.android.pesdk.backend.model.state.manager.Settings

class VideoState : Settings<VideoState.Event>(Event::class.java) {
  @StateEvents
  enum class Event { VIDEO_START, VIDEO_STOP, PRESENTATION_TIME }

  var isPlaying = false
    private set

  var presentationTimeInNanoseconds = 0L
    set(value) {
      field = value
      dispatchEvent(Event.PRESENTATION_TIME)
    }

  val durationInNanoseconds
    get() = stateHandler!!.getSettingsModel(VideoCompositionSettings::class.java).videos.sum()

  fun startVideo() {
    isPlaying = true
    dispatchEvent(Event.VIDEO_START)
  }

  fun stopVideo() {
    isPlaying = false
    dispatchEvent(Event.VIDEO_STOP)
  }
}
