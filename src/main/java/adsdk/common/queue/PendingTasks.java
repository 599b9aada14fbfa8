/*
 * Two constant answers that read no state: isBusy always reports false and countPending always
 * reports zero.
 */
package adsdk.common.queue;

/**
 * Remote ad settings: whether the banner gate stays closed after a hide, and how many ads each type keeps ready
 * (0: the loader's own number). The remote keys are hidden strings not known here, so each answers its default.
 */
public class PendingTasks {

    public static boolean isBusy() {
        return false;
    }

    public static int countPending() {
        return 0;
    }
}
