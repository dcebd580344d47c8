/*
 * Gives static access to strings, colors, drawables and dimensions through a Context stored by
 * init. Every getter first runs check, which throws a RuntimeException while no context is set and
 * otherwise fetches and caches the Resources on first use.
 */
package com.selmetia.ds.common.itn;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;

public class Itn {
	private static Context context;
	private static Resources resources;

	public static void init(Context context) {
		Itn.context = context;
	}

	public static String getStringById(@StringRes int id) {
		check();

		return resources.getString(id);
	}

	public static int getColor(int id) {
		check();

		return resources.getColor(id);
	}

	public static Drawable getDrawable(int id) {
		check();

		return resources.getDrawable(id);
	}

	public static int getDimensionPixelOffset(@DimenRes int id) {
		check();

		return resources.getDimensionPixelOffset(id);
	}

	/**
	 * The Resources are cached only while the field is null, so calling init again with another
	 * context after any getter has run still serves the first context's resources.
	 */
	private static void check() {
		if (context == null) {
			throw new RuntimeException("Context is null in Itn !");
		}

		if (resources == null) {
			resources = context.getResources();
		}
	}
}
