package tech.dalbero.sh.router;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of route aliases. The generated RouterInit registers itself from its static block; the
 * first lookup loads that class so the registry is filled before it answers.
 */
public class RouterPath {
    private static final String ROUTER_INIT = "tech.dalbero.sh.router.RouterInit";
    private static final Map<String, String> paths = new HashMap<>();
    private static boolean loaded;

    public static synchronized void register(IRouterInit routerInit) {
        routerInit.initPath(paths);
        loaded = true;
    }

    public static String getActivityName(String alias) {
        return getName(alias);
    }

    public static String getFragmentName(String alias) {
        return getName(alias);
    }

    public static synchronized String getName(String alias) {
        if (!loaded) {
            try {
                Class.forName(ROUTER_INIT);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return TextUtils.isEmpty(alias) ? null : paths.get(alias);
    }
}
