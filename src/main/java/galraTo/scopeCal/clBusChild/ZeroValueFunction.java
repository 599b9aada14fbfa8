/*
 * Concrete base for scores; RatioValueFunction extends it and overrides apply.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

/** A rule score that is zero unless a subclass says otherwise. */
public class ZeroValueFunction extends ValueFunction {

    @Override
    public Double apply(AdLoader loader) {
        return 0.0d;
    }
}
