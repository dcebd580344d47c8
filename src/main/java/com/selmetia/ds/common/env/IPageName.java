package com.selmetia.ds.common.env;

/**
 * Marks the pages that report their page name (getPageName) to analytics.
 */
public interface IPageName {
}
