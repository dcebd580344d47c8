package tech.dalbero.sh.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route alias of an activity or fragment. The annotation processor collects every @Path type into
 * the generated RouterInit, which registers alias -> class name with RouterPath.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Path {
    String value();
}
