/*
 * Posts each audio focus change to mulCurFractal.postRunnable as a FocusChangeTask instead of
 * acting on the calling thread.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.AudioManager;

class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        mulCurFractal.postRunnable(new FocusChangeTask(focusChange));
    }
}
