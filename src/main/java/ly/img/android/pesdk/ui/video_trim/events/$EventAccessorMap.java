/*
 * Adds this module's accessors to one shared class-to-accessor map. It first forces the other
 * modules' maps to initialize so their entries are present, then adds the entries for
 * VideoTrimToolPanel and TrimSlider.
 */
package ly.img.android.pesdk.ui.video_trim.events;

import java.util.HashMap;

import ly.img.android.pesdk.ui.panels.$VideoTrimToolPanel_EventAccessor;
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel;
import ly.img.android.pesdk.ui.widgets.$TrimSlider_EventAccessor;
import ly.img.android.pesdk.ui.widgets.TrimSlider;

/**
 * Contains map of every eventAccessor by use.
 */
public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap;

    static {
        // This aliases the same HashMap object, so the puts below also land in the map held by
        // ly.img.android.events.
        classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
        // Loading referenced modules to be complete
        ly.img.android.pesdk.backend.text.events.$EventAccessorMap.classAccessorsMap.size();
        // The size() results are discarded; the calls exist only to trigger each class's static
        // initializer.
        ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.video_core.events.$EventAccessorMap.classAccessorsMap.size();

        // Classes from this module
        classAccessorsMap.put(VideoTrimToolPanel.class, $VideoTrimToolPanel_EventAccessor.class);
        classAccessorsMap.put(TrimSlider.class, $TrimSlider_EventAccessor.class);
    }
}
