/*
 * Builds a WeChat pay request from a server-issued PayToken and sends it through the WeChat open
 * SDK. The same app id is used both to create the API instance and inside the request.
 */
package com.selmetia.ds.common.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.pay.PayToken;

public class WxPayUtil {

    public static void pay(IBaseView baseView, PayToken data) {
        IWXAPI api = WXAPIFactory.createWXAPI(baseView.getBaseContext(), PayConstants.WX_APPID);

        PayReq request = new PayReq();
        request.appId = PayConstants.WX_APPID;
        // Each field is copied unchanged from the token, so the signature matches the values the
        // server signed.
        request.partnerId = data.getMerchantId();
        request.prepayId = data.getPrepayId();
        request.nonceStr = data.getRndStr();
        request.timeStamp = data.getTimeStamp();
        request.packageValue = data.getXpackage();
        request.sign = data.getSign();

        // The return value of sendReq is not read, and the payment result is not handled in this
        // method.
        api.sendReq(request);
    }


}
