/*
 * One tracking step of a shipment: a message, a time, and two boolean flags named first and last.
 * Gson reads the JSON keys "station" and "time" into message and dateTime. Every setter returns
 * this for chaining.
 */
package com.selmetia.ds.common.data.order;

import com.google.gson.annotations.SerializedName;

public class Logistics {
    private boolean last;
    private boolean first;
    @SerializedName("station")
    private String message;
    @SerializedName("time")
    private String dateTime;

    public String getMessage() {
        return message;
    }

    public Logistics setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Logistics setDateTime(String dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public boolean isLast() {
        return last;
    }

    public Logistics setLast(boolean last) {
        this.last = last;
        return this;
    }

    public boolean isFirst() {
        return first;
    }

    public Logistics setFirst(boolean first) {
        this.first = first;
        return this;
    }
}
