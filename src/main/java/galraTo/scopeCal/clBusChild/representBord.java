/*
 * Static entry points that decide whether an ad can be shown and show one from the loaders held in
 * ModuleManager.adLoaders. bitPersistenceSupport scans the loaders under a class lock, and
 * characterFieldDefine uses it as a gate before posting a task through ModuleManager. That task
 * first tries the three rules built in selectCandidates, then either the ranked items or the first
 * loader with a type-7 ad. cloneArrIn and proDeriInf set static request flags and post follow-up
 * tasks, and runStartupHooks calls them again while those flags are set.
 */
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

public class representBord {
    // while set, a missing ad is not logged as an error if AdTaskScheduler.hasAvailableItem() still finds one
    private static boolean firstRunPending = true;

    /**
     * Set by cloneArrIn and never cleared in this class, so once it is set every runStartupHooks
     * call runs cloneArrIn again.
     */
    public static boolean cacheClearRequested = false;
    /**
     * Set by proDeriInf while ModuleManager.ready is false, and not cleared here, so
     * runStartupHooks keeps calling proDeriInf.
     */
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
	    // Locking on the class object lets only one scan run at a time. Each loader is checked for
	    // a type-7, then a type-8, then a type-9 ad, and the first match returns true. Types 8 and
	    // 9 count only while LayoutConfig.isOtherFormatsEnabled() is true, and in OPEN mode a
	    // disabled loader still counts.
	    synchronized (representBord.class) {
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118)+ModuleManager.adLoaders.size());
		    for (AdLoader entry : ModuleManager.adLoaders.values()) {
			    AppLogger.verbose(LOG_TAG, StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118) + entry.getAdKey() + StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}) + entry.isEnabled());

			    if (entry.hasType7Ad() && (entry.isEnabled() || ModuleManager.mode() == AdMode.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
				    return true;
			    }
			    if (LayoutConfig.isOtherFormatsEnabled() && entry.hasType8Ad() && (entry.isEnabled() || ModuleManager.mode()
					    == AdMode.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118,
						    new byte[]{}, new byte[]{}));
				    return true;
			    }
			    if (LayoutConfig.isOtherFormatsEnabled() && entry.hasType9Ad() && (entry.isEnabled()
					    || ModuleManager.mode() == AdMode.OPEN)) {
				    AppLogger.verbose(LOG_TAG, entry.getAdKey() + StringDecryptor.decodeKeyFirst((byte)118,
						    new byte[]{}, new byte[]{}));
				    return true;
			    }
		    }
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
		    // Reached when no loader matches, which includes an empty adLoaders map.
		    return false;
	    }
    }

    /**
     * Records the failure three ways: a componentIterator record with a null value, then a checkEx
     * message, then a checkEx key/value pair that carries reason.
     */
    public static void reportFailure(String reason) {
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
	    componentIterator.sendRecord(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}), null);
	    checkEx.logMessage(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
	    checkEx.logPair(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}), reason);
    }

    @SuppressLint("NamingConventionWarning")
    public static void characterFieldDefine() {
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    // Stops early only when all three checks fail: no loader is ready, AdTaskScheduler has no
	    // item, and other formats are off. Any one of them passing lets the show task be posted.
	    if (!bitPersistenceSupport() && !AdTaskScheduler.hasAvailableItem() && !LayoutConfig.isOtherFormatsEnabled()) {
		    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
		    return;
	    }
	    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    // The show work runs later through ModuleManager.post, so the task checks each loader
	    // again instead of relying on the gate above.
	    ModuleManager.post(new Runnable() {
		    @Override
		    public void run() {
			    AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)-54, new byte[]{}, new byte[]{}));
			    // With other formats on, rule-based selection gets the first chance, and if it
			    // picks an ad nothing else in this task runs.
			    if (LayoutConfig.isOtherFormatsEnabled() && selectCandidates()) {
				    return;
			    }
			    // In RANKED or SCORED mode the order of the ranked list decides. The first item
			    // whose key maps to an existing, enabled loader with a type-7 ad is shown, and
			    // keys with no loader are skipped.
			    if (ModuleManager.mode() == AdMode.RANKED || ModuleManager.mode() == AdMode.SCORED) {
				    ArrayList<ScoredItem> list = ModuleManager.rankedItems();
				    for (int i = 0; i < list.size(); i ++) {
					    ScoredItem scoredItem = list.get(i);
					    AppLogger.error(LOG_TAG,StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54, new byte[]{}) + scoredItem.getKey()
					    );
					    AdLoader entry = ModuleManager.adLoaders.get(scoredItem.getKey()
					    );
					    if (entry != null && entry.hasType7Ad() && entry.isEnabled()) {
						    entry.showType7Ad();
						    // Every show path in this class zeroes the value tied to the ad type
						    // it just showed.
						    entry.setRatio(0.0D);
						    componentIterator.sendRecord(StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54,
								    new byte[]{}), entry.getAdKey());
						    AppUsageTracker.getInstance().recordDownload();
						    // Only this ranked path counts a hit on the ScoredItem.
						    scoredItem.incrementHits();
						    ModuleManager.notifyShown();
						    return;
					    }
				    }
			    } else {
				    // Other modes show the first loader, in map iteration order, that has a type-7
				    // ad, and isEnabled is not checked here.
				    for (AdLoader entry : ModuleManager.adLoaders.values()) {
					    if (!entry.hasType7Ad()) {
						    continue;
					    }
					    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)-54) + entry.getAdKey() + StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54,
							    new byte[]{}));
					    entry.showType7Ad();
					    entry.setRatio(0.0D);
					    componentIterator.sendRecord(StringDecryptor.decodeKeyMid(new byte[]{},(byte)-54, new byte[]{}),
							    entry.getAdKey());
					    AppUsageTracker.getInstance().recordDownload();
					    ModuleManager.notifyShown();
					    return;
				    }
			    }
			    // The error is skipped only while firstRunPending is set and AdTaskScheduler still
			    // has an item. firstRunPending is private and never cleared, so that exemption
			    // stays in place.
			    if (!firstRunPending || !AdTaskScheduler.hasAvailableItem()) {
				    AppLogger.error(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)-54, new byte[]{}, new byte[]{}));
			    }
		    }
	    });
    }

    @SuppressLint("NamingConventionWarning")
    public static void cloneArrIn() {
	    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
	    // The flag is set before RefreshTask is posted, so a later runStartupHooks call runs
	    // cloneArrIn again.
	    cacheClearRequested = true;
	    ModuleManager.post(new RefreshTask());
	    // The splash is hidden, with arguments true and 1000, only when checkEx reports that it is
	    // not loading.
	    if (!checkEx.isLoading()) {
		    AppLogger.verbose(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
		    checkEx.hideSplash(true, 1000);
	    }
    }

	private static void emptyHook() {}

	@SuppressLint("NamingConventionWarning")
	public static void proDeriInf() {
		// When ModuleManager is not ready, a restart is flagged and SessionUpdateTask is posted
		// after 5000 ms. Otherwise StartTask is posted after 2000 ms.
		if (!ModuleManager.ready) {
			AppLogger.error(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}),
					StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
			restartRequested = true;
			AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
			ModuleManager.postDelayed(new SessionUpdateTask(), 5000L);
		} else {
			ModuleManager.postDelayed(new StartTask(), 2000L);
		}
	}

    /**
     * Runs the deferred refresh and startup hooks that were requested earlier.
     */
    public static void runStartupHooks() {
	    AppLogger.error(StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}),
			    StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}));
	    // cacheClearRequested is checked first, so RefreshTask is posted before proDeriInf
	    // schedules its delayed task.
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
		// Builds one rule per ad type. Each rule pairs a value read from the loader with an action
		// that shows that ad type and then zeroes the same value, and
		// BestCandidateSelector.selectBest chooses among the rules.
		List<TaskItem> rules = new ArrayList<>();

		TaskItem type7Rule = new TaskItem();
		type7Rule.name   = StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{});
		type7Rule.valueFunction = new RatioValueFunction();
		type7Rule.action = new NoOpConsumer() {
			public void accept(AdLoader loader) {
				AppLogger.verbose(LOG_TAG, loader.getAdKey() + StringDecryptor.decodeKeyLast(new byte[]{},
						new byte[]{},(byte)2));
				loader.showType7Ad();
				loader.setRatio(0.0D);
			}
		};
		rules.add(type7Rule);

		TaskItem type8Rule = new TaskItem();
		type8Rule.name   = StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118);
		// Type 8 is valued by the loader's aspect ratio, which its action resets to zero after
		// showing.
		type8Rule.valueFunction = new ZeroValueFunction() {

			public Double apply(AdLoader loader) {
				return loader.getAspectRatio();
		}};
		type8Rule.action = new NoOpConsumer() {
			public void accept(AdLoader loader) {
				AppLogger.verbose(LOG_TAG, loader.getAdKey() + StringDecryptor.decodeKeyLast(new byte[]{},
						new byte[]{},(byte)3));
				loader.showType8Ad();
				loader.setAspectRatio(0.0D);
			}
		};
		rules.add(type8Rule);

		TaskItem type9Rule = new TaskItem();
		type9Rule.name   = StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{});
		// Type 9 is valued by the loader's retry delay, which its action resets to zero after
		// showing.
		type9Rule.valueFunction = new ZeroValueFunction() {
			@Override
			public Double apply(AdLoader loader) {
				return loader.getRetryDelay();
			}
		};
		type9Rule.action = new NoOpConsumer() {
			@Override
			public void accept(AdLoader loader) {
				AppLogger.verbose(LOG_TAG, loader.getAdKey() + StringDecryptor.decodeKeyFirst((byte)3,
						new byte[]{}, new byte[]{}));
				loader.showType9Ad();
				loader.setRetryDelay(0.0D);
			}
		};
		rules.add(type9Rule);

		AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyFirst((byte)118, new byte[]{}, new byte[]{}));
		// The result of selectBest becomes this method's result, so characterFieldDefine falls
		// through to the type-7 paths only when no rule selected anything.
		if (!BestCandidateSelector.selectBest(rules.toArray(new TaskItem[rules.size()]),
				StringDecryptor.decodeKeyMid(new byte[]{},(byte)118, new byte[]{}))) {
			AppLogger.info(LOG_TAG,StringDecryptor.decodeKeyLast(new byte[]{}, new byte[]{},(byte)118));
			return false;
		}
		return true;
	}
}
