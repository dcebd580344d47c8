/*
 * Builds and shows an alert dialog with up to two buttons through a chain of builder stages.
 * builder(message) starts the chain, and each later stage (sure text, sure action, cancel text,
 * cancel action) returns a new object that carries every value gathered so far. build() is
 * available from the sure-text stage onward and fills any stage that was skipped with null. show()
 * then passes the stored values to a ShowAlertDialog. That dialog skips empty messages, falls back
 * to the application context and adds only the buttons whose labels are non-empty.
 */
package com.selmetia.ds.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.itn.Itn;

public class AlertDialogUtils {

    private String message;
    private String sureText;
    private String cancelText;
    private Runnable sureAction;
    private Runnable cancelAction;

    /**
     * Private, so instances come only from the build() methods of the builder stages; any of the
     * five values may be null.
     */
    private AlertDialogUtils(String message, String sureText, String cancelText, Runnable sureAction, Runnable cancelAction) {
        this.message = message;
        this.sureText = sureText;
        this.cancelText = cancelText;
        this.sureAction = sureAction;
        this.cancelAction = cancelAction;
    }

    public void show() {
        show(null);
    }

    /**
     * A null context is passed through unchanged and is replaced by the application context inside
     * showDialog; each call creates a new ShowAlertDialog and overwrites mIShowAlertDialog.
     */
    public void show(Context context) {
        mIShowAlertDialog = new ShowAlertDialog();
        mIShowAlertDialog.showDialog(context, message, sureText, cancelText, cancelAction, sureAction);
    }


    private IShowAlertDialog mIShowAlertDialog;

    /**
     * The parameter order puts cancelAction before sureAction, the reverse of the constructor, so
     * callers must keep this order or the two buttons get each other's callbacks.
     */
    interface IShowAlertDialog {
        void showDialog(Context context, String message, String sureText, String cancelText, Runnable cancelAction, Runnable sureAction);
    }

    static class ShowAlertDialog implements IShowAlertDialog {
        @Override
        public void showDialog(Context context, @NonNull String message, String sureText, String cancelText, Runnable cancelAction, Runnable sureAction) {
            // A null or empty message shows nothing, even when button texts and actions are set.
            if (TextUtils.isEmpty(message))
                return;
            if (context == null) {
                context = WsnApplication.getContext();
            }
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
            normalDialog.setMessage(message);
            // A button is added only when its label is non-empty, so a dialog from
            // SureBuilder.build() has just the positive button; a null action leaves the button
            // doing nothing beyond the dialog's own dismissal.
            if (!TextUtils.isEmpty(sureText))
                normalDialog.setPositiveButton(sureText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (sureAction != null) {
                                    sureAction.run();
                                }
                            }
                        });
            if (!TextUtils.isEmpty(cancelText))
                normalDialog.setNegativeButton(cancelText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (cancelAction != null) {
                                    cancelAction.run();
                                }
                            }
                        });
            // 显示
            normalDialog.create().show();
        }
    }


    public static MessageBuilder builder(@NonNull String message) {
        return new MessageBuilder(message);

    }


    /**
     * Resolves the string resource through Itn.getStringById and continues with the String
     * overload.
     */
    public static MessageBuilder builder(@StringRes int res) {
        return builder(Itn.getStringById(res));

    }


    public static class MessageBuilder {
        private String message;

        MessageBuilder(String message) {
            this.message = message;
        }

        public SureBuilder sureText(String sureText) {
            return new SureBuilder(message, sureText);
        }

        public SureBuilder sureText(@StringRes int res) {
            return sureText(Itn.getStringById(res));
        }


        /**
         * Stage after the positive label; from here the chain can add a sure action, go straight
         * to a cancel label, or build with only the positive button.
         */
        public static class SureBuilder {
            private String sureText;
            private String message;

            SureBuilder(String message, String sureText) {
                this.sureText = sureText;
                this.message = message;
            }

            public SureActionBuilder sureAction(Runnable sureAction) {
                return new SureActionBuilder(sureAction, message, sureText);

            }

            public CancelBuilder cancelText(String cancelText) {
                // Taking this path skips the sure action, so the positive button runs nothing when
                // clicked.
                return new CancelBuilder(cancelText, null, message, sureText);
            }


            public CancelBuilder cancelText(@StringRes int res) {
                return cancelText(Itn.getStringById(res));
            }

            public AlertDialogUtils build() {
                return new AlertDialogUtils(message, sureText, null, null, null);
            }

        }

        public static class SureActionBuilder {
            String message;
            String sureText;
            private Runnable sureAction;

            SureActionBuilder(Runnable sureAction, String message, String sureText) {
                this.sureAction = sureAction;
                this.message = message;
                this.sureText = sureText;
            }

            public CancelBuilder cancelText(String cancelText) {
                return new CancelBuilder(cancelText, sureAction, message, sureText);
            }

            public CancelBuilder cancelText(@StringRes int res) {
                return cancelText(Itn.getStringById(res));
            }


            public AlertDialogUtils build() {
                return new AlertDialogUtils(message, sureText, null, sureAction, null);
            }
        }

        /**
         * Holds both texts and the sure action; build() here gives two buttons, but the cancel
         * button has no action.
         */
        public static class CancelBuilder {
            private String cancelText;
            private Runnable sureAction;
            String message;
            String sureText;

            CancelBuilder(String cancelText, Runnable sureAction, String message, String sureText) {
                this.cancelText = cancelText;
                this.sureAction = sureAction;
                this.message = message;
                this.sureText = sureText;
            }

            /**
             * Last stage; the returned CancelActionBuild carries all five values into build().
             */
            public CancelActionBuild cancelAction(Runnable cancalAction) {
                return new CancelActionBuild(cancalAction, sureAction, message, sureText, cancelText);

            }

            public AlertDialogUtils build() {
                return new AlertDialogUtils(message, sureText, cancelText, sureAction, null);
            }
        }

        public static class CancelActionBuild {
            private Runnable cancelAction;
            private String message;
            private String sureText;
            private String cancelText;
            private Runnable sureAction;

            CancelActionBuild(Runnable cancalAction, Runnable sureAction, String message, String sureText, String cancelText) {
                this.cancelAction = cancalAction;
                this.sureAction = sureAction;
                this.message = message;
                this.sureText = sureText;
                this.cancelText = cancelText;
            }

            public AlertDialogUtils build() {
                return new AlertDialogUtils(message, sureText, cancelText, sureAction, cancelAction);
            }
        }
    }

}
