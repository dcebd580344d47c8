/*
 * Defines the request codes that IRouterApi routes attach, so result handlers can tell which
 * started screen is returning. The values run from 1 to 24 with no repeats, so each code stands
 * for one purpose.
 */
package com.selmetia.ds.common.router;

public interface IRequestCode {

    public final static int CODE_EDIT_REGION = 1;
    public final static int CODE_CHOOSE_ADDRESS = 2;
    public final static int CODE_CREATE_ADDRESS = 3;
    public final static int CODE_UPDATE_ADDRESS = 4;
    public final static int CODE_CANCEL_ORDER = 5;
    public final static int CODE_ORDER_DETAIL = 6;
    public final static int CODE_SPU_SELECT = 7;

    /**
     * The three photo codes keep gallery, album and camera picks apart; toCamara returns with 10.
     */
    public final static int CODE_CHOOSE_PHOTO = 8;
    public final static int CODE_CHOOSE_ALBUM = 9;
    public final static int CODE_CHOOSE_PHOTO_CAMARA = 10;

    public final static int CODE_DREW_SELECT = 11;  //选择兑换
    public final static int CODE_ARTICLE_PRODUCT = 12;

    public final static int CODE_EDIT_USER = 13;
    public final static int CODE_BIND_PHONE = 14;

    public final static int CODE_CHOOSE_BANK_CARD = 15;
    public final static int CODE_CREATE_BANK_CARD = 16;

    public final static int CODE_CHOOSE_BANK = 17;

    /**
     * New codes must stay unique within this sequence, or two results would reach the same handler
     * branch.
     */
    public final static int VIDEO_FULL_SCREEN = 18;
    public final static int CODE_CHOOSE_COUPON = 19;
    public final static int CODE_WITHDRAWALS = 20;
    public final static int CODE_ARTICLE_DETAIL = 21;
    public final static int CODE_SPU = 22;
    public final static int NOTIFICATION_TYPE = 23;
    public final static int RELASE_ARTICLE_FOR_DARFT = 24;
}
