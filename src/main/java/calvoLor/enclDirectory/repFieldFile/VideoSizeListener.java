/*
 * Copies the media player's current video size into the VideoPlayerView and updates its layout. It
 * does so only when both dimensions are nonzero, because MediaPlayer reports 0 while the size is
 * unknown.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerView player;

    VideoSizeListener(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        player.videoWidth = mp.getVideoWidth();
        player.videoHeight = mp.getVideoHeight();

        if (player.videoWidth != 0 && player.videoHeight != 0) {
            player.updateLayout();
        }
    }
}
