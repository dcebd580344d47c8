/*
 * Extends the generic ListData of ProductCategory items with the Brand whose products the list
 * holds, set fluently through setBrandDetail.
 */
package com.selmetia.ds.common.data.product;

import com.selmetia.ds.common.data.list.ListData;

public class BrandProductListData extends ListData<ProductCategory> {

    private Brand brandDetail;

    public Brand getBrandDetail() {
        return brandDetail;
    }

    public BrandProductListData setBrandDetail(Brand brandDetail) {
        this.brandDetail = brandDetail;
        return this;
    }
}
