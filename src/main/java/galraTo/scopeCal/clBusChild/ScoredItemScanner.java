/*
 * Runs only when ModuleManager's state is ACTIVE or IDLE. It walks the list returned by
 * getScoredItems and touches each item's label; in any other state it does nothing.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.ScoredItem;

import java.util.ArrayList;

class ScoredItemScanner implements Runnable {
    @Override
    public void run() {
        if( ModuleManager.getState() == AdMode.ACTIVE || ModuleManager.getState() == AdMode.IDLE ) {
            ArrayList< ScoredItem > sortedAds = ModuleManager.getScoredItems();

            for( int i = 0; i < sortedAds.size(); i++ ) {
                ScoredItem item = sortedAds.get( i );

                // reads each label's hash; the result is not used
                item.getLabel().hashCode();
            }
        }
    }
}
