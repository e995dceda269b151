package com.evbetra.khayarouk;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Makes each typeface from the app's assets once and hands out the same one afterwards.
 */
public class Typefaces {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface get(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
