/*
 * Describes one viewer item by id, image URL and name, and each item must also be an Android
 * Parcelable.
 */
package com.selmetia.ds.common.widget.photo;

import android.os.Parcelable;

public interface Photos extends Parcelable {

    String getImgId();

    String getImgUrl();

    String getImgName();
}
