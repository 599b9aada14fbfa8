/*
 * Counts user actions (launches, sessions, searches, clicks, views, shares, downloads and
 * queries), stores each count through ConfigFacade and sends counts and threshold events to
 * EventLogger. A single instance comes from getInstance and must be initialized with a context;
 * initialize loads the seven cached counters and two reported flags from ConfigFacade, then runs
 * checkMilestones once. recordSession and recordLaunch fire events only at exact counts and
 * re-check their milestone, but only after initialization. The retention check compares whole days
 * since first launch with a stored marker that only rises, so each retention event is sent once.
 */
package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUsageTracker {
    private static final String logTag = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});


    /**
     * Keys under which ConfigFacade stores each counter and flag. dayCountKey holds the highest
     * retention marker written (2, 3 or 7). queryCountKey is read and written only by recordQuery
     * and has no cached field.
     */
    public static final String dayCountKey = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String sessionCountKey = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String launchCountKey = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});
    public static final String searchCountKey = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String clickCountKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String viewCountKey = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});
    public static final String shareCountKey = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});
    public static final String downloadCountKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String downloadCountInitKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String firstMilestoneKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String countMilestoneKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String queryCountKey = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);


    /**
     * Event ids for the milestone, retention, session and launch checks. Each fires only when its
     * counter equals the matching number exactly, not when it passes it.
     */
    public static final String dayOneEvent = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String dayTwoEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String daySixEvent = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});
    public static final String sessionOneEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String sessionTwoEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String sessionThreeEvent = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String sessionFiveEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String launchFiveEvent = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String launchSevenEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String launchTenEvent = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);
    public static final String firstMilestoneEvent = StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{});
    public static final String countMilestoneEvent = StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15);

    /**
     * A weak reference does not keep the context from being collected; the code only tests whether
     * this field is null, which after initialize it never is.
     */
    private WeakReference<Context> contextRef;
    /**
     * Cached copies of the stored counters. Until initialize loads them they start at 0, and every
     * record method writes the cached value back to ConfigFacade.
     */
    private int sessionCount = 0;
    private int launchCount = 0;
    private int searchCount = 0;
    private int clickCount = 0;
    private int viewCount = 0;
    private int shareCount = 0;
    private int downloadCount = 0;

    /**
     * initialized is set only by a successful initialize, and milestonesChecked limits
     * checkMilestones to one run per instance. The two reported flags are reloaded from
     * ConfigFacade, so each milestone is reported at most once across restarts.
     */
    private boolean initialized = false;
    private boolean milestonesChecked = false;
    private boolean firstMilestoneReported = false;
    private boolean countMilestoneReported = false;

    // initialised with the current activity, if there is one
    AppUsageTracker() {

        // When no activity is returned, initialization is left to a later getInstance call.
        Activity activity = checkEx.getActivity();
        if (activity != null) {
            this.initialize(activity);
        } else {
            AppLogger.warn(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}),
                    StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
        }
    }

    // the single instance; one that found no activity when built is initialised now
    public static AppUsageTracker getInstance() {
        // Each call retries until initialization succeeds; while checkEx.getActivity still returns
        // null, initialize only logs an error and returns.
        if (!AppUsageTrackerHolder.INSTANCE.initialized) {
            AppUsageTrackerHolder.INSTANCE.initialize(checkEx.getActivity());
        }
        return AppUsageTrackerHolder.INSTANCE;
    }

    /**
     * The three checks run together only here, from initialize. The milestone checks run again
     * from recordSession and recordLaunch, but the retention day is checked only when the tracker
     * initializes.
     */
    private  void checkMilestones() {
        if (!milestonesChecked) {
            milestonesChecked = true;
            reportFirstMilestone();
            reportCountMilestone();
            reportRetentionDay();
        }
    }

    /**
     * Records the first milestone: at least 2 launches and at least 2 sessions.
     */
    private void reportFirstMilestone() {
        // The AppSettings launch count is a separate value from launchCount. Example: AppSettings
        // count 3 with sessionCount 1 fires nothing; when the next session makes sessionCount 2
        // the event fires, and the stored flag blocks it from then on.
        int actualLaunchCount = AppSettings.getLaunchCount();
        if (!firstMilestoneReported && actualLaunchCount >= 2 && sessionCount >= 2) {
            String eventId = firstMilestoneEvent;
            reportEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            firstMilestoneReported = true;
            ConfigFacade.putBoolean(firstMilestoneKey, true);
            AppLogger.info(logTag, eventId);
        }
    }

    /**
     * Records retention: a visit on day 1, 2 or 6 after install.
     */
    private void reportRetentionDay() {
        String type = dayCountKey;
        int userDays = ConfigFacade.getInt(type, 0);

        long installationTime = AppSettings.getFirstLaunchTime();
        // Whole days since first launch, truncated: 30 hours and 47 hours both give 1, and 48
        // hours gives 2.
        long daysSinceInstall = (System.currentTimeMillis() - installationTime) / 86400000L;

        // The marker only rises. Day 1 with marker 0 fires and stores 2; day 2 needs a marker
        // below 3 and stores 3; day 6 needs one below 7. Days 0, 3 to 5 and beyond 6 fire nothing,
        // and a day passed without an initialize is never reported.
        if (daysSinceInstall == 1 && userDays < 2) {
            String eventId = dayOneEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 2); // marked as handled

        } else if (daysSinceInstall == 2 && userDays < 3) {
            String eventId = dayTwoEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 3); // marked as handled

        } else if (daysSinceInstall == 6 && userDays < 7) {
            String eventId = daySixEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 7); // marked as handled
        }
    }

    /**
     * Records the usage milestone: at least 2 launches and frequent use (at least 5 launches).
     */
    private void reportCountMilestone() {
        int actualLaunchCount = AppSettings.getLaunchCount();
        // Example: AppSettings count 4 and launchCount 5 after the fifth recordLaunch fire the
        // event and store the flag. A launchCount below 5, or a flag already set, does nothing.
        if (!countMilestoneReported && actualLaunchCount >= 2 && launchCount >= 5) {
            String eventId = countMilestoneEvent;
            reportEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            countMilestoneReported = true;
            ConfigFacade.putBoolean(countMilestoneKey, true);
            AppLogger.info(logTag, eventId);
        }
    }

    /**
     * Retention-day events go through this method; session, launch and milestone events go through
     * reportEvent.
     */
    private void logEvent(String actionName) {
        EventLogger.logRetentionEvent(actionName);
    }

    private void reportEvent(String where) {
        EventLogger.logMilestoneEvent(where);
    }

    /**
     * Builds a new formatter on each call, using the device's default locale.
     */
    private String formatDate(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}),
                Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }


    /**
     * Records a query.
     */
    public void recordQuery(String query) {
        AppLogger.info(logTag, StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + query);

        // TextUtils.isEmpty is true for both null and "", so such queries are logged but not sent
        // or counted.
        if (TextUtils.isEmpty(query)) {
            return;
        }

        EventLogger.logQuery(query);

        String type = queryCountKey;
        // The count is read from storage on each call, so it does not depend on initialize.
        // Example: a stored 2 becomes 3, is saved, and the third-query event is sent; from the
        // fourth query on, the switch sends nothing.
        int queryCount = ConfigFacade.getInt(type, 0);
        queryCount += 1;
        AppLogger.info(logTag, StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + queryCount);
        ConfigFacade.putInt(type, queryCount);

        // the first three queries each have their own event
        switch (queryCount) {
            case 1:
                EventLogger.logQueryEvent(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
                break;
            case 2:
                EventLogger.logQueryEvent(StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
                break;
            case 3:
                EventLogger.logQueryEvent(StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
                break;
            default:
                break;
        }
    }

    /**
     * Records a click.
     */
    public void recordClick() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        // The new total is saved, then sent. This does not wait for initialize, so before it runs
        // the count starts at 0.
        clickCount++;
        ConfigFacade.putInt(clickCountKey, clickCount);

        EventLogger.logClickCount(clickCount);
    }


    /**
     * Records a view.
     */
    public void recordView() {
        AppLogger.info(logTag, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
        // As with clicks, the incremented total is logged, saved and sent without waiting for
        // initialize.
        viewCount++;
        AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + viewCount);

        ConfigFacade.putInt(viewCountKey, viewCount);

        EventLogger.logViewCount(viewCount);
    }

    /**
     * Records a search.
     */
    public void recordSearch() {
        AppLogger.info(logTag, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));

        // The new search total is saved and then sent to EventLogger.
        searchCount++;
        ConfigFacade.putInt(searchCountKey, searchCount);
        AppLogger.info(logTag, StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));

        EventLogger.logSearchCount(searchCount);
    }

    /**
     * Records a download.
     */
    public void recordDownload() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        // After it is saved and sent, a download is also counted as a session. It can therefore
        // fire session events and the first milestone.
        downloadCount++;
        ConfigFacade.putInt(downloadCountKey, downloadCount);

        EventLogger.logDownloadCount(downloadCount);
        recordSession();
    }

    /**
     * Records a session.
     */
    public void recordSession() {
        // The count is raised and saved even before initialization; only the milestone and session
        // events wait for initialize.
        sessionCount++;
        ConfigFacade.putInt(sessionCountKey, sessionCount);
        if (!initialized || contextRef == null) {
            AppLogger.info(logTag,StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
            return;
        }
        // Checked before the per-count event, so the second session can fire both the first
        // milestone and its own session-two event.
        reportFirstMilestone();

        String eventId = "";
        // Only sessions 1, 2, 3 and 5 have events; any other count is only logged.
        if (sessionCount == 1) {
            eventId = sessionOneEvent;
        } else if (sessionCount == 2) {
            eventId = sessionTwoEvent;
        } else if (sessionCount == 3) {
            eventId = sessionThreeEvent;
        } else if (sessionCount == 5) {
            eventId = sessionFiveEvent;
        }else {
            AppLogger.info(logTag, StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}) + sessionCount);
        }
        if (!TextUtils.isEmpty(eventId)) {
            reportEvent(eventId);
            componentIterator.sendRecord(eventId, "");
        }
    }

    /**
     * Records a launch.
     */
    public void recordLaunch() {

        // The pre-increment gives count the new launchCount. It is saved and sent to EventLogger
        // before the initialization check, so launches are counted either way.
        int count = ++launchCount;
        ConfigFacade.putInt(launchCountKey, count);
        EventLogger.logLaunchCount(launchCount);

        if (!initialized || contextRef == null) {
            AppLogger.info(logTag, StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
            return;
        }
        reportCountMilestone();
        String eventId = "";
        // Only launches 5, 7 and 10 have events; any other count is only logged.
        switch (launchCount) {

            case 5:
                eventId = launchFiveEvent;
                break;
            case 7:
                eventId = launchSevenEvent;
                break;
            case 10:
                eventId = launchTenEvent;
                break;
            default: AppLogger.info(logTag,StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}) + launchCount);
            break;
        }
        if (!TextUtils.isEmpty(eventId)) {
            reportEvent(eventId);
            componentIterator.sendRecord(eventId, "");
        }
    }


    /**
     * Records a share.
     */
    public void recordShare() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        // The new share total is saved and then sent, with no initialization check.
        shareCount++;
        ConfigFacade.putInt(shareCountKey, shareCount);

        EventLogger.logShareCount(shareCount);
    }

    /**
     * Initialises the tracker.
     */
    public void initialize(Context context) {
        // Runs only once: a second call, or a null context, logs an error and changes nothing.
        if (initialized || context == null) {
            AppLogger.error(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
            return;
        }

        contextRef = new WeakReference<>(context);
        // Loading replaces any counts made in memory before this call with the stored totals.
        sessionCount = ConfigFacade.getInt(sessionCountKey, 0);
        launchCount = ConfigFacade.getInt(launchCountKey, 0);
        searchCount = ConfigFacade.getInt(searchCountKey, 0);
        clickCount = ConfigFacade.getInt(clickCountKey, 0);
        viewCount = ConfigFacade.getInt(viewCountKey, 0);
        shareCount = ConfigFacade.getInt(shareCountKey, 0);
        downloadCount = ConfigFacade.getInt(downloadCountKey, 0);

        // Reloaded so that milestones already reported in an earlier run are not reported again.
        firstMilestoneReported = ConfigFacade.getBoolean(firstMilestoneKey, false);
        countMilestoneReported = ConfigFacade.getBoolean(countMilestoneKey, false);

        this.initialized = true;
        int actualLaunchCount = AppSettings.getLaunchCount();
        // Locale.CHINA fixes how the AppSettings launch count, sessionCount, launchCount and both
        // flags are formatted, whatever the device locale.
        AppLogger.info(logTag,
                        String.format(Locale.CHINA, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15,
                                        new byte[]{}), actualLaunchCount,
                                sessionCount, launchCount, firstMilestoneReported, countMilestoneReported));

        // The retention check runs only from here, once per instance, after the counters and flags
        // are loaded.
        checkMilestones();
    }
}
