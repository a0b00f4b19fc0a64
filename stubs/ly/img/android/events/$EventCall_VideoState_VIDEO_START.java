// Stand-in for the editor core: a host event call, main-thread flavour only.
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class $EventCall_VideoState_VIDEO_START implements EventCall {

    static {
        ImglyEventDispatcher.eventInterfaces.put("VideoState_VIDEO_START", new $EventCall_VideoState_VIDEO_START());
    }

    @Override
    public void callInMainThread(EventSetInterface eventCall, boolean isRevert) {
        if (eventCall.readLock()) {
            int i = 0;
            Object obj;
            try {
                while ((obj = eventCall.get(i++)) != null) {
                    ((MainThread) eventCall).$callEvent_VideoState_VIDEO_START_MAIN_TREAD(obj, isRevert);
                }
            } finally {
                eventCall.readUnlock();
            }
        }
    }

    public interface MainThread<T> {
        void $callEvent_VideoState_VIDEO_START_MAIN_TREAD(T obj, boolean isRevert);
    }
}
