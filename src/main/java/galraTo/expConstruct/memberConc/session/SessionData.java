/*
 * Plain mutable holder for one session's counters, flags, last error and event name, with no
 * validation. Strings start empty rather than null, the flag starts false and every number starts
 * at zero. Setters store whatever they are given, so null or negative values are kept as passed.
 */
package galraTo.expConstruct.memberConc.session;

public class SessionData {
    /**
     * Starts at zero as a default int field, matching the explicitly initialized counters below.
     */
    private int sessionCount;
    /**
     * Empty by default, so getLastError returns non-null until a setter stores null.
     */
    private String lastError = "";
    private boolean enabled = false;
    private String eventName = "";
    private int retryCount = 0;
    private int progress = 0;
    private int score = 0;
    private int attempts = 0;


    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }


    public int getProgress() {
        return progress;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getScore() {
        return score;
    }


    public String getLastError() {
        return lastError;
    }


    public int getSessionCount() {
        return sessionCount;
    }


    public void setScore(int score) {
        this.score = score;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }


    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }


    public void setLastError(String lastError) {
        this.lastError = lastError;
    }
}
