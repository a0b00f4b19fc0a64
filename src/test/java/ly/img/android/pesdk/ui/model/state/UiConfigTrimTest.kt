/*
 * Checks that a UiConfigTrim from a fresh StateHandler survives a Parcel round trip with no
 * changes or non-defaults. It also checks that the CONFIG_DIRTY event reaches a listener once
 * through each of the synchrony, main-thread and worker-thread calls. ListenerAccessor is a
 * hand-made event accessor that names the event in all three lists and records which call came.
 * While the companion flag lockGranted is false, it refuses its read lock, and the test then
 * expects no call.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import ly.img.android.events.`$EventAccessorMap`
import ly.img.android.events.`$EventCall_UiConfigTrim_CONFIG_DIRTY`
import ly.img.android.pesdk.backend.model.state.manager.`$EventSet`
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiConfigTrimTest {
  class Listener {
    val calls = ArrayList<String>()
  }

  class ListenerAccessor : `$EventSet`(),
      `$EventCall_UiConfigTrim_CONFIG_DIRTY`.Synchrony<Listener>,
      `$EventCall_UiConfigTrim_CONFIG_DIRTY`.MainThread<Listener>,
      `$EventCall_UiConfigTrim_CONFIG_DIRTY`.WorkerThread<Listener> {
    private val names = arrayOf("UiConfigTrim.CONFIG_DIRTY")

    /**
     * && stops before super.readLock() when the flag is false, so no read lock is taken that would
     * need releasing.
     */
    override fun readLock() = lockGranted && super.readLock()
    override fun getSynchronyEventNames() = names
    override fun getMainThreadEventNames() = names
    override fun getWorkerThreadEventNames() = names
    override fun `$callEvent_UiConfigTrim_CONFIG_DIRTY`(obj: Listener, isRevert: Boolean) = obj.calls.plusAssign("synchrony")
    override fun `$callEvent_UiConfigTrim_CONFIG_DIRTY_MAIN_TREAD`(obj: Listener, isRevert: Boolean) = obj.calls.plusAssign("main")
    override fun `$callEvent_UiConfigTrim_CONFIG_DIRTY_WORKER_THREAD`(obj: Listener, isRevert: Boolean) = obj.calls.plusAssign("worker")
  }

  private val config = StateHandler(RuntimeEnvironment.getApplication()).getSettingsModel(UiConfigTrim::class.java)

  @Test
  fun restoredFromParcelAndNeverChanged() {
    val parcel = Parcel.obtain()
    config.writeToParcel(parcel, 0)
    // Rewinds to the start of what was written, or createFromParcel would read from its end.
    parcel.setDataPosition(0)
    val restored = UiConfigTrim.CREATOR.createFromParcel(parcel)
    assertFalse(restored.hasChanges() || restored.hasNonDefaults() || config.hasChanges() || config.hasNonDefaults())
  }

  @Test
  fun configDirtyReachesListenersInEachFlavourOnlyUnderTheReadLock() {
    `$EventAccessorMap`.classAccessorsMap[Listener::class.java] = ListenerAccessor::class.java
    val listener = Listener()
    StateHandler.findInViewContext(RuntimeEnvironment.getApplication()).registerSettingsEventListener(listener)
    config.dispatchEvent(UiConfigTrim.Event.CONFIG_DIRTY)
    assertEquals(listOf("synchrony", "main", "worker"), listener.calls)

    lockGranted = false
    config.dispatchEvent(UiConfigTrim.Event.CONFIG_DIRTY)
    lockGranted = true
    assertEquals(3, listener.calls.size)
  }

  companion object {
    /**
     * Kept in the companion because ListenerAccessor, a nested class, cannot reach the test
     * instance; every accessor reads this one flag.
     */
    var lockGranted = true
  }
}
