// Stand-in for the editor core: the composition's videos, each a length in nanoseconds.
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.annotations.StateEvents
import ly.img.android.pesdk.backend.model.state.manager.Settings

class VideoCompositionSettings : Settings<VideoCompositionSettings.Event>(Event::class.java) {
  @StateEvents
  enum class Event { VIDEO_LIST_CHANGED, VIDEO_START_TIME }

  val videos = ArrayList<Long>()

  fun addVideo(lengthInNanoseconds: Long) {
    videos += lengthInNanoseconds
    dispatchEvent(Event.VIDEO_LIST_CHANGED)
  }
}
