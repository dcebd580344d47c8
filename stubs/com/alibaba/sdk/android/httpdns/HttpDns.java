// Stand-in for the Alibaba Cloud HttpDns entry class, which no registry serves: hands out the one
// HttpDnsService (the account id is not checked).
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {

    private static HttpDnsService service;

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        if (service == null) {
            service = new HttpDnsService();
        }
        return service;
    }
}
