package galraTo.scopeCal.clBusChild;

import app.ads.banner.ScoredItem;

import java.util.ArrayList;

class ScoredItemScanner implements Runnable {
    @Override
    public void run() {
        if( AdHub.getState() == BusState.ACTIVE || AdHub.getState() == BusState.IDLE ) {
            ArrayList< ScoredItem > sortedAds = AdHub.getScoredItems();

            for( int i = 0; i < sortedAds.size(); i++ ) {
                ScoredItem item = sortedAds.get( i );

                // 只读取标签的哈希值，结果不使用
                item.getLabel().hashCode();
            }
        }
    }
}
