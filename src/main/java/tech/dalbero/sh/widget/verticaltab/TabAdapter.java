/*
 * Supplies the tab count and, per position, an icon, title, badge number and background.
 */
package tech.dalbero.sh.widget.verticaltab;

public interface TabAdapter {
    int getCount();

    VTabView.TabIcon getIcon(int position);

    VTabView.TabTitle getTitle(int position);

    int getBadge(int position);

    int getBackground(int position);
}
