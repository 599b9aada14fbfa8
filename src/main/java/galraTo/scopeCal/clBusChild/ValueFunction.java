/*
 * Abstract score strategy. Subclasses supply apply, which returns a boxed Double rather than a
 * primitive.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

/** The score a best-price rule gives a loader (negative: the loader has nothing for the rule). */
public abstract class ValueFunction {

    public abstract Double apply(AdLoader loader);
}
