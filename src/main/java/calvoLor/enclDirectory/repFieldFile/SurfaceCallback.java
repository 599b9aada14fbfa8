/*
 * Ties the video player's lifecycle to its drawing surface. Creating the surface stores the holder
 * and opens the video, and destroying it clears the holder and releases the media player. A size
 * change resumes playback when the conditions below are met.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
    final VideoPlayerView player;

    SurfaceCallback(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        boolean shouldPlay = player.targetState == 3;
        boolean sizeMatches = player.videoWidth == width && player.videoHeight == height;
        // Playback resumes only when a media player exists, targetState equals 3, and the new
        // surface size equals the video size. A pendingSeek of 0 skips the seek.
        if (player.mediaPlayer != null && shouldPlay && sizeMatches) {
            if (player.pendingSeek != 0) {
                player.seekTo(player.pendingSeek);
            }
            player.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.surfaceHolder = holder;
        player.openVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared before release, so nothing later treats the destroyed surface as
        // usable.
        player.surfaceHolder = null;
        player.releaseMediaPlayer(true);
    }
}
