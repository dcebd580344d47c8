/*
 * Holds the fields of an article post as a data-binding observable, pre-filled with the token and
 * user id read from UserPlugin when the object is created. Setters return this so calls can be
 * chained, and the title and content setters also notify binding observers so bound views refresh.
 * The image and material id are kept mutually exclusive, and two checks report whether all
 * required fields are filled or whether any has been started.
 */
package com.selmetia.ds.common.load.net.api;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;

import tech.dalbero.sh.widget.toast.Toast;

public class PostArticle extends BaseObservable {
    /**
     * Read once at construction, so a later change in UserPlugin is not reflected unless setToken
     * or setUserId is called.
     */
    private String token = UserPlugin.getInstance().getToken();
    private String userId = UserPlugin.getInstance().getUserId();

    public String getToken() {
        return token;
    }

    public PostArticle setToken(String token) {
        this.token = token;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public PostArticle setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String title;
    private String content;
    private String image;
    private String mediaId;

    private String productId;

    @Bindable
    public String getTitle() {
        return title;
    }

    public PostArticle setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(81);
        return this;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public PostArticle setContent(String content) {
        this.content = content;
        notifyPropertyChanged(33);
        return this;
    }

    public String getImage() {
        return image;
    }

    /**
     * Clearing mediaId here, and image in setMaterialId, means at most one of the two is set after
     * a setter call; the last one set wins.
     */
    public PostArticle setImage(String image) {
        this.image = image;
        this.mediaId = null;
        return this;
    }

    public String getMaterialId() {
        return mediaId;
    }

    public PostArticle setMaterialId(String materialId) {
        this.mediaId = materialId;
        this.image = null;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public PostArticle setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Checks title, content and productId in that order and stops at the first empty one, so at
     * most one toast appears; TextUtils.isEmpty treats null and "" alike. Image and material id
     * are not required. Example: title "A" with content null returns false and shows the content
     * prompt.
     */
    public boolean isVliad(boolean tip) {
        boolean result = false;

        if (TextUtils.isEmpty(title)) {
            if (tip) {
                Toast.show(Itn.getStringById(R.string.please_edit_title));
            }
        } else if (TextUtils.isEmpty(content)) {
            if (tip) {
                Toast.show(Itn.getStringById(R.string.please_edit_content));
            }
        } else if (TextUtils.isEmpty(productId)) {
            if (tip) {
                Toast.show(Itn.getStringById(R.string.please_choose_product));
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * True as soon as any one of the three fields isVliad requires is non-empty, whereas isVliad
     * needs all three.
     */
    public boolean isEdit() {
        return !TextUtils.isEmpty(title) ||
                !TextUtils.isEmpty(content) ||
                !TextUtils.isEmpty(productId);
    }
}
