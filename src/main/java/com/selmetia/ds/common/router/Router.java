package com.selmetia.ds.common.router;

/**
 * Holds the IRouterApi that every route call goes through. RouterApi hands itself in from its
 * static block, so the first getRouterApi() loads that class.
 */
public class Router {
    private static final String ROUTER_API = "tech.dalbero.sh.router.RouterApi";
    private static IRouterApi routerApi;

    public static void init(IRouterApi api) {
        routerApi = api;
    }

    public static IRouterApi getRouterApi() {
        // Class.forName runs RouterApi's static block, which is expected to call init. A missing
        // class is raised as IllegalStateException.
        if (routerApi == null) {
            try {
                Class.forName(ROUTER_API);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return routerApi;
    }
}
