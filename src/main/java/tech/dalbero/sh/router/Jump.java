package tech.dalbero.sh.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Target of a route method of IRouterApi. A fragment alias without an activity alias is hosted in
 * the "common" activity; a non-empty action wins over the aliases. -1 means no flag or no request
 * code, 0 no permission; anim 1 is the right-in/left-out transition.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Jump {
    String activity() default "common";

    String fragment() default "";

    String action() default "";

    int flag() default -1;

    int requestCode() default -1;

    int permission() default 0;

    int anim() default 1;
}
