// Stand-in for the editor core: the base of the generated event accessors.
package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.backend.model.EventSetInterface
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

abstract class `$EventSet` : EventSetInterface {
  private val lock = ReentrantReadWriteLock()
  private val objects = ArrayList<Any>()

  /** The names Model.EVENT of the events that the state handler has already raised. */
  @JvmField
  var initStates: Set<String> = emptySet()

  open fun add(obj: Any) {
    lock.write { objects.add(obj) }
  }

  fun remove(obj: Any) {
    lock.write { objects.remove(obj) }
  }

  override fun get(i: Int) = objects.getOrNull(i)

  override fun readLock() = lock.readLock().tryLock()

  override fun readUnlock() = lock.readLock().unlock()

  abstract fun getSynchronyEventNames(): Array<String>

  abstract fun getMainThreadEventNames(): Array<String>

  abstract fun getWorkerThreadEventNames(): Array<String>
}
