/*
 * Connects TrimSlider instances to three state events, all delivered on the main thread. The
 * presentation-time event updates the slider's current time, and the video start time and video
 * list events rebuild its video list. The name arrays declare these subscriptions to the base
 * event set, and the callbacks route each event to one slider method. The add method registers a
 * slider and posts the matching updates for events already present in initStates.
 */
package ly.img.android.pesdk.ui.widgets;

import ly.img.android.events.$EventCall_VideoCompositionSettings_VIDEO_LIST_CHANGED;
import ly.img.android.events.$EventCall_VideoCompositionSettings_VIDEO_START_TIME;
import ly.img.android.events.$EventCall_VideoState_PRESENTATION_TIME;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Dispatches state events to {@link TrimSlider} instances.
 */
@Deprecated
public class $TrimSlider_EventAccessor extends $EventSet
        implements
        $EventCall_VideoCompositionSettings_VIDEO_START_TIME.MainThread<TrimSlider>,
        $EventCall_VideoState_PRESENTATION_TIME.MainThread<TrimSlider>,
        $EventCall_VideoCompositionSettings_VIDEO_LIST_CHANGED.MainThread<TrimSlider> {

    /**
     * These two lists are empty, so TrimSlider events arrive only through the MainThread
     * callbacks.
     */
    private final static String[] synchronyEventNames = new String[]{
    };

    private final static String[] mainThreadEventNames = new String[]{
            "VideoCompositionSettings.VIDEO_START_TIME",
            "VideoState.PRESENTATION_TIME",
            "VideoCompositionSettings.VIDEO_LIST_CHANGED"
    };

    private final static String[] workerThreadEventNames = new String[]{
    };

    /**
     * Add a new instance and call update, if needed.
     * If the new object needs an update and is added during update process, this update
     * must be called instantly. That guaranty that always all objects are up to date.
     *
     * @param rawObject the object to add
     */
    public synchronized void add(Object rawObject) {
        // Any non-TrimSlider argument throws ClassCastException before it reaches the base set.
        final TrimSlider object = (TrimSlider) rawObject;

        super.add(object);

        // Only the presentation-time event triggers the current-time update for a newly added
        // slider.
        if (initStates.contains("VideoState.PRESENTATION_TIME")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onUpdateCurrentTime$pesdk_mobile_ui_video_trim_release();
                }
            });
        }
        // With both VIDEO_LIST_CHANGED and VIDEO_START_TIME present,
        // updateVideoList$pesdk_mobile_ui_video_trim_release is still posted just once.
        if (initStates.contains("VideoCompositionSettings.VIDEO_LIST_CHANGED")
                || initStates.contains("VideoCompositionSettings.VIDEO_START_TIME")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.updateVideoList$pesdk_mobile_ui_video_trim_release();
                }
            });
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    @Override
    public String[] getWorkerThreadEventNames() {
        return workerThreadEventNames;
    }

    @Override
    public void $callEvent_VideoCompositionSettings_VIDEO_START_TIME_MAIN_TREAD(TrimSlider obj, boolean isRevert) {
        // A start-time change rebuilds the whole video list, the same as a list change; isRevert
        // is not used.
        obj.updateVideoList$pesdk_mobile_ui_video_trim_release();
    }

    @Override
    public void $callEvent_VideoState_PRESENTATION_TIME_MAIN_TREAD(TrimSlider obj, boolean isRevert) {
        obj.onUpdateCurrentTime$pesdk_mobile_ui_video_trim_release();
    }

    @Override
    public void $callEvent_VideoCompositionSettings_VIDEO_LIST_CHANGED_MAIN_TREAD(TrimSlider obj, boolean isRevert) {
        obj.updateVideoList$pesdk_mobile_ui_video_trim_release();
    }
}
