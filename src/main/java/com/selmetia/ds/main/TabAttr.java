/*
 * Holds one tab's icon resource id, title and fragment name, set once in the constructor and only
 * read back through getters.
 */
package com.selmetia.ds.main;

public class TabAttr {
    private int icon;
    private String title;
    private String fragmentName;

    public TabAttr(int icon, String title, String fragmentName) {
        this.icon = icon;
        this.title = title;
        this.fragmentName = fragmentName;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFragmentName() {
        return fragmentName;
    }

}
