/*
 * When playback reaches its end, sets the view's current and target state to the same value, 5. It
 * then reports EVENT_COMPLETED with the view's id to its callback, if one is set. The states
 * change first, so the callback sees them updated.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView player;

    CompletionListener(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.currentState = 5;
        player.targetState = 5;

        if (player.playerCallback != null) {
            player.playerCallback.onEvent(player.playerId, PlayerCallback.EVENT_COMPLETED);
        }
    }
}
