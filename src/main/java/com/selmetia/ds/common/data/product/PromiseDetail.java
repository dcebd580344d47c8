/*
 * Wraps a list of slogan entries with their explanations. Unlike Promise, it is not Parcelable and
 * only holds the list.
 */
package com.selmetia.ds.common.data.product;

import java.util.List;

/**
 * 服务承诺详情：每条标语及其说明
 */
public class PromiseDetail {

    private List<PromiseDetailContent> contentList;

    public List<PromiseDetailContent> getContentList() {
        return contentList;
    }

    public void setContentList(List<PromiseDetailContent> contentList) {
        this.contentList = contentList;
    }
}
