/*
 * On a playback error, sets the view's current and target state to -1. It then forwards the error
 * to the view's own listener, if one is set.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPlayerView player;

    ErrorListener(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        player.currentState = -1;
        player.targetState = -1;

        if (player.errorListener != null) {
            // Passes the view's mediaPlayer field rather than the mp argument.
            player.errorListener.onError(player.mediaPlayer, what, extra);
        }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
