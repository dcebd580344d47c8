/*
 * Generic envelope for a server reply, holding a status code, a payload, a message, an Extra map
 * of string flags and a ttl. isSuccess is true only for code 0. The static factories build replies
 * locally: errorData and emptyData set fixed non-zero codes, successData keeps the default 0, and
 * convertData copies every envelope field onto a new payload type. needRefreshToken defers to the
 * flag parsing in Extra.
 */
package com.selmetia.ds.common.data;

public class Data<T> {

    private int code;//0成功
    private T data;
    private String msg;
    private Extra extra;
    private long ttl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public boolean isSuccess(){
        return code == 0;
    }
    @Override
    public String toString() {
        return "Data{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", extra='" + extra + '\'' +
                ", ttl=" + ttl +
                '}';
    }

    public static class DataBean {
    }

    public static class ExtraBean {
    }

    public boolean needRefreshToken(){
        // False whenever no extra map is present.
        return extra != null && extra.isRefreshToken();
    }

    public static <T> Data<T> errorData(Class<T> clazz){
        // Code 10003 with null data and message, so isSuccess is false.
        Data<T> data = new Data<>();
        data.setCode(10003);
        return data;
    }
    public static Data emptyData(){
        // Raw type with code 10002 and no payload, so isSuccess is false.
        Data data = new Data();
        data.setCode(10002);
        return data;
    }

    public static <T> Data<T> successData(T t){
        // The code stays at its default 0, so isSuccess is true; msg and extra are null.
        Data<T> data = new Data<>();
        data.setData(t);
        return data;
    }

    public static <T> Data<T> convertData(Data orginData,T t){
        // Keeps code, extra, ttl and msg from orginData and swaps in t as the payload, so a reply
        // parsed as one type can be passed on as another without losing its status.
        Data<T> data = new Data<>();
        data.setCode(orginData.getCode());
        data.setExtra(orginData.getExtra());
        data.setTtl(orginData.getTtl());
        data.setMsg(orginData.getMsg());
        data.setData(t);
        return data;
    }
}
