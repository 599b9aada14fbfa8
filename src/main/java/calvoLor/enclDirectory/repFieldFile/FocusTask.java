package calvoLor.enclDirectory.repFieldFile;

import android.media.AudioManager;

class FocusTask implements Runnable {
    final int focusChange;

    FocusTask(int focusChange) {
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        mulCurFractal.setAudioMuted(focusChange != AudioManager.AUDIOFOCUS_GAIN);
        printRankParallel.scheduleProf(focusChange);
    }
}
