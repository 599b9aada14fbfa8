/*
 * Holds one play request that SoundEffectPlayer queued while its sound was still loading, keeping
 * every argument needed to start it once the load completes.
 */
package calvoLor.enclDirectory.repFieldFile;

class PendingSound {
    final SoundEffectPlayer player;
    String path;
    boolean loop;
    float pitch;
    float pan;
    float gain;
    int streamId;

    PendingSound(SoundEffectPlayer player, String path, boolean loop, float pitch, float pan, float gain) {
        this.player = player;
        this.path = path;
        this.loop = loop;
        this.pitch = pitch;
        this.pan = pan;
        this.gain = gain;
        // -1 until the sound plays
        this.streamId = -1;
    }
}
