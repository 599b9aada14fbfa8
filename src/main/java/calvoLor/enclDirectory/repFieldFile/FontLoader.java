/*
 * Caches typefaces by asset path in a static map. The first request for a path reads the asset,
 * and later requests return the same Typeface object. Entries are never removed.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    static Typeface loadTypeface(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
