/*
 * Consumer of AdLoader that ignores whatever loader it receives.
 */
package galraTo.scopeCal.clBusChild;

import androidx.core.util.Consumer;

import app.ads.banner.AdLoader;

public class NoOpConsumer implements Consumer<AdLoader> {
    @Override
    public void accept(AdLoader loader) {
        // no-op
    }
}
