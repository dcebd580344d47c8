/*
 * Holds the fields of an article being composed for posting and checks whether it can be submitted
 * or has been started. The constructor captures the current user's token and id. Title and content
 * are bindable, and their setters notify data-binding observers so bound views refresh. isVliad
 * checks the required fields in a fixed order and can show a toast for the first one missing,
 * while isEdit reports whether any user-entered field is filled. equals and hashCode compare all
 * eight fields.
 */
package com.selmetia.ds.common.data.article;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;

import tech.dalbero.sh.widget.toast.Toast;

public class PostArticle extends BaseObservable implements Cloneable {
    private String token;
    private String userId; //作者Id
    private String title; //标题
    private String content; //图文内容
    private String image; //缩略图
    private String mediaId; //媒体Id(图文素材Id)
    private String productId; //单品Id
    private String draftId; //草稿Id

    /**
     * Token and user id are read once here. Later changes to the signed-in user are not reflected
     * unless setToken or setUserId is called.
     */
    public PostArticle() {
        token = UserPlugin.getInstance().getToken();
        userId = UserPlugin.getInstance().getUserId();
    }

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

    @Bindable
    public String getTitle() {
        return title;
    }

    public PostArticle setTitle(String title) {
        this.title = title;
        // The argument is the data-binding property id for this bindable getter. Only the title
        // and content setters notify, so bound views refresh only for those two.
        notifyPropertyChanged(94);
        return this;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public PostArticle setContent(String content) {
        this.content = content;
        notifyPropertyChanged(35);
        return this;
    }

    public String getImage() {
        return image;
    }

    public PostArticle setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * The material id accessors read and write the mediaId field.
     */
    public String getMaterialId() {
        return mediaId;
    }

    public PostArticle setMaterialId(String materialId) {
        this.mediaId = materialId;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public PostArticle setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getDraftId() {
        return draftId;
    }

    public PostArticle setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    /**
     * Checks title, then content, then productId, and stops at the first empty one, showing only
     * that toast when showToast is true. Null and empty strings both count as missing, and image
     * and mediaId are not required.
     */
    public boolean isVliad(boolean showToast){
        boolean vliad = false;
        if (TextUtils.isEmpty(title)){
            if (showToast)Toast.show(Itn.getStringById(R.string.please_edit_title));
        }else if (TextUtils.isEmpty(content)){
            if (showToast)Toast.show(Itn.getStringById(R.string.please_edit_content));
        }else if (TextUtils.isEmpty(productId)){
            if (showToast)Toast.show(Itn.getStringById(R.string.please_choose_product));
        }else {
            vliad = true;
        }
        return vliad;
    }

    /**
     * Returns true once title, content, image or mediaId is non-empty. productId and draftId alone
     * do not count, nor do the token and user id set by the constructor.
     */
    public boolean isEdit(){
        return !TextUtils.isEmpty(title) ||  !TextUtils.isEmpty(content) || !TextUtils.isEmpty(image) || !TextUtils.isEmpty(mediaId);
    }

    @Override
    public PostArticle clone() throws CloneNotSupportedException {
        return (PostArticle) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field null-safely, token and user id included, so two drafts by different
        // users never compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PostArticle that = (PostArticle) o;

        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (mediaId != null ? !mediaId.equals(that.mediaId) : that.mediaId != null) return false;
        if (productId != null ? !productId.equals(that.productId) : that.productId != null)
            return false;
        return draftId != null ? draftId.equals(that.draftId) : that.draftId == null;

    }

    @Override
    public int hashCode() {
        // Combines the same eight fields with the usual multiply-by-31 scheme, so equal objects
        // keep equal hashes.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (mediaId != null ? mediaId.hashCode() : 0);
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        result = 31 * result + (draftId != null ? draftId.hashCode() : 0);
        return result;
    }
}
