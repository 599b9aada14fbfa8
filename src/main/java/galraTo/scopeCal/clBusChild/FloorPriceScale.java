/*
 * Maps an ad loader to its floor price multiplied by a fixed factor, e.g. a floor of 2.0 with
 * factor 1.5 gives 3.0.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class FloorPriceScale extends ZeroValueFunction {

    final float factor;

    FloorPriceScale(float factor) {
        this.factor = factor;
    }

    @Override
    public Double apply(AdLoader loader) {
        // Negative floor prices are passed through unscaled
        if (loader.getFloorPrice() < 0.0d) {
            return Double.valueOf(loader.getFloorPrice());
        }
        return Double.valueOf(loader.getFloorPrice() * ((double) this.factor));
    }
}
