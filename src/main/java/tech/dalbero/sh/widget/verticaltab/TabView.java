/*
 * Abstract checkable FrameLayout tab; subclasses implement setBadge, which returns a TabView so
 * calls can be chained.
 */
package tech.dalbero.sh.widget.verticaltab;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout implements Checkable {

    public TabView(Context context) {
        super(context);
    }

    public abstract TabView setBadge(int num);
}
