/*
 * Static audio-focus helpers. requestFocus asks the AudioManager for focus gain on the music
 * stream and reports whether it was granted. abandonFocus gives focus up, logs the result and then
 * posts a FocusAbandonedTask through mulCurFractal. Both pass the same static focusListener, and
 * AudioManager only abandons focus for the listener that requested it.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.media.AudioManager;

import app.util.logging.file.AppLogger;

class printRankParallel {

    static void abandonFocus(Context context) {
        AudioManager manager =
                (AudioManager)context.getSystemService(StringDecryptor.decryptRandomPrefixed((byte)15, new byte[]{}, new byte[]{}));

        // A granted result is logged as verbose and anything else as an error. Either way,
        // execution continues to the post below.
        if(manager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AppLogger.verbose(TAG,
                    StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)15));
        } else {
            AppLogger.error(TAG,
                    StringDecryptor.decryptRandomPrefixed((byte)15, new byte[]{}, new byte[]{}));
        }

        mulCurFractal.postRunnable(new FocusAbandonedTask());
    }

    static boolean requestFocus(Context context) {
        AudioManager manager =
                (AudioManager)context.getSystemService(StringDecryptor.decryptRandomPrefixed((byte)15, new byte[]{}, new byte[]{}));

        // true only for AUDIOFOCUS_REQUEST_GRANTED; a failed or delayed result returns false.
        return manager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    static native void scheduleProf(int focusChange);

    private static final String TAG = "printRankParallel";

    private static final int STATE_IDLE     = 0;
    private static final int STATE_PLAYING  = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PAUSED   = 3;

    /**
     * Created once when the class loads and shared by both requestFocus and abandonFocus, which
     * keeps the abandon matched to the request.
     */
    private static AudioManager.OnAudioFocusChangeListener focusListener = new FocusChangeListener();
}
