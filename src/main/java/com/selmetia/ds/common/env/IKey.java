package com.selmetia.ds.common.env;

/**
 * Marks the classes that read or write route and bundle extras by their key.
 */
public interface IKey {
}
