/*
 * Generic page of results with cursors for the next and previous pages; it is a plain holder with
 * no paging logic of its own.
 */
package com.selmetia.ds.common.data.list;

import java.util.List;

/**
 * 分页列表。nt是下一页的游标，最后一页为null；pt是上一页的游标；count是总数（接口不给时为0）。
 */
public class ListData<T> {

    /**
     * The list is returned as held, not copied.
     */
    private List<T> list;
    private String nt;
    private String pt;
    private int count;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
