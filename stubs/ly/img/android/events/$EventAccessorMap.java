// Stand-in for the editor core: the map of every listener class to its event accessor, shared by all modules.
package ly.img.android.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<>();
}
