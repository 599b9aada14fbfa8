/*
 * Prepared callback for a VideoPlayerView. It sets the player's state to 2 and notifies any user
 * listener. It records the video size, applies a seek requested before preparation, updates the
 * layout once a size is known, and starts playback when the target state is 3.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.MediaPlayer;

class  PreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView player;

    PreparedListener(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.currentState = 2;

        if (player.preparedListener != null) {
            player.preparedListener.onPrepared(player.mediaPlayer);
        }

        player.videoWidth  = mp.getVideoWidth();
        player.videoHeight = mp.getVideoHeight();

        int seekToPosition = player.pendingSeek;

        // A pending seek of 0 is skipped, since playback already begins at the start.
        if (seekToPosition != 0) {
            player.seekTo(seekToPosition);
        }

        // MediaPlayer reports 0 for width and height when there is no video track or the size is
        // not yet known, so layout waits for real dimensions.
        if (player.videoWidth != 0 && player.videoHeight != 0) {
            player.updateLayout();
        }

        if (player.targetState == 3) {
            player.start();
        }
    }
}
