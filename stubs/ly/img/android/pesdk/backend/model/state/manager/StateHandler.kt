// Stand-in for the editor core: one editor's models, and their events' delivery to the listeners.
package ly.img.android.pesdk.backend.model.state.manager

import android.content.Context
import android.content.ContextWrapper
import ly.img.android.events.`$EventAccessorMap`
import ly.img.android.pesdk.utils.ThreadUtils
import java.util.WeakHashMap

class StateHandler(context: Context) : SettingsHolderInterface {
  private val models = HashMap<Class<*>, Settings<*>>()
  private val accessors = HashMap<Class<*>, `$EventSet`>()
  private val raised = HashSet<String>()

  init {
    handlers[context] = this
  }

  fun <T : Settings<*>> getSettingsModel(type: Class<T>): T =
      type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance().also { it.stateHandler = this } })

  fun <T : Settings<*>> getStateModel(type: Class<T>) = getSettingsModel(type)

  fun registerSettingsEventListener(obj: Any) = accessor(obj).add(obj)

  fun unregisterSettingsEventListener(obj: Any) = accessor(obj).remove(obj)

  private fun accessor(obj: Any): `$EventSet` {
    val type = generateSequence(obj.javaClass as Class<*>) { it.superclass }.firstNotNullOf { `$EventAccessorMap`.classAccessorsMap[it] }
    return accessors.getOrPut(type) { (type.getDeclaredConstructor().newInstance() as `$EventSet`).also { it.initStates = raised } }
  }

  /** Raises the event `Model.EVENT`. */
  fun dispatch(event: String) {
    raised += event
    val call by lazy { ImglyEventDispatcher.eventCall(event.replace('.', '_')) }
    for (set in accessors.values.toList()) {
      if (event in set.getSynchronyEventNames()) call.call(set, false)
      if (event in set.getMainThreadEventNames()) ThreadUtils.runOnMainThread { call.callInMainThread(set, false) }
      if (event in set.getWorkerThreadEventNames()) call.callOnWorkerThread(set, false)
    }
  }

  companion object {
    private val handlers = WeakHashMap<Context, StateHandler>()

    @JvmStatic
    fun findInViewContext(context: Context): StateHandler =
        handlers[context] ?: findInViewContext((context as ContextWrapper).baseContext)
  }
}
