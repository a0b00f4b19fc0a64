/*
 * Registers one shared instance of this dispatcher under the key "UiConfigTrim_CONFIG_DIRTY" in
 * ImglyEventDispatcher.eventInterfaces as soon as the class is loaded. Its three methods follow
 * the same path, one per thread mode. Each takes the event set's read lock, reads entries by index
 * until get returns null, and hands each entry back to the event set, cast to the matching nested
 * callback interface, passing isRevert through. If readLock returns false, nothing is delivered.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class $EventCall_UiConfigTrim_CONFIG_DIRTY implements EventCall {

    static {
        // Registration happens in the static initializer, so the entry exists only after something
        // has loaded this class.
        ImglyEventDispatcher.eventInterfaces.put("UiConfigTrim_CONFIG_DIRTY", new $EventCall_UiConfigTrim_CONFIG_DIRTY());
    }

    @Override
    public void call(EventSetInterface eventCall, boolean isRevert) {
        // When the lock cannot be taken the whole delivery is skipped rather than retried.
        if (eventCall.readLock()) {
            int i = 0;
            Object obj;
            try {
                // The index is post-incremented, so entries 0, 1, 2 and so on are read in turn,
                // and the first null ends the walk. A set holding two objects therefore yields two
                // calls, and the third read returns null.
                while ((obj = eventCall.get(i++)) != null) {
                    ((Synchrony) eventCall).$callEvent_UiConfigTrim_CONFIG_DIRTY(obj, isRevert);
                }
            } finally {
                // Releasing in finally keeps the lock from staying held when a handler throws
                // partway through the walk.
                eventCall.readUnlock();
            }
        }
    }

    /**
     * This works like call, but the event set must implement MainThread, or the cast throws
     * ClassCastException.
     */
    @Override
    public void callInMainThread(EventSetInterface eventCall, boolean isRevert) {
        if (eventCall.readLock()) {
            int i = 0;
            Object obj;
            try {
                while ((obj = eventCall.get(i++)) != null) {
                    (($EventCall_UiConfigTrim_CONFIG_DIRTY.MainThread) eventCall).$callEvent_UiConfigTrim_CONFIG_DIRTY_MAIN_TREAD(obj, isRevert);
                }
            } finally {
                eventCall.readUnlock();
            }
        }
    }

    /**
     * This works like call, but the event set must implement WorkerThread, or the cast throws
     * ClassCastException.
     */
    @Override
    public void callOnWorkerThread(EventSetInterface eventCall, boolean isRevert) {
        if (eventCall.readLock()) {
            int i = 0;
            Object obj;
            try {
                while ((obj = eventCall.get(i++)) != null) {
                    (($EventCall_UiConfigTrim_CONFIG_DIRTY.WorkerThread) eventCall).$callEvent_UiConfigTrim_CONFIG_DIRTY_WORKER_THREAD(obj, isRevert);
                }
            } finally {
                eventCall.readUnlock();
            }
        }
    }

    /**
     * Event sets implement whichever of these three interfaces match the thread modes they listen
     * on.
     */
    public interface Synchrony<T> {
        void $callEvent_UiConfigTrim_CONFIG_DIRTY(T obj, boolean isRevert);
    }

    public interface MainThread<T> {
        void $callEvent_UiConfigTrim_CONFIG_DIRTY_MAIN_TREAD(T obj, boolean isRevert);
    }

    public interface WorkerThread<T> {
        void $callEvent_UiConfigTrim_CONFIG_DIRTY_WORKER_THREAD(T obj, boolean isRevert);
    }
}
