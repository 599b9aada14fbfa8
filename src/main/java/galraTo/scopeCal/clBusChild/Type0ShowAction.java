/*
 * Consumer applied to a chosen loader. It logs the loader's key, sends a record through
 * componentIterator with that key, shows the type-0 ad and then zeroes the type-0 score. After
 * that, Type0ScoreFunction gives this loader 0 on the next pick. When notifyFlag is set, it also
 * passes the key to representBord.reportFailure after the show.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class Type0ShowAction extends NoOpConsumer {
    final boolean notifyFlag;

    Type0ShowAction(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(AdLoader ad) {
        AppLogger.info(AdTaskScheduler.TAG, ad.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 118,new byte[]{}));

        componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte)  118, new byte[]{}, new byte[]{}), ad.getAdKey());

        ad.showType0Ad();
        // This runs after the show call, so the score is reset even if the show did nothing
        // visible.
        ad.setType0Score( 0 );

        if (notifyFlag) {
            representBord.reportFailure(ad.getAdKey());
        }
    }
}
