/*
 * Typed PostJsonBody, so API methods can name their payload class; create serializes the object at
 * once.
 */
package com.selmetia.ds.common.load.net.retrofit;

public class PostBeanBody<T> extends PostJsonBody {
    protected PostBeanBody(T object) {
        super(object);
    }

    public static<T> PostBeanBody<T> create(T object) {
        return new PostBeanBody<>(object);
    }
}
