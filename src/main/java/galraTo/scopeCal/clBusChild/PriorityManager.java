/*
 * Rewrites the hub's loader map so the given keys come first, in the order given, and every other
 * loader follows in its previous order.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The loaders' order (StateUpdater): every walk over the hub's loaders meets the listed loader keys first.
class PriorityManager {
    /**
     * Grows across calls until resetState. A repeated key is stored again but moves only one
     * loader, because the second remove returns null.
     */
    private static final List<String> order = new ArrayList<>();

    static void resetState() {
        order.clear();
    }

    static void applyPriorities(List keys) {
        for (Object key : keys) {
            order.add(String.valueOf(key));
        }
        // The map is copied before it is cleared, so no loader is lost. With the map {a,b,c} and
        // keys [c,x], the result is {c,a,b}: x has no loader and is skipped.
        Map<String, AdLoader> others = new LinkedHashMap<>(ModuleManager.adLoaders);
        ModuleManager.adLoaders.clear();
        for (String key : order) {
            AdLoader loader = others.remove(key);
            if (loader != null) {
                ModuleManager.adLoaders.put(key, loader);
            }
        }
        ModuleManager.adLoaders.putAll(others);
    }
}
