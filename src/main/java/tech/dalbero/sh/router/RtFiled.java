package tech.dalbero.sh.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Extra key of a route parameter. classType 10 puts it as Parcelable, 100 as Serializable, any
 * other value through the plain RouterUtils.handlerParems overloads.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface RtFiled {
    String value();

    int classType() default 0;
}
