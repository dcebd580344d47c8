/*
 * Declares an empty class with no fields or methods.
 */
package com.selmetia.ds.common.utils;

public class ProgressDialogUtils {
}
