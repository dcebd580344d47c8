/*
 * Wraps Android runtime permission requests for the app's activities. The first requestPermission
 * and each on... helper first check that the activity is alive and of the app's base type. They
 * then pass a localized description, a PermissionCallback and the permission names to the
 * activity's performCodeWithPermission, and act only inside the callback methods they supply. The
 * lower-level helpers check and ask directly: checkPermissionGranted tests the current grants, the
 * second requestPermission shows a rationale dialog before asking when Android says one is due,
 * and verifyPermissions reads the grant results a request returns.
 */
package com.selmetia.ds.common.utils.rtime;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.JumpUtils;

import tech.dalbero.sh.base.BaseActivity;
import tech.dalbero.sh.router.PermissionCode;
import tech.dalbero.sh.utils.DevUtils;

/**
 * 此类提供简化动态权限
 */

public class RunTimePermissionUtils implements PermissionCode {

    public static final int PERMISSION_REQUEST_CODE = 100;


    /**
     * Runs successAction once the permission group chosen by permissionCode is granted. A context
     * that is not a DsrBaseActivity runs the action at once without asking. Codes 1 to 6 pick both
     * the description string and the permission names; for example, code 2 asks for CAMERA plus
     * WRITE_EXTERNAL_STORAGE under permission_camara. Refusal is ignored, so the action simply
     * does not run.
     */
    public static void requestPermission(@NonNull Context context, @NonNull Runnable successAction, int permissionCode) {
        if (!(context instanceof DsrBaseActivity)) {
            successAction.run();
            return;
        }
        String permissionDes = null;
        final DsrBaseActivity activity = (DsrBaseActivity) context;
        // A finishing activity returns here before any request, so successAction is dropped in
        // that case.
        if (activity.isFinishing()) return;
        int des = 0;
        String[] permissions = null;
        switch (permissionCode) {
            case 1:
                des = R.string.permission_store;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            case 2:
                des = R.string.permission_camara;
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            case 3:
                des = R.string.permission_contacts;
                permissions = new String[]{Manifest.permission.READ_CONTACTS};
                break;
            case 4:
                des = R.string.permission_phone_num;
                permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                break;
            case 5:
                des = R.string.permission_call;
                permissions = new String[]{Manifest.permission.CALL_PHONE};
                break;
            case 6:
                des = R.string.permission_location;
                permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                break;
            default:
                // Any unknown code, including 0 itself, is normalised to 0 so the check below
                // treats it as needing no permission.
                permissionCode = 0;
                break;
        }
        // With nothing to ask for, the action runs directly; for example, code 7 or -1 runs it
        // immediately.
        if (permissionCode == 0) {
            successAction.run();
            return;
        }
        // des is non-zero here, because every case that keeps a non-zero code also set it.
        permissionDes = Itn.getStringById(des);
        activity.performCodeWithPermission(activity, permissionDes, new PermissionCallback() {
            @Override
            public void onPermissionSucess() {
                successAction.run();
            }

            @Override
            public void onPermissionFailure() {

            }
        }, permissions);
    }

    //申请读写SD卡权限
    public static void onStorage(Activity activity, final PermissionCallback callback) {
        // Asks for WRITE_EXTERNAL_STORAGE and forwards the outcome to callback. If activity is
        // null, finishing or not a BaseActivity, nothing is requested and callback is not called
        // at all, so callers must not wait on it.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity,
                    Itn.getStringById(R.string.permission_store), new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            // callback may be null; the permission is still requested, but no one
                            // hears the result.
                            if (callback != null) {
                                callback.onPermissionSucess();
                            }
                        }

                        @Override
                        public void onPermissionFailure() {
                            if (callback != null) {
                                callback.onPermissionFailure();
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //申请相机权限
    public static void onCamera(Activity activity, final PermissionCallback callback) {
        // Asks for CAMERA and WRITE_EXTERNAL_STORAGE in a single call; the activity guard and
        // null-tolerant forwarding match onStorage.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_camara),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            if (callback != null) {
                                callback.onPermissionSucess();
                            }
                        }

                        @Override
                        public void onPermissionFailure() {
                            if (callback != null) {
                                callback.onPermissionFailure();
                            }
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //申请读联系人权限
    public static void onContacts(Activity activity, final PermissionCallback callback) {
        // Asks for READ_CONTACTS, with the same guard and forwarding as onStorage.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_contacts),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            if (callback != null) {
                                callback.onPermissionSucess();
                            }
                        }

                        @Override
                        public void onPermissionFailure() {
                            if (callback != null) {
                                callback.onPermissionFailure();
                            }
                        }
                    }, Manifest.permission.READ_CONTACTS);
        }
    }

    //申请读手机信息权限
    public static void onPhoneNum(Activity activity) {
        // Asks for READ_PHONE_STATE and takes no callback, so callers learn nothing of the
        // outcome. On grant it fills the static Constant.PHONE_NUM and Constant.DEVICE_ID from
        // DevUtils, so those fields keep their earlier values until a grant succeeds.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_phone_num),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            //初始化手机号
                            Constant.PHONE_NUM = DevUtils.getLine1Number();
                            //初始化设备号
                            Constant.DEVICE_ID = DevUtils.getDeviceId();
                        }

                        @Override
                        public void onPermissionFailure() {

                        }
                    }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    //申请打电话权限
    public static void onCall(final Activity activity, final String phoneNum) {
        // Besides the usual activity guard, this does nothing when phoneNum is null or empty. On
        // grant it shows a confirmation dialog first. Only the positive button places the call
        // through JumpUtils.toCall; the negative button just closes the dialog.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity && !TextUtils.isEmpty(phoneNum)) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_call),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            //初始化电话dialog
                            new android.support.v7.app.AlertDialog.Builder(activity)
                                    .setMessage(String.format(Itn.getStringById(R.string.sure_call), phoneNum))
                                    .setNegativeButton(Itn.getStringById(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                        }
                                    }).setPositiveButton(Itn.getStringById(R.string.sure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                    JumpUtils.toCall(activity, phoneNum);
                                }
                            }).show();
                        }

                        @Override
                        public void onPermissionFailure() {

                        }
                    }, Manifest.permission.CALL_PHONE);
        }
    }

    //申请定位权限
    public static void onLocation(Activity activity, final PermissionCallback callback) {
        // Asks for ACCESS_FINE_LOCATION, with the same guard and forwarding as onStorage.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_location),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            if (callback != null) {
                                callback.onPermissionSucess();
                            }
                        }

                        @Override
                        public void onPermissionFailure() {
                            if (callback != null) {
                                callback.onPermissionFailure();
                            }
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns true only when every listed permission is already granted, stopping at the first one
     * that is not. An empty array yields true, and a null array throws NullPointerException in the
     * for-each loop. For example, {CAMERA granted, READ_CONTACTS denied} returns false.
     */
    public static boolean checkPermissionGranted(Activity activity, String[] permissions) {
        boolean flag = true;
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, p) !=
                    PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Starts the system request for all permissions under requestCode, so the grant results later
     * arrive tagged with that code. If Android reports that a rationale is due for any of them,
     * the request waits behind a dialog showing permissionDes. The positive button asks; the
     * negative button only cancels, so no request and no result follow.
     */
    public static void requestPermission(final Activity activity, String permissionDes, final int requestCode, final String[] permissions) {
        if (shouldShowRequestPermissionRationale(activity, permissions)) {
            new AlertDialog.Builder(activity)
                    .setMessage(permissionDes)
                    .setNegativeButton(Itn.getStringById(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    })
                    .setPositiveButton(Itn.getStringById(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        }
                    }).show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * True as soon as any one permission needs a rationale; an empty array yields false, so the
     * caller asks without a dialog. It shares its name with the ActivityCompat method it loops
     * over, but takes a whole array.
     */
    private static boolean shouldShowRequestPermissionRationale(Activity
                                                                        activitiy, String[] permissions) {
        boolean flag = false;
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activitiy, p)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Reads the grantResults array a permission request returns. It is true only when the array is
     * non-empty and every entry equals PERMISSION_GRANTED. For example, {GRANTED, DENIED} fails at
     * the second entry, and {} fails on the length check.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检验音频权限
     */
    public static void checkOnRecord(Activity activity, final PermissionCallback callback) {
        // Asks for RECORD_AUDIO under permission_audio, with the same guard and null-tolerant
        // forwarding as onStorage.
        if (activity != null && !activity.isFinishing() && activity instanceof BaseActivity) {
            ((DsrBaseActivity) activity).performCodeWithPermission(activity, Itn.getStringById(R.string.permission_audio),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionSucess() {
                            if (callback != null) {
                                callback.onPermissionSucess();
                            }
                        }

                        @Override
                        public void onPermissionFailure() {
                            if (callback != null) {
                                callback.onPermissionFailure();
                            }
                        }
                    }, Manifest.permission.RECORD_AUDIO);
        }

    }
}
