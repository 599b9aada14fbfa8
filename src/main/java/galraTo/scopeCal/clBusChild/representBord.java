package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;

import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.layout.LayoutConfig;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.multSave.gaInstLval.AppUsageTracker;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.List;

public class representBord extends ClassNameHolder{
    // while set, a missing ad is not logged as an error if operatorArgumentPa still has an item
    private static boolean firstRunPending = true;

    public static boolean cacheClearRequested = false;
    public static boolean restartRequested = false;

    @SuppressLint("NamingConventionWarning")
    public static void exceRestriction() {}
    @SuppressLint("NamingConventionWarning")
    public static void interpreterStandardAssociated() {}
    @SuppressLint("NamingConventionWarning")
    public static void supportArgumentBre() {}

    public static void rawAssociativeSc(boolean enabled) {}

    private static final int TIMEOUT_LONG_MS = 5000;
    private static final int TIMEOUT_SHORT_MS = 2000;

    static String LOG_TAG=StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{});
    /**
     * Returns true when a loader that is enabled (or any loader in OPEN mode) is ready,
     * or, with the bottom layout, has an ad available or can show once.
     */
    public static boolean bitPersistenceSupport() {
	    synchronized (representBord.class) {
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118)+comCov.loaders.size());
		    for (AdLoader entry : comCov.loaders.values()) {
			    AppLogger.verbose(LOG_TAG, StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118) + entry.getAdKey() + StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}) + entry.isEnabled2());

			    if (entry.isReady4() && (entry.isEnabled2() || comCov.mode() == BusState.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
				    return true;
			    }
			    if (LayoutConfig.getBottomLayout() && entry.isAdAvailable() && (entry.isEnabled2() || comCov.mode()
					    == BusState.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118,
						    new byte[]{}, new byte[]{}));
				    return true;
			    }
			    if (LayoutConfig.getBottomLayout() && entry.canShowOnce() && (entry.isEnabled2()
					    || comCov.mode() == BusState.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118,
						    new byte[]{}, new byte[]{}));
				    return true;
			    }
		    }
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
		    return false;
	    }
    }

    public static void reportFailure(String reason) {
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
	    componentIterator.sendRecord(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}), null);
	    checkEx.logMessage(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
	    checkEx.logPair(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}), reason);
    }

    @SuppressLint("NamingConventionWarning")
    public static void characterFieldDefine() {
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    if (!bitPersistenceSupport() && !operatorArgumentPa.hasAvailableItem() && !LayoutConfig.getBottomLayout()) {
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
		    return;
	    }
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    comCov.post(new Runnable() {
		    @Override
		    public void run() {
			    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)-54, new byte[]{}, new byte[]{}));
			    if (LayoutConfig.getBottomLayout() && selectCandidates()) {
				    return;
			    }
			    if (comCov.mode() == BusState.RANKED || comCov.mode() == BusState.SCORED) {
				    ArrayList<ScoredItem> list = comCov.rankedItems();
				    for (int i = 0; i < list.size(); i ++) {
					    ScoredItem scoredItem = list.get(i);
					    AppLogger.error(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54, new byte[]{}) + scoredItem.getKey()
					    );
					    AdLoader entry = comCov.loaders.get(scoredItem.getKey()
					    );
					    if (entry != null && entry.isReady4() && entry.isEnabled2()) {
						    entry.showAd();
						    entry.setRatio(0.0D);
						    componentIterator.sendRecord(StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54,
								    new byte[]{}), entry.getAdKey());
						    AppUsageTracker.getInstance().recordDownload();
						    scoredItem.incrementHits();
						    comCov.notifyShown();
						    return;
					    }
				    }
			    } else {
				    for (AdLoader entry : comCov.loaders.values()) {
					    if (!entry.isReady4()) {
						    continue;
					    }
					    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)-54) + entry.getAdKey() + StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54,
							    new byte[]{}));
					    entry.showAd();
					    entry.setRatio(0.0D);
					    componentIterator.sendRecord(StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54, new byte[]{}),
							    entry.getAdKey());
					    AppUsageTracker.getInstance().recordDownload();
					    comCov.notifyShown();
					    return;
				    }
			    }
			    if (!firstRunPending || !operatorArgumentPa.hasAvailableItem()) {
				    AppLogger.error(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)-54, new byte[]{}, new byte[]{}));
			    }
		    }
	    });
    }

    @SuppressLint("NamingConventionWarning")
    public static void cloneArrIn() {
	    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
	    cacheClearRequested = true;
	    comCov.post(new RefreshTask());
	    if (!checkEx.isLoading()) {
		    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
		    checkEx.start2(true, 1000);
	    }
    }

	private static void emptyHook() {}

	@SuppressLint("NamingConventionWarning")
	public static void proDeriInf() {
		if (!comCov.ready) {
			AppLogger.error(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}),
					StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
			restartRequested = true;
			AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
			comCov.postDelayed(new SessionUpdateTask(), 5000L);
		} else {
			comCov.postDelayed(new StartTask(), 2000L);
		}
	}

    /**
     * Runs the deferred refresh and startup hooks that were requested earlier.
     */
    public static void runStartupHooks() {
	    AppLogger.error(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}),
			    StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    if (cacheClearRequested) {
		    cloneArrIn();
	    }
	    AppLogger.error(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}),
			    StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
	    if (restartRequested) {
		    proDeriInf();
	    }
    }

	/**
	 * Runs all CandidateRules; returns true if a displayable ad was selected.
	 */
	private static boolean selectCandidates() {
		List<CandidateRule> rules = new ArrayList<>();

		CandidateRule r1 = new CandidateRule();
		r1.name   = StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{});
		r1.value  = new RatioValueFunction();
		r1.action = new NoOpConsumer() {
			public void accept(AdLoader kpiEntry) {
				AppLogger.verbose(LOG_TAG, kpiEntry.getAdKey() + StringDecryptor.decodeKeyLast(new byte[]{},
						new byte[]{},(byte)2));
				kpiEntry.showAd();
				kpiEntry.setRatio(0.0D);
			}
		};
		rules.add(r1);

		CandidateRule r2 = new CandidateRule();
		r2.name   = StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118);
		r2.value  = new ZeroValueFunction() {

			public Double apply(AdLoader kpiEntry) {
				return kpiEntry.getAspectRatio();
		}};
		r2.action = new NoOpConsumer() {
			public void accept(AdLoader kpiEntry) {
				AppLogger.verbose(LOG_TAG, kpiEntry.getAdKey() + StringDecryptor.decodeKeyLast(new byte[]{},
						new byte[]{},(byte)3));
				kpiEntry.scheduleClose();
				kpiEntry.setAspectRatio(0.0D);
			}
		};
		rules.add(r2);

		CandidateRule r3 = new CandidateRule();
		r3.name   = StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{});
		r3.value  = new ZeroValueFunction() {
			@Override
			public Double apply(AdLoader kpiEntry) {
				return kpiEntry.getRetryDelay();
			}
		};
		r3.action = new NoOpConsumer() {
			@Override
			public void accept(AdLoader kpiEntry) {
				AppLogger.verbose(LOG_TAG, kpiEntry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)3,
						new byte[]{}, new byte[]{}));
				kpiEntry.postLoadTask();
				kpiEntry.setRetryDelay(0.0D);
			}
		};
		rules.add(r3);

		AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
		if (!BestCandidateSelector.selectBest(rules.toArray(new CandidateRule[rules.size()]),
				StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}))) {
			AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
			return false;
		}
		return true;
	}
}
