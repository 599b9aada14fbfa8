/*
 * Holds the static entry points that decide when and which ad a loader shows, mostly by posting
 * work onto ModuleManager's runnable queue. stopSession, reloadSession and runAutoStartTask share
 * one pattern. When the module is not ready, they call the last loader's callback directly.
 * Otherwise they post a runnable that, outside MODE_SHOWING and MODE_PAUSED, shows the first
 * loader in adLoaders holding the wanted ad type. In those two modes the runnable instead walks
 * the ranked candidates. Two cooldowns share state with AdLoader: exitDelayMs counts from
 * AdLoader.baseTime and startDelayMs counts from AdLoader.lastBestPriceShow. buildTaskChain
 * assembles scored TaskItem rules and hands them to BestCandidateSelector.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import galraTo.expConstruct.memberConc.config.AdConditions;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.multSave.gaInstLval.AppUsageTracker;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the flags, delays and TAG below are shared by every caller in the
 * process.
 */
public class AdTaskScheduler {
   
    /**
     * Log tag for every AppLogger call in this class, including those made from the anonymous
     * actions built in buildTaskChain.
     */
    static String TAG = StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{});
	
    /**
     * Read by runEnabledTasks: when true it calls initCache.
     */
    public static boolean cloneEnabled = false;
	/**
	 * Read by runEnabledTasks: when true it calls scheduleStopTask.
	 */
	public static boolean profileEnabled = false;	
	/**
	 * When false, buildTaskChain calls AdLoader.recordBestPriceShow after a successful selection;
	 * as a boxed Boolean it is unboxed by the negation, so a null value would throw
	 * NullPointerException there.
	 */
	static Boolean autoFlush = Boolean.TRUE;
	/**
	 * Length of the window after AdLoader.baseTime in which checkStartCooldown returns false;
	 * written only by setExitDelay's posted runnable, and 0 means no wait.
	 */
	private static long exitDelayMs = 0L;
 	/**
 	 * Length of the window after AdLoader.lastBestPriceShow in which isCooldownOver returns false;
 	 * written only by setStartDelay's posted runnable.
 	 */
 	private static long startDelayMs = 0L;
	/**
	 * Turns millisecond spans into whole seconds for the cooldown log messages; integer division
	 * drops the remainder, so 59,999 ms logs as 59.
	 */
	private static final long MS_PER_SECOND = 1000L;	
	
    /**
     * Shows a type-3 ad if one is loaded, otherwise falls back to the last loader's onCreate
     * callback.
     */
    public static void stopSession() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));

        // Before the module is ready nothing is posted, but the last loader still gets onCreate so
        // it is not left waiting for a result.
        if (!ModuleManager.isReady()) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));

            if (AdLoader.getLastLoader() != null) {
                AdLoader.getLastLoader().onCreate();
            }
            return;
        }
        // Posting means the mode check and the adLoaders walk run when the queue runs the task,
        // not at call time.
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                // Outside the showing and paused modes there is no ranking: the first loader the
                // map's values yield with a type-3 ad is shown, whether or not it is enabled.
                if (ModuleManager.getState() != AdMode.MODE_SHOWING && ModuleManager.getState() != AdMode.MODE_PAUSED) {
                    for (AdLoader ad : ModuleManager.adLoaders.values()) {
                        if (ad.hasType3Ad()) {
                            AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 104) + ad.getAdKey());
                            ad.showType3Ad();
                            // Saves state first, then reports the show under directLoadLabel, then
                            // returns so at most one ad is shown per call.
                            ModuleManager.save();
                            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.directLoadLabel);
                            return;
                        }
                    }
                } else {
                    // In showing or paused mode, candidates are tried in list order, and the first
                    // one that has a loader, a type-3 ad and an enabled flag wins.
                    ArrayList<ScoredItem> list = ModuleManager.getCandidates();
                    for (int i = 0; i < list.size(); i++) {
                        ScoredItem scored = list.get(i);
                        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 104, new byte[]{}) + scored.getName());
                        // Each candidate gets its own try so an exception from one lookup is
                        // logged and the loop moves on to the next candidate.
                        try {
                            AdLoader ad = ModuleManager.adLoaders.get(scored.getName());
                            if (ad != null && ad.hasType3Ad() && ad.isEnabled()) {
                                AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + scored.getName());
                                componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.candidateLoadLabel);
                                ad.showType3Ad();
                                // Counts the show against this candidate before save persists the
                                // state.
                                scored.incrementHits();
                                ModuleManager.save();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                    }

                    // An empty candidate list ends without any callback, whereas a non-empty list
                    // with no match, or the first branch with no type-3 loader, falls through to
                    // onCreate below.
                    if (list.size() == 0) {
                        return;
                    }
                }
                // Fallback reached only when nothing was shown: the last loader, if any, gets
                // onCreate.
                if (AdLoader.getLastLoader() != null) {
                    AdLoader.getLastLoader().onCreate();
                }
            }
        });
    }

    /**
     * Returns true when some loader holds a type-3 ad and is either enabled or the module is in
     * MODE_FREE, where the enabled flag is ignored; it holds the class lock, as hasAvailableItem
     * and the synchronized runIfReady do.
     */
    public static boolean hasReadyActiveItem() {
		synchronized (AdTaskScheduler.class) {
			for (AdLoader ad : ModuleManager.adLoaders.values()) {
				if (ad.hasType3Ad()) {
					if (ad.isEnabled() || ModuleManager.getState() == AdMode.MODE_FREE) {
						return true;
					}
				}
			}
			return false;
		}
    }

    /**
     * Type-4 counterpart of stopSession. Its fallback is onUpdate instead of onCreate, both
     * branches report reloadLabel, and candidates must also pass AdConditions.canShowAd.
     */
    public static void reloadSession() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

        if (!ModuleManager.isReady()) {
            AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

            if (AdLoader.getLastLoader() != null) {
                AdLoader.getLastLoader().onUpdate();
            }
            return;
        }

        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                // Same mode split as stopSession: the direct branch ignores the enabled flag and
                // canShowAd, and takes the first type-4 loader it meets.
                if (ModuleManager.getState() != AdMode.MODE_SHOWING && ModuleManager.getState() != AdMode.MODE_PAUSED) {
                    for (AdLoader ad : ModuleManager.adLoaders.values()) {
                        if (ad.hasType4Ad()) {
                            AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + ad.getAdKey());
                            ad.showType4Ad();
                            ModuleManager.save();
                            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.reloadLabel);
                            return;
                        }
                    }
                } else {
                    ArrayList<ScoredItem> list = ModuleManager.getCandidates();
                    for (int i = 0; i < list.size(); i++) {
                        ScoredItem scored = list.get(i);
                        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + scored.getName());
                        try {
                            AdLoader ad = ModuleManager.adLoaders.get(scored.getName());
                            // Candidate shows need four checks in order: a loader exists, it holds
                            // a type-4 ad, it is enabled, and canShowAd allows it; any false check
                            // skips to the next candidate.
                            if (ad != null && ad.hasType4Ad()
                                && ad.isEnabled() && AdConditions.canShowAd()) {
                                AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 104, new byte[]{}) + scored.getName());
                                componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.reloadLabel);
                                ad.showType4Ad();
                                scored.incrementHits();
                                ModuleManager.save();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                    }
                    // As in stopSession, only a non-empty list with no match reaches the onUpdate
                    // fallback.
                    if (list.size() == 0) {
                        return;
                    }
                }
                
                if (AdLoader.getLastLoader() != null) {
                    AdLoader.getLastLoader().onUpdate();
                }
            }
        });
    }

    /**
     * Records a search, then requests a best-price show with forceReload true, because
     * dispatchTask passes its second argument through as forceReload.
     */
    @SuppressLint("NamingConventionWarning")
    public static void searchSession() {
        // This runnable is posted even when dispatchTask below returns early because the module is
        // not ready, so the search is recorded either way.
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                AppUsageTracker.getInstance().recordSearch();
            }
        });
        dispatchTask(false, true);
    }

    /**
     * Queues a CacheInitializer on the module's queue and returns at once.
     */
    @SuppressLint("NamingConventionWarning")
    public static void initCache() {
        ModuleManager.post(new CacheInitializer());
    }
	
	/**
	 * Sets the isCooldownOver window; for example, 30 seconds becomes 30,000 ms.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void setStartDelay(int seconds) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + seconds);

        // The store happens inside a posted runnable, so isCooldownOver calls made before the
        // queue runs it still see the old value.
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                AdTaskScheduler.startDelayMs = seconds * 1000;
            }
        });
    }	
	
	/**
	 * Body is a single log line.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void checkRestriction() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
    }
	
	/**
	 * Type-6 version of hasReadyActiveItem. It returns true when a loader has a type-6 ad and is
	 * enabled, or when the module is in MODE_FREE.
	 */
	public static boolean hasAvailableItem() {
		synchronized (AdTaskScheduler.class) {
			for (AdLoader ad : ModuleManager.adLoaders.values()) {
				if (ad.hasType6Ad()) {
					if (ad.isEnabled() || ModuleManager.getState() == AdMode.MODE_FREE) {
						return true;
					}
				}
			}
			return false;
		}
    }
	
	/**
	 * Like searchSession, it records a search, but first zeroes the loader timeout, and its
	 * dispatch uses forceReload false.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void resetFramework() {
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                AppUsageTracker.getInstance().recordSearch();
            }
        });
        AdLoader.setTimeoutSeconds(0);
        dispatchTask(false, false);
    }	
    
	/**
	 * Runs three gates in order (module ready, exit cooldown passed, a type-6 item available) and
	 * returns false at the first that fails. Being static synchronized it takes the same class
	 * lock as hasAvailableItem, which it then re-enters.
	 */
	public static synchronized boolean runIfReady() {		
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

        if (!ModuleManager.isReady()) {
            AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));
            return false;
        }

        if (!checkStartCooldown()) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
            return false;
        }

        boolean hasItem = hasAvailableItem();
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}) + hasItem);
        return hasItem;
    }
	
	/**
	 * Sets the exit cooldown and starts its clock once.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void setExitDelay(int seconds) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}) + seconds);
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                // For example, 1 second gives 1000 ms, which is at least 290, so baseTime is
                // stamped with the current time if no cooldown has started yet. 0 gives 0 and a
                // negative value gives less, and neither stamps anything. Any positive
                // whole-second value reaches the 290 ms threshold.
                AdTaskScheduler.exitDelayMs = seconds * 1000;
                if (AdTaskScheduler.exitDelayMs >= 290L && !AdLoader.exitCooldownStarted) {
                    AdLoader.baseTime = System.currentTimeMillis();
                    // Setting the flag means later calls change exitDelayMs but keep the first
                    // baseTime, so the window keeps counting from the first stamp.
                    AdLoader.exitCooldownStarted = true;
                }
            }
        });
    }
	
	/**
	 * Calls reloadFresh on every loader directly on the calling thread instead of posting, unlike
	 * most methods here.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void resetAllAds() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));
        for (AdLoader ad : ModuleManager.adLoaders.values()) {
            ad.reloadFresh();
        }
    }	
	
	/**
	 * Returns false while the current time is inside [baseTime, baseTime + exitDelayMs).
	 */
	public static boolean checkStartCooldown() {
        long currentTimeMs = System.currentTimeMillis();
        // Example: baseTime 10,000, exitDelayMs 60,000 and now 40,000 give 40,000 < 70,000, so it
        // refuses and logs 60 s with (70,000 - 40,000) / 1000 = 30 s remaining.
        if (currentTimeMs < AdLoader.baseTime + exitDelayMs) {
            AppLogger.error(TAG, String.format(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}), exitDelayMs));
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}) + exitDelayMs / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + (AdLoader.baseTime + exitDelayMs - currentTimeMs) / MS_PER_SECOND + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));
            return false;
        }

        // On success it logs how many whole seconds have passed since the window closed.
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + exitDelayMs / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + (currentTimeMs - AdLoader.baseTime - exitDelayMs) / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
        return true;
    }

    /**
     * Posts a StopTask with MS_PER_SECOND as the second argument to post.
     */
    @SuppressLint("NamingConventionWarning")
    public static void scheduleStopTask() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));
        ModuleManager.post(new StopTask(), MS_PER_SECOND);
    }

    /**
     * Resets AdLoader's base time, which is the start point checkStartCooldown measures
     * exitDelayMs from.
     */
    public static void snapshotProfile() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
        AdLoader.resetBaseTime();
    }

	/**
	 * Posts a runnable that calls dispatchTask(true, false), giving clearData true, skipCheck
	 * false and forceReload false. That call checks readiness again when it runs and then posts
	 * the show task as a second queued step.
	 */
	public static void resumeAfterPause() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                dispatchTask(true, false);
            }
        });
    }

    private static void noop() {
        return;
    }

	/**
	 * Body is a single log line.
	 */
	@SuppressLint("NamingConventionWarning")
    public static void logSupport() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));
    }

	/**
	 * Both flags start false, so by default this only logs; when both are set, initCache runs
	 * before scheduleStopTask.
	 */
	public static void runEnabledTasks() {
		  AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));
		if (cloneEnabled) {
            initCache();
        }
		if (profileEnabled) {
            scheduleStopTask();
        }
	}	

    /**
     * Builds a list of rules, each pairing a name, a valueFunction that scores an AdLoader and an
     * action that shows it, then lets BestCandidateSelector pick among them. It returns false when
     * selectBest does, and in that case nothing is saved.
     */
    static boolean buildTaskChain(boolean forceReload) {
        List<TaskItem> tasks = new ArrayList<>();

        // Both factors are read once, so every rule in this pass uses the same values.
        float floorPriceFactor = AdConditions.getFloorPriceFactor();
        float type6PriceScale = AdConditions.getType6PriceScale();
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}) + type6PriceScale);
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}) + floorPriceFactor);

        // The type-0 rule is added unconditionally, so the array passed to selectBest always has
        // at least one entry.
        TaskItem type0Rule = new TaskItem();
        type0Rule.name = StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{});
        type0Rule.valueFunction = new Type0ScoreFunction();
        type0Rule.action = new Type0ShowAction(forceReload);
        tasks.add(type0Rule);

        // With interstitials on, the type-8 rule is scored through FloorPriceScale using the floor
        // price factor read above.
        if (AdConditions.hasInterstitial()) {
            TaskItem type8Rule = new TaskItem();
            type8Rule.name = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
            type8Rule.valueFunction = new FloorPriceScale(floorPriceFactor);
            type8Rule.action = new Type8ShowAction(forceReload);
            tasks.add(type8Rule);
        }

        // The same interstitial condition also adds the type-6 rule scaled by type6PriceScale, and
        // it feeds timerEnabled below.
        boolean interstitialEnabled = AdConditions.hasInterstitial();
        if (interstitialEnabled) {
            TaskItem scaledType6Rule = new TaskItem();
            scaledType6Rule.name = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
            scaledType6Rule.valueFunction = new ScaledValueFunction(type6PriceScale);
            scaledType6Rule.action = new Type6ShowAction(forceReload);
            tasks.add(scaledType6Rule);
            
        }

        // The timer-driven rules (types 2, 7 and 9) need both interstitials and the timer, so the
        // timer setting alone adds nothing.
        boolean timerEnabled = interstitialEnabled && AdConditions.isTimerEnabled();

        if (timerEnabled) {
            TaskItem type2Rule = new TaskItem();
            type2Rule.name = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10);
            type2Rule.valueFunction = new ScoreExtractor();
            type2Rule.action = new Type2ShowAction(forceReload);
            tasks.add(type2Rule);
			
        }

        if (timerEnabled) {
            TaskItem type7Rule = new TaskItem();
            type7Rule.name = StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{});
            // Scores a loader by its top price for slot 7, returning that value whatever its sign.
            type7Rule.valueFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AdLoader loader) {
                    if (loader.getTopPrice(7) < 0) return loader.getTopPrice(7);
                    return loader.getTopPrice(7);
                }
            };
            // Attaches the loader to the top layout with full-width, full-height params under id
            // -1001 and slot 7, then shows it in the current activity. With forceReload it reports
            // the ad key to representBord, and it always sets AdLoader.locked.
            type7Rule.action = new NoOpConsumer() {
                @Override
                public void accept(AdLoader loader) {
                    AppLogger.info(AdTaskScheduler.TAG, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 99, new byte[]{}, new byte[]{}));
                    loader.attachSlot(AdLoader.getTopLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 7);
                    loader.showInSlot(ModuleManager.currentActivity, -1001, 7, null);
                    if (forceReload)
                        representBord.reportFailure(loader.getAdKey());
                    AdLoader.locked = true;
                }
            };
			tasks.add(type7Rule);			
            
        }

        if (timerEnabled) {
            TaskItem type9Rule = new TaskItem();
            type9Rule.name = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10);
            // Same scoring as the type-7 rule, read from slot 9.
            type9Rule.valueFunction = new ZeroValueFunction() {
                @Override
				public Double apply(AdLoader loader) {
					if (loader.getTopPrice(9) < 0) return loader.getTopPrice(9);
                    return loader.getTopPrice(9);
                }
            };
            // Same as the type-7 action but for slot 9, again under id -1001 and always ending
            // with AdLoader.locked set.
            type9Rule.action = new NoOpConsumer() {
                @Override
                public void accept(AdLoader loader) {
                    AppLogger.info(AdTaskScheduler.TAG, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 99, new byte[]{}, new byte[]{}));
                    loader.attachSlot(AdLoader.getTopLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 9);
                    loader.showInSlot(ModuleManager.currentActivity, -1001, 9, null);
                    if (forceReload)
                        representBord.reportFailure(loader.getAdKey());
                    AdLoader.locked = true;

                }
            };
			tasks.add(type9Rule);			
            
        }

        // With banners on, the type-6 rule scores a loader by its stored type-6 score.
        if (AdConditions.isBannerEnabled()) {
            TaskItem type6Rule = new TaskItem();
            type6Rule.name = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{});
            type6Rule.valueFunction = new ZeroValueFunction() {
                @Override
				public Double apply(AdLoader loader) {
					return loader.getType6Score();
                }
            };
            // After showing, the stored type-6 score is reset to 0.0, so this loader's next type-6
            // scoring starts from zero until something sets it again; the show is then reported
            // with the ad key.
            type6Rule.action = new NoOpConsumer() {
                @Override
                public void accept(AdLoader loader) {
                    AppLogger.info(AdTaskScheduler.TAG, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 99, new byte[]{}, new byte[]{}));
                    loader.showType6Ad();
                    loader.setType6Score(0.0);
                    if (forceReload)
                        representBord.reportFailure(loader.getAdKey());

                    componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 99, new byte[]{}), loader.getAdKey());
                }
            };
			tasks.add(type6Rule);
            
			
        }
        // Type-10 twin of the banner rule above, with its own stored score, which is likewise
        // zeroed after the show.
        if (AdConditions.isBannerEnabled()) {
            TaskItem type10Rule = new TaskItem();
            type10Rule.name = StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{});
            type10Rule.valueFunction = new ZeroValueFunction() {
                @Override
                public Double apply(AdLoader loader) {
                    return loader.getType10Score();
                }
            };
            type10Rule.action = new NoOpConsumer() {
                @Override
                public void accept(AdLoader loader) {
                    AppLogger.info(AdTaskScheduler.TAG, loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 99));
                    loader.showType10Ad();
                    loader.setType10Score(0.0);
                    if (forceReload)
                        representBord.reportFailure(loader.getAdKey());
                    componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 99, new byte[]{}), loader.getAdKey());
                }
            };
			tasks.add(type10Rule);
            
			
        }
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));
        // Rules reach selectBest in the order they were added, alongside a name string.
        if (!BestCandidateSelector.selectBest(tasks.toArray(new TaskItem[tasks.size()]), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}))) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
            return false;
        }
		// Runs only after a successful selection; with autoFlush false the show time is also
		// recorded, which is the time isCooldownOver measures from.
		ModuleManager.save();
        if (!autoFlush) {
            AdLoader.recordBestPriceShow();
        }
		return true;
    }	
	
	/**
	 * Returns false while the current time is inside [lastBestPriceShow, lastBestPriceShow +
	 * startDelayMs).
	 */
	public static boolean isCooldownOver() {
	    long currentTimeMs = System.currentTimeMillis();
	    // Example: lastBestPriceShow 100,000, startDelayMs 30,000 and now 115,000 give 115,000 <
	    // 130,000, so it refuses and logs 15 s remaining.
	    if (currentTimeMs < AdLoader.lastBestPriceShow + startDelayMs) {
	        AppLogger.error(TAG, String.format(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}), startDelayMs));
	        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}) + startDelayMs / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + (AdLoader.lastBestPriceShow + startDelayMs - currentTimeMs) / MS_PER_SECOND + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 10, new byte[]{}));
	        return false;
	    }
	    AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}) + startDelayMs / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10) + (currentTimeMs - AdLoader.lastBestPriceShow - startDelayMs) / MS_PER_SECOND + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
	    return true;
	}
	
	/**
	 * Posts a BestPriceShowTask carrying the three flags; when the module is not ready it only
	 * logs and, unlike the show methods, calls no loader callback.
	 */
	public static void dispatchTaskWithFlags(boolean clearData, boolean skipCheck, boolean forceReload) {
	    AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

	    if (!ModuleManager.isReady()) {
	        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
	        return;
	    }
		ModuleManager.post(new BestPriceShowTask(clearData, skipCheck, forceReload));
	}
	
	/**
	 * Maps its second argument to forceReload and always passes skipCheck false; for example
	 * dispatchTask(false, true) becomes (false, false, true).
	 */
	public static void dispatchTask(boolean clearData, boolean skipCheck) {
	    dispatchTaskWithFlags(clearData, false, skipCheck);
	}
	
	/**
	 * Type-5 counterpart of reloadSession. Its fallback is onUpdate, both branches report
	 * directLoadLabel, and candidates must also pass AdConditions.isRewardedEnabled.
	 */
	public static void runAutoStartTask() {
	    AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 10, new byte[]{}, new byte[]{}));

	    if (!ModuleManager.isReady()) {
	        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 10));
	        if (AdLoader.getLastLoader() != null) {
	            AdLoader.getLastLoader().onUpdate();
	        }
	        return;
	    }

	    ModuleManager.post(new Runnable() {
	        @Override
	        public void run() {
	            // The direct branch takes the first type-5 loader the map yields, with no enabled
	            // or rewarded check.
	            if (ModuleManager.getState() != AdMode.MODE_SHOWING && ModuleManager.getState() != AdMode.MODE_PAUSED) {
	                for (AdLoader ad : ModuleManager.adLoaders.values()) {
	                    if (ad.hasType5Ad()) {
	                        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 104, new byte[]{}) + ad.getAdKey());
	                        ad.showType5Ad();
	                        ModuleManager.save();
	                        componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.directLoadLabel);
	                        return;
	                    }
	                }
	            } else {
	                ArrayList<ScoredItem> list = ModuleManager.getCandidates();
	                for (int i = 0; i < list.size(); i++) {
	                    ScoredItem scored = list.get(i);
	                    AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + scored.getName());
	                    try {
	                        AdLoader ad = ModuleManager.adLoaders.get(scored.getName());
	                        // Candidate shows need the loader to exist, hold a type-5 ad and be
	                        // enabled, and rewarded ads must be on.
	                        if (ad != null && ad.hasType5Ad()
	                                && ad.isEnabled() && AdConditions.isRewardedEnabled()) {
	                            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 104, new byte[]{}) + scored.getName());
	                            componentIterator.sendRecord(StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}), ad.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 104, new byte[]{}, new byte[]{}) + AdLoader.directLoadLabel);
	                            ad.showType5Ad();
	                            scored.incrementHits();
	                            ModuleManager.save();
	                            return;
	                        }
	                    } catch (Exception e) {
	                        AppLogger.error(TAG, e.getMessage());
	                    }
	                }
	                // An empty candidate list returns silently, and only a non-empty list with no
	                // match reaches the onUpdate fallback.
	                if (list.size() == 0) {
	                    return;
	                }
	            }
	            if (AdLoader.getLastLoader() != null) {
	                AdLoader.getLastLoader().onUpdate();
	            }
	        }
	    });
	}
}
