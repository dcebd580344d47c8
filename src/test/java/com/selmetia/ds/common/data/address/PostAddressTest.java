/*
 * Checks PostAddress as a Parcelable and its choose flag. One test writes it through a Bundle into
 * a Parcel and reads it back as a separate, equal object. The other shows isChoose and the
 * isDefault string tracking each other.
 */
package com.selmetia.ds.common.data.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostAddressTest {

    @Test
    public void addressSurvivesTheParcelRoundTripOfARoute() {
        PostAddress address = new PostAddress();
        address.setUserId("u1");
        address.setContactName("张三");
        address.setContactMp("13800000000");
        address.setContent("一号路");
        address.setRegion("浙江 杭州 西湖");
        // The id setters return the address, which is what lets them chain.
        address.setProvinceId(11).setCityId(1101).setTownId(110101);
        address.setChoose(true);

        Bundle bundle = new Bundle();
        bundle.putParcelable("address", address);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel before reading; otherwise readBundle would start after the written
        // data.
        parcel.setDataPosition(0);
        // The class loader lets the Bundle recreate PostAddress when it is read.
        Bundle read = parcel.readBundle(PostAddress.class.getClassLoader());
        parcel.recycle();

        PostAddress copy = read.getParcelable("address");
        assertNotSame(address, copy);
        assertEquals(address, copy);
        assertEquals(1101, copy.getCityId());
        assertTrue(copy.isChoose());
    }

    @Test
    public void chooseIsTheDefaultFlag() {
        PostAddress address = new PostAddress();
        assertFalse(address.isChoose());
        address.setIsDefault("true");
        assertTrue(address.isChoose());
        address.setChoose(false);
        // Clearing choose stores "0" in isDefault, and isDefault "true" reads as chosen.
        assertEquals("0", address.getIsDefault());
        assertFalse(address.isChoose());
    }
}
