/*
 * Wraps one MediaPlayer, which is replaced whenever a different path is loaded. Two pause flags
 * are kept apart. paused is set by pausePlayback for a pause the engine asked for. backgrounded is
 * set by pause() when the app leaves the foreground, so resume() restarts only music that
 * backgrounding stopped. Volume and mute are stored separately and applied to the current player
 * and to each new one.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.util.logging.file.AppLogger;

// The engine's background music: one track at a time, from a file path or an asset path.
class AudioEngine {
    private static final String TAG = "AudioEngine";
    private final Context context;
    private MediaPlayer player;
    private String currentPath;
    private boolean paused;
    private boolean backgrounded;
    private boolean muted;
    /**
     * Kept within 0..1 by setVolume, and carried over to each new track.
     */
    private float volume = 0.5f;

    AudioEngine(Context context) {
        this.context = context;
    }

    void preload(String path) {
        // The same path, already loaded, keeps the player and its position. After a failed load
        // currentPath is null, so a retry loads the track again.
        if (path.equals(currentPath) && player != null) {
            return;
        }
        // Releases the old player before creating the next, so at most one player exists.
        end();
        player = create(path);
        currentPath = player == null ? null : path;
    }

    void play(String path, boolean loop) {
        preload(path);
        if (player == null) {
            return;
        }
        player.setLooping(loop);
        // A track that is already playing isn't restarted; only its looping changes. Otherwise
        // play starts it from position 0.
        if (!player.isPlaying()) {
            player.seekTo(0);
            player.start();
        }
        paused = false;
    }

    void stop() {
        if (player == null) {
            return;
        }
        player.stop();
        // A stopped MediaPlayer must be prepared again before start, so stop leaves it prepared at
        // 0 for play or rewind.
        try {
            player.prepare();
            player.seekTo(0);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        paused = false;
    }

    void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    void resumePlayback() {
        // Resumes only after pausePlayback; a pause caused by the app going to the background is
        // undone by resume().
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    /**
     * Starts playing from 0 whether the track was paused, stopped or playing.
     */
    void rewind() {
        if (player != null) {
            player.seekTo(0);
            player.start();
            paused = false;
        }
    }

    boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    boolean isLoaded() {
        return player != null;
    }

    float getVolume() {
        return volume;
    }

    void setVolume(float value) {
        // Clamps the value, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
        volume = Math.max(0.0f, Math.min(1.0f, value));
        applyVolume();
    }

    // Releases the track
    void end() {
        if (player != null) {
            player.release();
            player = null;
        }
        currentPath = null;
        paused = false;
    }

    // The app goes to the background
    void pause() {
        // Marks backgrounded only if the track was playing, so resume() never starts a silent
        // track.
        if (player != null && player.isPlaying()) {
            player.pause();
            backgrounded = true;
        }
    }

    void resume() {
        // A track playing when pause() ran is restarted. After pausePlayback, pause() leaves
        // backgrounded false, so nothing restarts. The flag is always cleared.
        if (player != null && backgrounded && !paused) {
            player.start();
        }
        backgrounded = false;
    }

    void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            // Muting sends 0 but keeps volume, so unmuting restores the earlier level.
            float level = muted ? 0.0f : volume;
            player.setVolume(level, level);
        }
    }

    private MediaPlayer create(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // A leading slash marks a file system path; any other path is read from the app's
            // assets.
            if (path.startsWith("/")) {
                mediaPlayer.setDataSource(path);
            } else {
                AssetFileDescriptor fd = context.getAssets().openFd(path);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor may be closed once setDataSource has returned.
                fd.close();
            }
            mediaPlayer.prepare();
            // Applied here because applyVolume only acts on the player field, which isn't set yet.
            float level = muted ? 0.0f : volume;
            mediaPlayer.setVolume(level, level);
            return mediaPlayer;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            // Released on any failure, and null is returned, so callers see no loaded track.
            mediaPlayer.release();
            return null;
        }
    }
}
