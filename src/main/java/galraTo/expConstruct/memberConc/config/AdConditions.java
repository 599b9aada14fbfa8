/*
 * Fixed answers: canShowAd and isRewardedEnabled are true, the interstitial, timer and banner
 * switches are false, and both price factors are 1, so multiplying a score by either leaves it
 * unchanged.
 */
package galraTo.expConstruct.memberConc.config;

/**
 * Remote ad settings of the ranked and best-price shows (AdTaskScheduler): which formats take part and the factors
 * of the floor-price and format scores. Their remote keys are hidden strings not known here, so each answers its
 * default: only the base rule takes part, the ranked shows are allowed and the factors are 1.
 */
public class AdConditions {

    public static boolean canShowAd() {
        return true;
    }

    public static boolean isRewardedEnabled() {
        return true;
    }

    public static boolean hasInterstitial() {
        return false;
    }

    public static boolean isTimerEnabled() {
        return false;
    }

    public static boolean isBannerEnabled() {
        return false;
    }

    public static float getFloorPriceFactor() {
        return 1.0f;
    }

    /**
     * Same neutral value of 1.0 as the floor-price factor.
     */
    public static float getType6PriceScale() {
        return 1.0f;
    }
}
