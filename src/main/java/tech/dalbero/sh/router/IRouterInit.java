package tech.dalbero.sh.router;

import java.util.Map;

/**
 * Implemented by the RouterInit that the annotation processor generates: it puts alias -> class
 * name for every @Path type. The parameter keeps the name arg0, which the generated body uses.
 */
public interface IRouterInit {
    void initPath(Map<String, String> arg0);
}
