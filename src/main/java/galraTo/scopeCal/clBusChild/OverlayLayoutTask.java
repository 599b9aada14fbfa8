package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class OverlayLayoutTask implements Runnable {
    final AdLoader ownerBridge;
    
    OverlayLayoutTask(AdLoader ownerBridge) {
        this.ownerBridge = ownerBridge;
    }
    
    @Override
    public void run() {
        if (BannerAds.layoutParams == null) {
            // 初始化布局参数
            BannerAds.layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置广告容器的位置为相对布局下的顶部居中或底部居中
            BannerAds.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中
            BannerAds.layoutParams.addRule(BannerAds.topAligned ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);

            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}) + BannerAds.topAligned);
        }
        // 初始化广告容器
        if (AdLoader.getBannerContainer() == null) {
            AdLoader.setPopupContainer(new RelativeLayout(ModuleManager.currentActivity));

            // 只添加一次广告容器
            if (!BannerAds.contentAdded) {
                BannerAds.contentAdded = true;

                // 将广告容器添加到 Activity 内容视图中
                ModuleManager.currentActivity.addContentView(AdLoader.getBannerContainer(),
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                );
            }
        }

        // 设置广告容器的 Gravity 顶部或底部对齐
        if (BannerAds.topAligned) {
            AdLoader.getBannerContainer().setGravity(Gravity.TOP);
        } else {
            AdLoader.getBannerContainer().setGravity(Gravity.BOTTOM);
        }

        // 展示广告并刷新容器
        AppLogger.info(BannerAds.altTag, ownerBridge.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}) + ownerBridge.isEnabled());
        if (ownerBridge.isEnabled() || ModuleManager.getState() == AdMode.FORCED) {
            ownerBridge.showOnce(ModuleManager.currentActivity);

            // 将容器附加到实际视图
            try {
                AppLogger.info(BannerAds.altTag, ownerBridge.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}));
                ownerBridge.attachContainer(AdLoader.getBannerContainer(), BannerAds.layoutParams);
            } catch (IllegalStateException ise) {
                AppLogger.error(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}));
            }

            ownerBridge.retryFailedLoads();
        }
    }
}
