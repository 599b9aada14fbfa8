/*
 * Consumer that attaches a full-size slot with id -1001 and type 2 to AdLoader's top layout, then
 * shows the loader into that slot on the hub's current activity. It can then report the key to
 * representBord.reportFailure. In every case it finally sets the shared AdLoader.locked flag.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class Type2ShowAction extends NoOpConsumer {
    final boolean notifyFlag;

    Type2ShowAction(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(AdLoader ad) {
        AppLogger.info(AdTaskScheduler.TAG, ad.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 99,new byte[]{}));
        
        ad.attachSlot(AdLoader.getTopLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2 );
        // Uses the same id -1001 and type 2 as attachSlot above, so the show is aimed at that
        // slot.
        ad.showInSlot( ModuleManager.currentActivity, -1001, 2, null );

        if (notifyFlag) {
            representBord.reportFailure(ad.getAdKey());
        }

        // Set whether or not notifyFlag is true; nothing here ever clears it.
        AdLoader.locked = true;
    }
}
