/*
 * Typed Data container whose elements are Product objects.
 */
package com.selmetia.ds.common.data.product;

import com.selmetia.ds.common.data.Data;

public class ProductData extends Data<Product> {

}
