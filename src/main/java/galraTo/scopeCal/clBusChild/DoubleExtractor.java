package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class DoubleExtractor extends ValueFunction {
    @Override
    public Double apply(AdLoader ad) {
        return ad.getDistanceKm();
    }
}
