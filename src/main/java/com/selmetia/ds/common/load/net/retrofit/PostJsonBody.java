/*
 * Request body that turns an object, a key-value map or nothing into JSON once, at construction,
 * and keeps the UTF-8 bytes. Because the bytes are stored, contentLength and writeTo give the same
 * result on every call.
 */
package com.selmetia.ds.common.load.net.retrofit;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class PostJsonBody extends RequestBody {

    private final byte[] content;
    private Gson mGson = new Gson();
    private final String jsonContent;

    protected PostJsonBody(Object object) {
        // A null object gives a zero-length body, not the text null.
        if (object == null) {
            jsonContent = "";
        } else {
            jsonContent = mGson.toJson(object);
        }
        content = jsonContent.getBytes(Util.UTF_8);
    }

    public static Build build() {
        return new Build();
    }

    public static ObjectBuild build(Object object) {
        return new ObjectBuild(object);
    }

    /**
     * An empty map serializes to {}, so this sends an empty JSON object rather than no body.
     */
    public static PostJsonBody empty() {
        return build().create();
    }

    @Override
    public MediaType contentType() {
        return getContentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        int length = content.length;
        bufferedSink.write(content, 0, length);
    }

    @Override
    public long contentLength() throws IOException {
        return content.length;
    }

    /**
     * PostParemsInterceptor compares body types with this value through equals, so the string must
     * match the one bodies use.
     */
    public static MediaType getContentType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    public static class ObjectBuild{
        private final Object mObject;

        public ObjectBuild(Object object) {
            mObject = object;
        }

        public PostJsonBody create(){
            return new PostJsonBody(mObject);
        }
    }

    /**
     * Keys live in a HashMap, so a repeated key keeps its last value; each create call serializes
     * the map's current contents.
     */
    public static class Build {
        private Map<String, Object> map = new HashMap<>();

        public Build put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public PostJsonBody create() {
            return new PostJsonBody(map);
        }
    }
}
