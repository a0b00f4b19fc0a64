// Stand-in for the editor core: an editor module's accessors, in the shared map.
package ly.img.android.pesdk.backend.video_core.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
}
