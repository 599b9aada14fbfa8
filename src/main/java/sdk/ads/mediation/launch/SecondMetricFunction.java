package sdk.ads.mediation.launch;

import galraTo.scopeCal.clBusChild.ValueFunction;

import app.ads.banner.AdLoader;

class SecondMetricFunction extends ValueFunction {
    SecondMetricFunction() {
    }

    @Override
    public Double apply(AdLoader adLoader) {
        return adLoader.getTopPrice(2);
    }
}
