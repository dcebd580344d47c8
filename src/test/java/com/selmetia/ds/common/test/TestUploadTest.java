/*
 * Opens the developer upload screen through the router and presses its two upload buttons, the
 * okhttp one and then the retrofit one. Each press must reach a local MockWebServer as a POST that
 * carries the small video file written in setup, and then show its own success toast. setUp works
 * in a fixed order: backend and login, then the server, the proxy properties and the file, and
 * only then the screen, so everything is ready before the first click. tearDown clears the
 * JVM-wide proxy properties and stops the server, so later tests in the same JVM do not send
 * traffic to a closed port.
 */
package com.selmetia.ds.common.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selmetia.ds.R;
import com.selmetia.ds.TestActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.FileUtils;
import com.selmetia.ds.testing.Shop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import shop.example.backend.ShopBackend;

/**
 * The developer upload screen posts to the fixed address http://203.0.113.10:8080, which no test
 * may reach. The setting that points it at this machine is the JVM's HTTP proxy (http.proxyHost,
 * http.proxyPort), which both of its clients follow: here a small server of the test's own takes
 * the requests, still addressed to the fixed URL.
 */
@RunWith(RobolectricTestRunner.class)
public class TestUploadTest {
    private final MockWebServer school = new MockWebServer();
    private TestActivity screen;

    @Before
    public void setUp() throws Exception {
        Shop.backend();
        Shop.login();
        // Port 0 lets the system choose a free port; getPort then supplies that port to the proxy
        // setting below.
        school.start(InetAddress.getByName(ShopBackend.ADDRESS), 0);
        System.setProperty("http.proxyHost", ShopBackend.ADDRESS);
        System.setProperty("http.proxyPort", String.valueOf(school.getPort()));
        // The file holds the text "mp4-bytes", a marker that the second upload's body is searched
        // for.
        FileOutputStream video = new FileOutputStream(FileUtils.getCamaraFile("test.mp4"));
        video.write("mp4-bytes".getBytes("UTF-8"));
        video.close();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toTest(activity);
        // The screen is built from the intent the router recorded, so the route to it is tested as
        // well.
        screen = Robolectric.buildActivity(TestActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        school.shutdown();
    }

    @Test
    public void bothButtonsUploadTheCameraVideoToTheSchoolAddress() throws Exception {
        // Each click uses up one queued response in order: plain "ok" for the first client, a JSON
        // envelope for the second.
        school.enqueue(new MockResponse().setBody("ok"));
        screen.findViewById(R.id.okhttp).performClick();
        // takeRequest waits up to 5 s because the upload runs off the calling thread; on timeout
        // it returns null and the next line fails.
        RecordedRequest sent = school.takeRequest(5, TimeUnit.SECONDS);
        // The request line carries the absolute URL because the client is talking to a proxy,
        // which shows the fixed address was kept.
        assertEquals("POST http://203.0.113.10:8080/school/video/upload?name=name HTTP/1.1", sent.getRequestLine());
        // The multipart part must name the file "test.mp4" and declare it as video/mp4.
        assertTrue(sent.getBody().readUtf8().contains("filename=\"test.mp4\"\r\nContent-Type: video/mp4"));
        // The toast appears only after the response comes back, so the condition is polled rather
        // than checked once.
        Shop.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // An envelope with code 0 and data "v-1" is a success; the toast then shows the data after
        // "成功：".
        school.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":0,\"msg\":\"\",\"data\":\"v-1\"}"));
        screen.findViewById(R.id.retrofit).performClick();
        sent = school.takeRequest(5, TimeUnit.SECONDS);
        // For this client only the start of the request line is checked; the full line is the
        // assertion message if it fails.
        assertTrue(sent.getRequestLine(), sent.getRequestLine().startsWith("POST http://203.0.113.10:8080/school/video/upload?name=name"));
        assertTrue(sent.getBody().readUtf8().contains("mp4-bytes"));
        Shop.until(() -> "成功：v-1".equals(ShadowToast.getTextOfLatestToast()));
    }
}
