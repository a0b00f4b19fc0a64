// Stand-in for the editor core: the models' base; it holds no values of its own.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel

abstract class Settings<E : Enum<E>> {
  /** Set by the state handler that made this model. */
  internal var stateHandler: StateHandler? = null

  constructor(eventType: Class<E>)

  constructor(parcel: Parcel)

  open fun writeToParcel(dest: Parcel, flags: Int) {}

  open fun hasChanges() = true

  open fun hasNonDefaults() = true

  /** Raises the event, named by this model's simple class name and the constant: `TrimSettings.START_TIME`. */
  fun dispatchEvent(event: E) {
    stateHandler?.dispatch("${javaClass.simpleName}.$event")
  }
}
