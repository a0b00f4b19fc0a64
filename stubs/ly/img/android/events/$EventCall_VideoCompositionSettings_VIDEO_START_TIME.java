// Stand-in for the editor core: a host event call, main-thread flavour only.
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class $EventCall_VideoCompositionSettings_VIDEO_START_TIME implements EventCall {

    static {
        ImglyEventDispatcher.eventInterfaces.put("VideoCompositionSettings_VIDEO_START_TIME", new $EventCall_VideoCompositionSettings_VIDEO_START_TIME());
    }

    @Override
    public void callInMainThread(EventSetInterface eventCall, boolean isRevert) {
        if (eventCall.readLock()) {
            int i = 0;
            Object obj;
            try {
                while ((obj = eventCall.get(i++)) != null) {
                    ((MainThread) eventCall).$callEvent_VideoCompositionSettings_VIDEO_START_TIME_MAIN_TREAD(obj, isRevert);
                }
            } finally {
                eventCall.readUnlock();
            }
        }
    }

    public interface MainThread<T> {
        void $callEvent_VideoCompositionSettings_VIDEO_START_TIME_MAIN_TREAD(T obj, boolean isRevert);
    }
}
