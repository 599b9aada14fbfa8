/*
 * Extends ZeroValueFunction only to replace its constant zero with the loader's getRatio().
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

/** Scores a loader by its ratio value, the one its show action resets with setRatio(0). */
class RatioValueFunction extends ZeroValueFunction {

    @Override
    public Double apply(AdLoader loader) {
        return loader.getRatio();
    }
}
