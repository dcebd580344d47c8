/*
 * Int codes telling image-and-text content (1) from video (2).
 */
package com.selmetia.ds.common.data.content;

public interface MediaType {
    int IMAGE = 1;/*图文*/
    int VIDEO = 2;/*视频*/
}
