package sdk.ads.mediation.launch;

import galraTo.scopeCal.clBusChild.ValueFunction;

import app.ads.banner.AdLoader;

class SeventhMetricFunction extends ValueFunction {
    SeventhMetricFunction() {
    }

    @Override
    public Double apply(AdLoader adLoader) {
        return adLoader.getTopPrice(7);
    }
}
