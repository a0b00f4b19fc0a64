// Stand-in for the editor core: the listeners of one event accessor, read under its read lock.
package ly.img.android.pesdk.backend.model

interface EventSetInterface {
  fun readLock(): Boolean
  fun readUnlock()

  /** The i-th listener, null past the last. */
  fun get(i: Int): Any?
}
