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
    // 常量定义
    private static final String logTag = StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{});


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

    // 成员变量
    private WeakReference<Context> contextRef;
    private int sessionCount = 0;
    private int launchCount = 0;
    private int searchCount = 0;
    private int clickCount = 0;
    private int viewCount = 0;
    private int shareCount = 0;
    private int downloadCount = 0;

    private boolean initialized = false;
    private boolean milestonesChecked = false;
    private boolean firstMilestoneReported = false;
    private boolean countMilestoneReported = false;

    // 构造时尝试用当前 Activity 初始化
    AppUsageTracker() {

        Activity activity = checkEx.getActivity();
        if (activity != null) {
            this.initialize(activity);
        } else {
            AppLogger.warn(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}),
                    StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
        }
    }

    // 获取单例实例；构造时未能初始化的，用当前 Activity 再初始化
    public static AppUsageTracker getInstance() {
        if (!AppUsageTrackerHolder.INSTANCE.initialized) {
            AppUsageTrackerHolder.INSTANCE.initialize(checkEx.getActivity());
        }
        return AppUsageTrackerHolder.INSTANCE;
    }

    private  void checkMilestones() {
        if (!milestonesChecked) {
            milestonesChecked = true;
            reportFirstMilestone();
            reportCountMilestone();
            reportRetentionDay();
        }
    }

    /**
     * 记录首次达成里程碑：启动次数>=2 && 会话次数>=2;处理前提：会话次数>=2
     */
    private void reportFirstMilestone() {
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
     * 记录保留用户日志，处理前提:安装后第1、2、6天登录;
     */
    private void reportRetentionDay() {
        String type = dayCountKey;
        int userDays = ConfigFacade.getInt(type, 0);

        long installationTime = AppSettings.getFirstLaunchTime();
        long daysSinceInstall = (System.currentTimeMillis() - installationTime) / 86400000L;

        if (daysSinceInstall == 1 && userDays < 2) {
            String eventId = dayOneEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 2); // 直接将天数标记为2，表示已处理

        } else if (daysSinceInstall == 2 && userDays < 3) {
            String eventId = dayTwoEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 3); // 直接将天数标记为3，表示已处理

        } else if (daysSinceInstall == 6 && userDays < 7) {
            String eventId = daySixEvent;
            logEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            ConfigFacade.putInt(type, 7); // 直接将天数标记为7，表示已处理
        }
    }

    /**
     * 记录成效里程碑，达成前提：启动次数>=2，实际高频使用（启动>=5次）
     */
    private void reportCountMilestone() {
        int actualLaunchCount = AppSettings.getLaunchCount();
        if (!countMilestoneReported && actualLaunchCount >= 2 && launchCount >= 5) {
            String eventId = countMilestoneEvent;
            reportEvent(eventId);
            componentIterator.sendRecord(eventId, "");
            countMilestoneReported = true;
            ConfigFacade.putBoolean(countMilestoneKey, true);
            AppLogger.info(logTag, eventId);
        }
    }

    // 记录事件逻辑
    private void logEvent(String actionName) {
        EventLogger.logRetentionEvent(actionName);
    }

    // 记录事件逻辑
    private void reportEvent(String where) {
        EventLogger.logMilestoneEvent(where);
    }

    private String formatDate(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}),
                Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }


    /**
     * 记录查询操作入口
     */
    public void recordQuery(String query) {
        AppLogger.info(logTag, StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + query);

        if (TextUtils.isEmpty(query)) {
            return;// 无有效内容，直接跳过
        }

        // 2. 基础埋点上报：上报查询关键词
        EventLogger.logQuery(query);

        // 3. 核心流程：递增查询次数
        String type = queryCountKey;
        int queryCount = ConfigFacade.getInt(type, 0);
        queryCount += 1;
        AppLogger.info(logTag, StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + queryCount);
        ConfigFacade.putInt(type, queryCount);

        // 4. 扩展上报：仅在1/2/3次时上报专属事件
        switch (queryCount) {
            case 1:
                // 首次查询埋点
                EventLogger.logQueryEvent(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
                break;
            case 2:
                // 第二次查询埋点
                EventLogger.logQueryEvent(StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
                break;
            case 3:
                // 第三次查询埋点
                EventLogger.logQueryEvent(StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
                break;
            default:
                break;
        }
    }

    /**
     * 记录点击次数
     */
    public void recordClick() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        clickCount++;
        ConfigFacade.putInt(clickCountKey, clickCount);

        EventLogger.logClickCount(clickCount);
    }


    /**
     * 记录查看次数
     */
    public void recordView() {
        AppLogger.info(logTag, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
        viewCount++;
        AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15) + viewCount);

        ConfigFacade.putInt(viewCountKey, viewCount);

        EventLogger.logViewCount(viewCount);
    }

    /**
     * 记录搜索次数
     */
    public void recordSearch() {
        AppLogger.info(logTag, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));

        searchCount++;
        ConfigFacade.putInt(searchCountKey, searchCount);
        AppLogger.info(logTag, StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));

        EventLogger.logSearchCount(searchCount);
    }

    /**
     * 记录下载次数
     */
    public void recordDownload() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        downloadCount++;
        ConfigFacade.putInt(downloadCountKey, downloadCount);

        EventLogger.logDownloadCount(downloadCount);
        recordSession();
    }

    /**
     * 记录会话
     */
    public void recordSession() {
        sessionCount++;
        ConfigFacade.putInt(sessionCountKey, sessionCount);
        if (!initialized || contextRef == null) {
            AppLogger.info(logTag,StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
            return;
        }
        reportFirstMilestone();

        String eventId = "";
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
     * 记录启动事件
     */
    public void recordLaunch() {

        int count = ++launchCount;
        ConfigFacade.putInt(launchCountKey, count);
        EventLogger.logLaunchCount(launchCount);

        if (!initialized || contextRef == null) {
            AppLogger.info(logTag, StringDecryptor.decryptByteFirst((byte) 15, new byte[]{}, new byte[]{}));
            return;
        }
        reportCountMilestone();
        String eventId = "";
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
     * 记录分享次数
     */
    public void recordShare() {
    AppLogger.info(logTag,StringDecryptor.decryptByteLast(new byte[]{}, new byte[]{}, (byte) 15));
        shareCount++;
        ConfigFacade.putInt(shareCountKey, shareCount);

        EventLogger.logShareCount(shareCount);
    }

    /**
     * 初始化应用跟踪器
     */
    public void initialize(Context context) {
        if (initialized || context == null) {
            AppLogger.error(StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
            return;
        }

        contextRef = new WeakReference<>(context);
        sessionCount = ConfigFacade.getInt(sessionCountKey, 0);
        launchCount = ConfigFacade.getInt(launchCountKey, 0);
        searchCount = ConfigFacade.getInt(searchCountKey, 0);
        clickCount = ConfigFacade.getInt(clickCountKey, 0);
        viewCount = ConfigFacade.getInt(viewCountKey, 0);
        shareCount = ConfigFacade.getInt(shareCountKey, 0);
        downloadCount = ConfigFacade.getInt(downloadCountKey, 0);

        firstMilestoneReported = ConfigFacade.getBoolean(firstMilestoneKey, false);
        countMilestoneReported = ConfigFacade.getBoolean(countMilestoneKey, false);

        this.initialized = true;
        int actualLaunchCount = AppSettings.getLaunchCount();
        AppLogger.info(logTag,
                        String.format(Locale.CHINA, StringDecryptor.decryptByteMiddle(new byte[]{}, (byte) 15,
                                        new byte[]{}), actualLaunchCount,
                                sessionCount, launchCount, firstMilestoneReported, countMilestoneReported));

        checkMilestones();
    }
}
