// Stand-in for the Alibaba Cloud HttpDnsService, which no registry serves: there is no HTTPDNS
// server here, so every host name resolves to the address in the system property
// "httpdns.address" (e.g. 127.0.0.1); without it, or for a host that is already an IP literal,
// the answer is null and the caller uses system DNS.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class HttpDnsService {

    private static final String ADDRESS_PROPERTY = "httpdns.address";

    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    HttpDnsService() {
    }

    // Nothing is resolved remotely or cached here, so the settings below change nothing.
    public void setLogEnabled(boolean enabled) {
    }

    public void setExpiredIPEnabled(boolean enabled) {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
    }

    public void setPreResolveAfterNetworkChanged(boolean enabled) {
    }

    /**
     * Answers at once: the configured address, or null when none is set or the host is already an
     * IP literal.
     */
    public String getIpByHostAsync(String host) {
        if (host == null || host.isEmpty() || host.indexOf(':') >= 0 || IPV4.matcher(host).matches()) {
            return null;
        }
        String address = System.getProperty(ADDRESS_PROPERTY);
        return address == null || address.isEmpty() ? null : address;
    }
}
