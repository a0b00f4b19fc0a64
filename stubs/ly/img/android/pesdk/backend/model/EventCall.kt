// Stand-in for the editor core: calls an event on an event set's listeners, in three flavours.
package ly.img.android.pesdk.backend.model

interface EventCall {
  fun call(eventCall: EventSetInterface, isRevert: Boolean) {}
  fun callInMainThread(eventCall: EventSetInterface, isRevert: Boolean) {}
  fun callOnWorkerThread(eventCall: EventSetInterface, isRevert: Boolean) {}
}
