/*
 * Version info for an available update, with flags for a forced update and an ignorable one. A
 * helper picks the update button background from the forced flag. The drawable is looked up
 * through Itn on each call and not cached here.
 */
package com.selmetia.ds.common.data.update;

import android.graphics.drawable.Drawable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

/**
 * 新版本信息：版本号、更新说明、安装包地址。now为true时必须立即更新（不能取消），ignore为true时可以忽略此版本。
 */
public class Update {

    private String version;
    private String description;
    private String url;
    /**
     * now and ignore are independent booleans, and nothing here stops both being true.
     */
    private boolean now;
    private boolean ignore;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    /**
     * A forced update hides the cancel button, so the update button takes the whole bottom edge.
     */
    public Drawable getUpdateNowDrawable() {
        // now set to true picks update_now_bg and false picks update_bg. ignore plays no part in
        // the choice.
        return now ? Itn.getDrawable(R.drawable.update_now_bg) : Itn.getDrawable(R.drawable.update_bg);
    }
}
