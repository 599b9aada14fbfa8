/*
 * Scores a loader by its type-0 score, which Type0ShowAction sets back to zero after a show.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class Type0ScoreFunction extends ValueFunction {
    @Override
    public Double apply(AdLoader ad) {
        return ad.getType0Score();
    }
}
