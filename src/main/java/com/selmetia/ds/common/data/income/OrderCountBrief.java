/*
 * Holds four order counts by state: completed, to be paid, delivering and to be delivered. The
 * setters return this so calls can chain, and each count is 0 until set.
 */
package com.selmetia.ds.common.data.income;

public class OrderCountBrief {
    /**
     * Package-private, so code in the same package can read and write these without the setters.
     */
    int completed;
    int toBePaid;
    int delivering;
    int toBeDeliver;

    public int getToBePaid() {
        return toBePaid;
    }

    public OrderCountBrief setToBePaid(int toBePaid) {
        this.toBePaid = toBePaid;
        return this;
    }

    public int getToBeDeliver() {
        return toBeDeliver;
    }

    public OrderCountBrief setToBeDeliver(int toBeDeliver) {
        this.toBeDeliver = toBeDeliver;
        return this;
    }

    public int getDelivering() {
        return delivering;
    }

    public OrderCountBrief setDelivering(int delivering) {
        this.delivering = delivering;
        return this;
    }

    public int getCompleted() {
        return completed;
    }

    public OrderCountBrief setCompleted(int completed) {
        this.completed = completed;
        return this;
    }
}
