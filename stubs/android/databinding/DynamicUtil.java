// Stand-in for the data-binding runtime's DynamicUtil, part of later data-binding runtimes and
// absent from 1.3.1, which this build uses: unboxing a nullable value in generated bindings.
package android.databinding;

public class DynamicUtil {

    public static boolean safeUnbox(Boolean value) {
        return value == null ? false : value;
    }
}
