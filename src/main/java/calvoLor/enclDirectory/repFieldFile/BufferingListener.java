/*
 * Passes MediaPlayer buffering progress, a percentage, into the owning VideoPlayerView's
 * bufferPercentage field, which its getBufferPercentage reports.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerView videoView;

    BufferingListener(VideoPlayerView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        videoView.bufferPercentage = percent;
    }
}
