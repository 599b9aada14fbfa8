/*
 * Mutes unless the change is AUDIOFOCUS_GAIN, then passes the raw focus value on to
 * printRankParallel.scheduleProf.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.AudioManager;

class FocusChangeTask implements Runnable {
    final int focusChange;

    FocusChangeTask(int focusChange) {
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        // For example, AUDIOFOCUS_LOSS_TRANSIENT mutes and AUDIOFOCUS_GAIN unmutes.
        mulCurFractal.setAudioMuted(focusChange != AudioManager.AUDIOFOCUS_GAIN);
        printRankParallel.scheduleProf(focusChange);
    }
}
