/*
 * Saved address record that adds a server id, phone prefix and timestamps to UpdateAddress and
 * builds display text. Its parcel fields are written after all parent fields and read back in the
 * same order through the constructor chain, so any field added in the hierarchy must keep writer
 * and reader in step. getCstContent returns icon-prefixed text for the default address and plain
 * region-plus-content text otherwise.
 */
package com.selmetia.ds.common.data.address;

import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.text.CenterImageSpan;

public class Addrees extends UpdateAddress{

    private String id;
    private String contactMpPrefix;
    private String createdAt;
    private String updatedAt;

    public String getId() {
        return id;
    }

    public Addrees setId(String id) {
        this.id = id;
        // Mirrors the id into the inherited addressId, so the same object also carries the id that
        // UpdateAddress writes.
        setAddressId(id);
        return this;
    }

    public String getContactMpPrefix() {
        return contactMpPrefix;
    }

    public Addrees setContactMpPrefix(String contactMpPrefix) {
        this.contactMpPrefix = contactMpPrefix;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Addrees setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Addrees setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first; the four reads in the Parcel constructor must follow this exact
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.contactMpPrefix);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    public Addrees() {
    }

    protected Addrees(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contactMpPrefix = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    public static final Creator<Addrees> CREATOR = new Creator<Addrees>() {
        @Override
        public Addrees createFromParcel(Parcel source) {
            return new Addrees(source);
        }

        @Override
        public Addrees[] newArray(int size) {
            return new Addrees[size];
        }
    };

    /**
     * Cache for getDefaultContent, built on first use.
     */
    private CharSequence defaultContent;

    public CharSequence getDefaultContent(){
        // Built once and then reused while non-empty, so later changes to region or content do not
        // reach this text.
        if (TextUtils.isEmpty(defaultContent)) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            ImageSpan span = new CenterImageSpan(R.drawable.address_bg_default);
            sb.append("icon ");
            // The image span covers indices 0 to 4, the word "icon", which draws the marker in its
            // place; the space and the address text follow.
            sb.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(getDetailContent());
            defaultContent = sb;
        }
        return defaultContent;
    }

    public CharSequence getCstContent(){
        if (isChoose()){
            return getDefaultContent();
        }
        return getDetailContent();
    }

    public boolean isValid(){
        // Valid with a non-empty id or a non-zero province id; a new address with only provinceId
        // 3 counts as valid.
        return !TextUtils.isEmpty(id) || getProvinceId() != 0;
    }

    public String getDetailContent(){
        // Plain concatenation with no separator: region "X District" and content "No. 5" give "X
        // DistrictNo. 5".
        return getRegion()+getContent();
    }
}
