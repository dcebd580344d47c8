/*
 * Stand-in for the shop's backend servers (https://*.shop.example), which can't be had here: one
 * HTTPS server on this machine (port 443 of 127.0.0.1, or of the loopback address the setting
 * shop.backend.address gives) that answers every host of the app with the app's envelope
 * {"code":0,"msg":"","data":...} from the data a run or a test gives it per method, host and path
 * (a path may add query parameters that the request must carry; the answer that names the most of
 * them wins), records each request so a test can read what the app sent, and answers an error
 * envelope where it holds nothing. Payment and the shop-owner VIP state are never given unless a
 * test's own call gives them.
 *
 * Starting it is the setting that points the app at this machine: it makes a certificate for the
 * app's hosts and trusts it in this JVM (javax.net.ssl.trustStore, before the app builds its HTTP
 * client), and sets httpdns.address to its address, which the HttpDns stand-in answers for every
 * host. Its server also answers Qiniu's zone query for the Qiniu stand-in (QiniuStorage).
 */
package shop.example.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class ShopBackend {
    /** The loopback address it listens on: the setting shop.backend.address, else 127.0.0.1. */
    public static final String ADDRESS = System.getProperty("shop.backend.address", "127.0.0.1");
    public static final int PORT = 443;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static ShopBackend instance;

    private final Gson gson = new Gson();
    private final List<Answer> answers = Collections.synchronizedList(new ArrayList<Answer>());
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final MockWebServer server = new MockWebServer();
    private final QiniuStorage qiniu = new QiniuStorage();

    /**
     * Starts the server once for this JVM and returns it, empty.
     */
    public static synchronized ShopBackend start() {
        if (instance == null) {
            try {
                instance = new ShopBackend();
                instance.listen();
            } catch (IOException | GeneralSecurityException e) {
                instance = null;
                throw new IllegalStateException("backend stand-in could not start on " + ADDRESS + ":" + PORT, e);
            }
        }
        instance.reset();
        return instance;
    }

    private void listen() throws IOException, GeneralSecurityException {
        HeldCertificate root = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("shop.example stand-in CA")
                .build();
        HeldCertificate certificate = new HeldCertificate.Builder()
                .commonName("*.shop.example")
                .addSubjectAlternativeName("*.shop.example")
                .addSubjectAlternativeName("shop.example")
                .addSubjectAlternativeName(QiniuStorage.UC_HOST)
                .signedBy(root)
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate, root.certificate())
                .build();
        trust(root);
        System.setProperty("httpdns.address", ADDRESS);

        server.useHttps(serverCertificates.sslSocketFactory(), false);
        listen(server, PORT, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return answer(recorded);
            }
        });
        qiniu.listen();
    }

    /**
     * Starts a server (HTTP/1.1) on this address and port (0: a free one) with this dispatcher.
     */
    static void listen(MockWebServer server, int port, Dispatcher dispatcher) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName(ADDRESS), port);
    }

    /**
     * Makes this JVM's TLS clients trust the stand-in's CA (and only it).
     */
    private static void trust(HeldCertificate root) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("shop-example-ca", root.certificate());
        File file = File.createTempFile("shop-example-trust", ".p12");
        file.deleteOnExit();
        char[] password = "changeit".toCharArray();
        OutputStream out = new FileOutputStream(file);
        try {
            keyStore.store(out, password);
        } finally {
            out.close();
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private MockResponse answer(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String hostHeader = recorded.getHeader("Host");
        String host = hostHeader == null ? url.host() : hostHeader.replaceFirst(":\\d+$", "");
        if (QiniuStorage.UC_HOST.equals(host)) {
            return qiniu.zone(url);
        }
        Request request = new Request(recorded.getMethod(), host, url.encodedPath(), url,
                recorded.getBody().readString(UTF_8));
        requests.add(request);
        String body = null;
        int named = -1;
        synchronized (answers) {
            for (Answer answer : answers) {
                if (answer.matches(request) && answer.query.size() >= named) {
                    body = answer.body;
                    named = answer.query.size();
                }
            }
        }
        if (body == null) {
            body = envelope(404, request.method + " " + host + request.path + ": no data", null);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }

    /**
     * Forgets every answer and every recorded request, and the Qiniu stand-in's buckets.
     */
    public void reset() {
        answers.clear();
        requests.clear();
        qiniu.reset();
    }

    /**
     * The Qiniu stand-in, emptied with this server.
     */
    public QiniuStorage qiniu() {
        return qiniu;
    }

    /**
     * Answers method host path with code 0 and this data (turned into JSON by Gson).
     */
    public ShopBackend answer(String method, String host, String path, Object data) {
        answers.add(new Answer(method, host, path, envelope(0, "", gson.toJsonTree(data))));
        return this;
    }

    /**
     * Answers method host path with this error code and message.
     */
    public ShopBackend answerError(String method, String host, String path, int code, String msg) {
        answers.add(new Answer(method, host, path, envelope(code, msg, null)));
        return this;
    }

    /**
     * Answers method host path with this whole envelope, e.g. one that carries "extra".
     */
    public ShopBackend answerEnvelope(String method, String host, String path, String envelopeJson) {
        answers.add(new Answer(method, host, path, envelopeJson));
        return this;
    }

    /**
     * Every request received since the last reset, in order.
     */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The last request to method host path, or null.
     */
    public Request lastRequest(String method, String host, String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            Request request = all.get(i);
            if (request.method.equals(method) && request.host.equals(host) && request.path.equals(path)) {
                return request;
            }
        }
        return null;
    }

    private String envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return gson.toJson(envelope);
    }

    /**
     * What one method host path[?query] is answered with.
     */
    private static final class Answer {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;

        Answer(String method, String host, String path, String body) {
            this.method = method;
            this.host = host;
            int mark = path.indexOf('?');
            this.path = mark < 0 ? path : path.substring(0, mark);
            if (mark >= 0) {
                HttpUrl url = HttpUrl.get("https://" + host + path);
                for (String name : url.queryParameterNames()) {
                    query.put(name, url.queryParameter(name));
                }
            }
            this.body = body;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method) || !host.equals(request.host) || !path.equals(request.path)) {
                return false;
            }
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (!entry.getValue().equals(request.query(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * One request as the app sent it.
     */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final HttpUrl url;
        public final String body;

        Request(String method, String host, String path, HttpUrl url, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.url = url;
            this.body = body;
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        @Override
        public String toString() {
            return method + " https://" + host + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery()) + " " + body;
        }
    }
}
