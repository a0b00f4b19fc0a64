// Stand-in for the editor core: the trim of the composition.
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.annotations.StateEvents
import ly.img.android.pesdk.backend.model.state.manager.Settings

class TrimSettings : Settings<TrimSettings.Event>(Event::class.java) {
  @StateEvents
  enum class Event { START_TIME, END_TIME }

  var startTimeInNanoseconds = 0L
    set(value) {
      field = value
      dispatchEvent(Event.START_TIME)
    }

  /** -1 for no end trim. */
  var endTimeInNanoseconds = -1L
    set(value) {
      field = value
      dispatchEvent(Event.END_TIME)
    }
}
