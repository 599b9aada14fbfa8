/*
 * Plays short sounds through one SoundPool, keyed by path. preload loads each path once and caches
 * its sound id. play either starts a stream at once or, while the load is still in flight, queues
 * a PendingSound that onLoadComplete starts if the pool reports success. Every started stream id
 * is recorded under its path, so stop, stopAll, unload and volume changes can reach it. end
 * releases the pool with all its bookkeeping and builds a fresh pool, so the player stays usable
 * afterwards.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.media.SoundPool;

import app.util.logging.file.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The engine's sound effects. play answers the stream id, or -1 while the sound still loads (it then
// plays once loaded); end releases everything.
class SoundEffectPlayer implements SoundPool.OnLoadCompleteListener {
    private static final String TAG = "SoundEffectPlayer";
    /**
     * Cap on simultaneous streams given to the SoundPool builder.
     */
    private static final int MAX_STREAMS = 5;
    private final Context context;
    private SoundPool soundPool;
    /**
     * Path to sound id. An entry exists from the first preload, before the load finishes, and
     * holds 0 when load caught an exception.
     */
    private final Map<String, Integer> soundIds = new HashMap<>();
    /**
     * Path to every stream id started for it. stop removes single ids, and stopAll, unload and end
     * drop whole lists.
     */
    private final Map<String, List<Integer>> streamIds = new HashMap<>();
    /**
     * Sound ids whose load reported status 0, meaning success; play starts streams only for these.
     */
    private final Set<Integer> loaded = new HashSet<>();
    /**
     * Play requests waiting for their sound's load to complete, in the order they were made.
     */
    private final List<PendingSound> pending = new ArrayList<>();
    /**
     * Master level in the range 0 to 1, multiplied with each sound's gain; muted replaces it with
     * 0.
     */
    private float volume = 0.5f;
    private boolean muted;

    SoundEffectPlayer(Context context) {
        this.context = context;
        soundPool = createPool();
    }

    private SoundPool createPool() {
        SoundPool pool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
        pool.setOnLoadCompleteListener(this);
        return pool;
    }

    /**
     * Callers get a stream id only for an immediate play; a deferred play returns -1 and its
     * stream id is known only after onLoadComplete.
     */
    int play(String path, boolean loop, float pitch, float pan, float gain) {
        int soundId = preload(path);
        if (loaded.contains(soundId)) {
            return playLoaded(path, soundId, loop, pitch, pan, gain);
        }
        pending.add(new PendingSound(this, path, loop, pitch, pan, gain));
        return -1;
    }

    @Override
    public void onLoadComplete(SoundPool pool, int soundId, int status) {
        if (status == 0) {
            loaded.add(soundId);
        }
        Iterator<PendingSound> items = pending.iterator();
        while (items.hasNext()) {
            PendingSound item = items.next();
            // Requests are matched through the path's cached sound id, because PendingSound stores
            // only the path.
            Integer id = soundIds.get(item.path);
            if (id != null && id == soundId) {
                if (status == 0) {
                    item.streamId = playLoaded(item.path, soundId, item.loop, item.pitch, item.pan, item.gain);
                }
                items.remove();
            }
        }
    }

    /**
     * Turns gain and pan into per-channel volumes. Example: volume 0.5 and gain 0.8 give level
     * 0.4; pan 0.5 then gives left 0.4×0.5 = 0.2 and right 0.4×min(1, 1.5) = 0.4. Pan -1 silences
     * the right channel.
     */
    private int playLoaded(String path, int soundId, boolean loop, float pitch, float pan, float gain) {
        float level = (muted ? 0.0f : volume) * gain;
        float left = level * Math.max(0.0f, Math.min(1.0f, 1.0f - pan));
        float right = level * Math.max(0.0f, Math.min(1.0f, 1.0f + pan));
        // Pitch is clamped to the 0.5–2.0 range SoundPool accepts as a playback rate.
        float rate = Math.max(0.5f, Math.min(2.0f, pitch));
        // Priority 1 for every stream; a loop count of -1 repeats forever and 0 plays once.
        int streamId = soundPool.play(soundId, left, right, 1, loop ? -1 : 0, rate);
        List<Integer> streams = streamIds.get(path);
        if (streams == null) {
            streams = new ArrayList<>();
            streamIds.put(path, streams);
        }
        streams.add(streamId);
        return streamId;
    }

    void pause(int streamId) {
        soundPool.pause(streamId);
    }

    void resume(int streamId) {
        soundPool.resume(streamId);
    }

    void stop(int streamId) {
        soundPool.stop(streamId);
        for (List<Integer> streams : streamIds.values()) {
            // Integer.valueOf makes remove match the id by value instead of treating it as a list
            // index.
            streams.remove(Integer.valueOf(streamId));
        }
    }

    void pauseAll() {
        // autoPause pauses every active stream in the pool, not only the recorded ones, and
        // autoResume resumes the streams it paused.
        soundPool.autoPause();
    }

    void resumeAll() {
        soundPool.autoResume();
    }

    /**
     * Stops and forgets every recorded stream; sounds stay loaded and cached, so later plays need
     * no reload.
     */
    void stopAll() {
        for (List<Integer> streams : streamIds.values()) {
            for (int streamId : streams) {
                soundPool.stop(streamId);
            }
        }
        streamIds.clear();
    }

    void setVolume(float value) {
        // Clamps into the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0, then pushes the level
        // to the recorded streams.
        volume = Math.max(0.0f, Math.min(1.0f, value));
        applyVolume();
    }

    float getVolume() {
        return volume;
    }

    // Returns the sound id
    int preload(String path) {
        Integer soundId = soundIds.get(path);
        // Only the first call for a path loads it. Later calls reuse the cached id, even while
        // that load is still running or after it failed with 0.
        if (soundId == null) {
            soundId = load(path);
            soundIds.put(path, soundId);
        }
        return soundId;
    }

    void unload(String path) {
        // Stops the path's streams first, then frees the sound and forgets its id, so a later play
        // loads the path afresh.
        List<Integer> streams = streamIds.remove(path);
        if (streams != null) {
            for (int streamId : streams) {
                soundPool.stop(streamId);
            }
        }
        Integer soundId = soundIds.remove(path);
        if (soundId != null) {
            soundPool.unload(soundId);
            loaded.remove(soundId);
        }
    }

    void end() {
        // Releasing the pool invalidates every id it handed out, so all the maps are cleared
        // before a new pool takes its place.
        soundPool.release();
        soundIds.clear();
        streamIds.clear();
        loaded.clear();
        pending.clear();
        soundPool = createPool();
    }

    // The app goes to the background
    void pause() {
        soundPool.autoPause();
    }

    /**
     * Counterpart of pause: it resumes only the streams that autoPause paused.
     */
    void resume() {
        soundPool.autoResume();
    }

    void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    /**
     * Each recorded stream gets the same level on both channels, the master volume or 0 when
     * muted. The gain and pan given to play are not reapplied.
     */
    private void applyVolume() {
        float level = muted ? 0.0f : volume;
        for (List<Integer> streams : streamIds.values()) {
            for (int streamId : streams) {
                soundPool.setVolume(streamId, level, level);
            }
        }
    }

    private int load(String path) {
        try {
            // A path starting with a slash loads from the file system, and any other path is
            // opened as an app asset.
            if (path.startsWith("/")) {
                return soundPool.load(path, 1);
            }
            return soundPool.load(context.getAssets().openFd(path), 1);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            // Any failure is logged and answered with 0, and preload caches that 0 for the path.
            return 0;
        }
    }
}
