package com.selmetia.ds.common.env;

/**
 * Marks the classes that keep data in files or preferences of the app.
 */
public interface IFile {
}
