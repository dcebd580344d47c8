package com.selmetia.ds.common.env;

import android.os.Environment;

import com.selmetia.ds.R;
import com.selmetia.ds.common.load.net.api.Url;

import java.io.File;

/**
 * App-wide values. The screen sizes are filled by WsnApplication at start, the phone number and
 * device id once the phone-state permission is granted.
 */
public class Constant {
    //分享时没有头像用的图标
    public static final String APP_DEFAULT_ICON = Url.URL_LOGO;
    //下拉刷新圈的颜色
    public static final int[] MD_RF_COLOR = {R.color.colorAccent, R.color.color_333333};
    //保存图片的目录，提示用户时拼在文案后
    public static String IMAGE_PATH = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ds").getAbsolutePath();

    /**
     * These stay 0 until WsnApplication sets them at start, so reading them earlier gives 0.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    public static int STATUSBAR_HEIGHT;

    /**
     * These stay null until the phone-state permission is granted.
     */
    public static String PHONE_NUM;
    public static String DEVICE_ID;
}
