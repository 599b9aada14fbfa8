package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.core.common.settings.AdModeSettings;
import app.core.common.policy.AdPolicy;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;

class ShowNextAdTask implements Runnable {
    final AdPresenter owner;

    ShowNextAdTask(AdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.info(AdPresenter.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[] {},  new byte[] {}));
        if (AdPolicy.shouldSkip()) {
            AppLogger.verbose(AdPresenter.TAG, StringDecryptor.decryptWithRandomKey( new byte[] {}, new byte[] {}, (byte) -90));
            if (AdLoader.getLastLoader() != null) {
                AdLoader.getLastLoader().onShow();
            }
            return;
        }
        if(ModuleManager.getState() == AdMode.RANKED || ModuleManager.getState() == AdMode.RANKED_ALT) {
            AppLogger.info(AdPresenter.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90,  new byte[] {}, new byte[] {}));
            // 按列表顺序依次检查显示条件
            ArrayList<ScoredItem> arrayList = ModuleManager.getRankedItems();
            for (int i = 0; i < arrayList.size(); i++) {
                ScoredItem scoredItem = arrayList.get(i);
                try {
                    AdLoader m = ModuleManager.adLoaders.get(scoredItem.getKey());
                    if (AdModeSettings.isAlternateMode()) {
                        if (m != null && m.isClosedState() && m.hasType10Ad() && m.isEnabled()) {
                            owner.handleBus(m, true);
                            scoredItem.incrementHits(); // 成功获取广告时增加命中次数
                            return;
                        }
                    } else {
                        if (m != null && m.isStarted() && m.hasType0Ad() && m.isEnabled()) {
                            owner.handleBus(m, false);
                            scoredItem.incrementHits(); // 成功获取广告时增加命中次数
                            return;
                        }
                    }
                } catch (Exception ve) {
                    AppLogger.error(AdPresenter.TAG, ve.getMessage());
                }
            }
            if(arrayList.size() == 0) {
                AppLogger.error(AdPresenter.TAG, StringDecryptor.decryptWithRandomAndKey( new byte[] {}, (byte) -90,  new byte[] {}));
            }
        } else {
            for (AdLoader adData : ModuleManager.adLoaders.values()) {
                if (AdModeSettings.isAlternateMode()) {
                    if (adData != null && adData.hasType10Ad()) {
                        owner.handleBus(adData, true);
                        break;
                    }
                } else {
                    if (adData != null && adData.hasType0Ad()) {
                        owner.handleBus(adData, false);
                        break;
                    }
                }
            }
        }
    }
}
