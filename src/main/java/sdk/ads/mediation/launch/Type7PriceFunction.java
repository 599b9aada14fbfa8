/*
 * Maps an AdLoader to the best price it holds for ad type 7, via getTopPrice(7).
 */
package sdk.ads.mediation.launch;

import galraTo.scopeCal.clBusChild.ValueFunction;

import app.ads.banner.AdLoader;

class Type7PriceFunction extends ValueFunction {
    Type7PriceFunction() {
    }

    @Override
    public Double apply(AdLoader adLoader) {
        return adLoader.getTopPrice(7);
    }
}
