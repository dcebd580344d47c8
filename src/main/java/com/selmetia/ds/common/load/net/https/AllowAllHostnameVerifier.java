package com.selmetia.ds.common.load.net.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * A hostname verifier that checks the host name against the server certificate using OkHttp's default verifier.
 */
public class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Despite the class name, this delegates to OkHttp's standard certificate hostname check
     * rather than accepting every host.
     */
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
    }
}
