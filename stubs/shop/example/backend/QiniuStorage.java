/*
 * Stand-in for Qiniu's storage service (uc.qbox.me and its upload hosts), which can't be had here;
 * the Qiniu SDK (com.qiniu:qiniu-android-sdk) stays the real one and talks to it as to Qiniu:
 * - its zone query, GET https://uc.qbox.me/v2/query?ak=...&bucket=..., reaches the backend
 *   stand-in's server (whose certificate also covers uc.qbox.me), which hands it here: the answer
 *   names one up host, a plain-HTTP server on the backend's address (a free port);
 * - its form upload there (multipart: file, key, token) keeps the file's bytes under the token's
 *   bucket (the scope of the token's policy) and the key, and answers {"key":...,"hash":...} (the
 *   hash is Qiniu's etag of the bytes); a token whose bucket the run did not give, or no file, gets
 *   Qiniu's error answer {"error":...}.
 * A run or test gives it buckets (bucket(name)) and makes upload tokens in Qiniu's form
 * (upToken(bucket)); files(bucket) is what was stored.
 *
 * The setting that points the SDK here: the JVM's hosts file, named by jdk.net.hosts.file (the
 * build sets it), which starting writes: this machine's /etc/hosts plus uc.qbox.me at the
 * backend's address. Qiniu's other hosts (e.g. the SDK's log host uplog.qbox.me) resolve nowhere.
 */
package shop.example.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public final class QiniuStorage {
    static final String UC_HOST = "uc.qbox.me";
    private static final String ACCESS_KEY = "stand-in-access-key";
    private static final ByteString SECRET_KEY = ByteString.encodeUtf8("stand-in-secret-key");
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Map<String, Map<String, byte[]>> buckets = new ConcurrentHashMap<>();
    private final MockWebServer up = new MockWebServer();

    QiniuStorage() {
    }

    void listen() throws IOException {
        List<String> hosts = new ArrayList<>(Files.readAllLines(Paths.get("/etc/hosts"), Charset.forName("UTF-8")));
        hosts.add(ShopBackend.ADDRESS + " " + UC_HOST);
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            throw new IllegalStateException("jdk.net.hosts.file is not set: Qiniu's hosts would go to the system DNS");
        }
        Files.write(Paths.get(file), hosts, Charset.forName("UTF-8"));
        ShopBackend.listen(up, 0, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                try {
                    return upload(recorded);
                } catch (IOException e) {
                    return json(400, error("malformed multipart: " + e));
                }
            }
        });
    }

    void reset() {
        buckets.clear();
    }

    /**
     * Gives this run a bucket to upload to.
     */
    public QiniuStorage bucket(String name) {
        buckets.putIfAbsent(name, new ConcurrentHashMap<String, byte[]>());
        return this;
    }

    /**
     * What the bucket holds, key to bytes (empty for a bucket not given).
     */
    public Map<String, byte[]> files(String bucket) {
        Map<String, byte[]> files = buckets.get(bucket);
        return files == null ? new HashMap<String, byte[]>() : new HashMap<>(files);
    }

    /**
     * An upload token in Qiniu's form, accessKey:signature:policy, for this bucket, an hour long.
     */
    public static String upToken(String bucket) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = ByteString.encodeUtf8(policy.toString()).base64Url();
        return ACCESS_KEY + ":" + ByteString.encodeUtf8(encoded).hmacSha1(SECRET_KEY).base64Url() + ":" + encoded;
    }

    /**
     * The zone query: the one up host, for the bucket asked about.
     */
    MockResponse zone(HttpUrl url) {
        if (!"/v2/query".equals(url.encodedPath()) || url.queryParameter("ak") == null || url.queryParameter("bucket") == null) {
            return json(400, error("invalid argument"));
        }
        JsonObject hosts = new JsonObject();
        for (String tag : new String[]{"acc", "src", "old_acc", "old_src"}) {
            JsonArray main = new JsonArray();
            if (tag.equals("acc")) {
                main.add(ShopBackend.ADDRESS + ":" + up.getPort());
            }
            JsonObject domains = new JsonObject();
            domains.add("main", main);
            hosts.add(tag, domains);
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("ttl", 86400);
        zone.add("up", hosts);
        return json(200, zone);
    }

    /**
     * The form upload: keeps the file under the token's bucket and the key.
     */
    private MockResponse upload(RecordedRequest request) throws IOException {
        Map<String, byte[]> form = form(request);
        String token = form.containsKey("token") ? new String(form.get("token"), Charset.forName("UTF-8")) : "";
        String[] parts = token.split(":");
        ByteString policy = parts.length == 3 ? ByteString.decodeBase64(parts[2]) : null;
        if (policy == null) {
            return json(401, error("bad token"));
        }
        // Only the policy part is read. Unlike Qiniu, which rejects a token whose signature or
        // deadline fails, any well-formed token is accepted here.
        String scope = new Gson().fromJson(policy.utf8(), JsonObject.class).get("scope").getAsString();
        // A scope of bucket:key counts only for its bucket. Qiniu would let such a token upload
        // only under that key.
        Map<String, byte[]> bucket = buckets.get(scope.split(":")[0]);
        if (bucket == null) {
            return json(631, error("no such bucket"));
        }
        byte[] file = form.get("file");
        if (file == null) {
            return json(400, error("file is not specified in multipart"));
        }
        String hash = etag(file);
        String key = form.containsKey("key") ? new String(form.get("key"), Charset.forName("UTF-8")) : hash;
        bucket.put(key, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        return json(200, answer);
    }

    /**
     * The multipart body's parts, by name.
     */
    private static Map<String, byte[]> form(RecordedRequest request) throws IOException {
        Map<String, byte[]> form = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        ByteString delimiter = ByteString.encodeUtf8("\r\n--" + type.substring(at + 9).replace("\"", ""));
        Buffer body = new Buffer().writeUtf8("\r\n");
        request.getBody().copyTo(body, 0, request.getBody().size());
        ByteString headersEnd = ByteString.encodeUtf8("\r\n\r\n");
        for (long next = body.indexOf(delimiter); next >= 0; next = body.indexOf(delimiter)) {
            body.skip(next + delimiter.size());
            long end = body.indexOf(headersEnd);
            if (end < 0) {
                break;
            }
            String headers = body.readUtf8(end);
            body.skip(headersEnd.size());
            long size = body.indexOf(delimiter);
            int name = headers.indexOf("name=\"");
            byte[] content = body.readByteArray(size < 0 ? body.size() : size);
            if (name >= 0) {
                form.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), content);
            }
        }
        return form;
    }

    /**
     * Qiniu's etag: 0x16 and the SHA-1 of the bytes, or for more than 4 MB 0x96 and the SHA-1 of
     * the blocks' SHA-1s, URL-safe base64.
     */
    private static String etag(byte[] data) {
        if (data.length <= BLOCK) {
            return new Buffer().writeByte(0x16).write(ByteString.of(data).sha1()).readByteString().base64Url();
        }
        Buffer blocks = new Buffer();
        for (int i = 0; i < data.length; i += BLOCK) {
            blocks.write(ByteString.of(data, i, Math.min(BLOCK, data.length - i)).sha1());
        }
        return new Buffer().writeByte(0x96).write(blocks.readByteString().sha1()).readByteString().base64Url();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
