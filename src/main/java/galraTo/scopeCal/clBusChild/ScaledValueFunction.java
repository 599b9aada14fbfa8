/*
 * Values an ad loader by what getTopPrice(6) returns times scale; negative values are returned
 * unscaled, so -1 stays -1 with scale 2.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class ScaledValueFunction extends ValueFunction {
    final float scale;

    ScaledValueFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdLoader ad) {
        if (ad.getTopPrice(6) < 0) {
            return ad.getTopPrice(6);
        }
        return ad.getTopPrice(6) * scale;
    }
}
