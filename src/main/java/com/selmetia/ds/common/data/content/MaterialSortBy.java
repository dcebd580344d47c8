/*
 * Int codes for the two material sort orders, TIME and HOT.
 */
package com.selmetia.ds.common.data.content;

public interface MaterialSortBy {
    int TIME = 1;
    int HOT = 2;
}
