/*
 * Connects VideoTrimToolPanel instances to five state events, all delivered on the main thread.
 * The trim start, trim end and presentation-time events refresh the panel's time views, and the
 * video start and stop events refresh its play state. The three name arrays tell the base event
 * set which events it subscribes to in each thread mode. The callback methods map each event to a
 * panel update. The add method registers a panel and, for events already recorded in initStates,
 * posts the matching update so a newly added panel shows current state at once.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TrimSettings_END_TIME;
import ly.img.android.events.$EventCall_TrimSettings_START_TIME;
import ly.img.android.events.$EventCall_VideoState_PRESENTATION_TIME;
import ly.img.android.events.$EventCall_VideoState_VIDEO_START;
import ly.img.android.events.$EventCall_VideoState_VIDEO_STOP;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Dispatches state events to {@link VideoTrimToolPanel} instances.
 */
@Deprecated
public class $VideoTrimToolPanel_EventAccessor extends $EventSet
        implements
        $EventCall_TrimSettings_START_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_TrimSettings_END_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_START.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_PRESENTATION_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_STOP.MainThread<VideoTrimToolPanel> {

    /**
     * The synchronous and worker-thread lists are empty, so this accessor receives events only
     * through its MainThread callbacks.
     */
    private final static String[] synchronyEventNames = new String[]{
    };

    /**
     * Each name here corresponds to one implemented MainThread callback below, written in
     * "Class.EVENT" form.
     */
    private final static String[] mainThreadEventNames = new String[]{
            "TrimSettings.START_TIME",
            "TrimSettings.END_TIME",
            "VideoState.VIDEO_START",
            "VideoState.PRESENTATION_TIME",
            "VideoState.VIDEO_STOP"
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
        // Passing anything other than a VideoTrimToolPanel throws ClassCastException here, before
        // the object is added.
        final VideoTrimToolPanel object = (VideoTrimToolPanel) rawObject;

        super.add(object);

        // Either event maps to one update, so if both VIDEO_START and VIDEO_STOP are in
        // initStates, updatePlayState is still posted only once.
        if (initStates.contains("VideoState.VIDEO_START")
                || initStates.contains("VideoState.VIDEO_STOP")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.updatePlayState();
                }
            });
        }
        // Any of these three events leads to one updateTimeViews post, no matter how many of them
        // are present.
        if (initStates.contains("VideoState.PRESENTATION_TIME")
                || initStates.contains("TrimSettings.START_TIME")
                || initStates.contains("TrimSettings.END_TIME")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.updateTimeViews();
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
    public void $callEvent_TrimSettings_START_TIME_MAIN_TREAD(VideoTrimToolPanel obj, boolean isRevert) {
        // isRevert is ignored; start and end trim changes both just redraw the time views.
        obj.updateTimeViews();
    }

    @Override
    public void $callEvent_TrimSettings_END_TIME_MAIN_TREAD(VideoTrimToolPanel obj, boolean isRevert) {
        obj.updateTimeViews();
    }

    @Override
    public void $callEvent_VideoState_VIDEO_START_MAIN_TREAD(VideoTrimToolPanel obj, boolean isRevert) {
        obj.updatePlayState();
    }

    @Override
    public void $callEvent_VideoState_PRESENTATION_TIME_MAIN_TREAD(VideoTrimToolPanel obj, boolean isRevert) {
        obj.updateTimeViews();
    }

    @Override
    public void $callEvent_VideoState_VIDEO_STOP_MAIN_TREAD(VideoTrimToolPanel obj, boolean isRevert) {
        obj.updatePlayState();
    }
}
