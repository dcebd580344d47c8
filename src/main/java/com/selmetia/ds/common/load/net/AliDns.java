/*
 * Resolves OkHttp hostnames through the HttpDNS service held by RetrofitClient and turns the
 * returned IP text into addresses. When that service has no IP (null or empty), the normal system
 * lookup is used instead.
 */
package com.selmetia.ds.common.load.net;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import tech.dalbero.sh.utils.L;

public class AliDns implements Dns {

  @Override
  public List<InetAddress> lookup(String hostname) throws UnknownHostException {
    String ip = RetrofitClient.instance().getIpByHost(hostname);
    L.d("devtag", "hostname : " + hostname + "  ip : " + ip);
    if (TextUtils.isEmpty(ip)) {
      return SYSTEM.lookup(hostname);
    } else {
      return Arrays.asList(InetAddress.getAllByName(ip));
    }
  }

}
