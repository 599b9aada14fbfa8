/*
 * Maps an AdLoader to the best price it holds for ad type 2, via getTopPrice(2).
 */
package sdk.ads.mediation.launch;

import galraTo.scopeCal.clBusChild.ValueFunction;

import app.ads.banner.AdLoader;

class Type2PriceFunction extends ValueFunction {
    Type2PriceFunction() {
    }

    @Override
    public Double apply(AdLoader adLoader) {
        return adLoader.getTopPrice(2);
    }
}
