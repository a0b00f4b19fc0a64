// Stand-in for the editor core: the event calls by name, each registered by its own class.
package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.backend.model.EventCall

object ImglyEventDispatcher {
  /** Keyed Model_EVENT. */
  @JvmField
  val eventInterfaces = HashMap<String, EventCall>()

  fun eventCall(key: String): EventCall = eventInterfaces[key]
      ?: Class.forName("ly.img.android.events.\$EventCall_$key").let { eventInterfaces.getValue(key) }
}
