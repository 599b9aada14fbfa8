package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import app.util.logging.file.AppLogger;

import java.io.IOException;
import java.util.Map;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_STOPPED = 0;
    private static final String assetPrefix = StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{});
    protected HostActivity activity = null;
    int bufferPercentage;
    int currentState = 0;
    private int cachedDuration;
    protected int layoutHeight = 0;
    protected int layoutWidth = 0;
    protected int layoutX = 0;
    protected int layoutY = 0;
    int pendingSeek;
    PlayerCallback playerCallback;
    int playerId = 0;
    MediaPlayer.OnErrorListener errorListener;
    int targetState = 0;
    String tag = VideoPlayerView.class.getSimpleName();
    protected boolean nested = false;
    protected int nestedWidth = 0;
    protected int nestedHeight = 0;

    private boolean resumeAfterHidden = false;

    private boolean isAssetSource = false;
    private String assetPath = null;

    MediaPlayer.OnPreparedListener preparedListener;
    SurfaceHolder surfaceHolder = null;
    MediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);
    private Uri videoUri;
    MediaPlayer mediaPlayer = null;
    protected int marginTop = 0;
    protected int marginLeft = 0;
    protected int videoDisplayWidth = 0;
    protected int videoDisplayHeight = 0;
    private boolean keepAspectRatio = false;
    
    protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
    private MediaPlayer.OnErrorListener internalErrorListener = new ErrorListener(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);
    int videoWidth = 0;
    int videoHeight = 0;
    SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public VideoPlayerView(HostActivity activity, int id) {
        super(activity);
        playerId = id;
        this.activity = activity;
        initVideoView();
    }

    final void releaseMediaPlayer(boolean clearTargetState) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = STATE_STOPPED;
            if (clearTargetState) {
                this.targetState = STATE_STOPPED;
            }
        }
    }

    private void initVideoView() {
        this.videoWidth = STATE_STOPPED;
        this.videoHeight = STATE_STOPPED;
        getHolder().addCallback(this.surfaceCallback);
        getHolder().setType(3);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.currentState = STATE_STOPPED;
        this.targetState = STATE_STOPPED;
    }

    final void openVideo() {
        if (this.surfaceHolder != null) {
            if (!isAssetSource) {
                if (this.videoUri == null) {
                    return;
                }
            } else if (assetPath == null) {
                return;
            }
            Intent i = new Intent(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102));
            i.putExtra(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}));
            activity.sendBroadcast(i);
            releaseMediaPlayer(false);
            try {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setOnPreparedListener(this.internalPreparedListener);
                this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
                this.mediaPlayer.setOnCompletionListener(this.completionListener);
                this.mediaPlayer.setOnErrorListener(this.internalErrorListener);
                this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
                this.mediaPlayer.setDisplay(this.surfaceHolder);
                this.mediaPlayer.setAudioStreamType(3);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                this.cachedDuration = -1;
                bufferPercentage = 0;
                if (isAssetSource) {
                    try (AssetFileDescriptor afd = activity.getAssets().openFd(assetPath)) {
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    }
                } else {
                    this.mediaPlayer.setDataSource(this.activity, this.videoUri);
                }
                this.mediaPlayer.prepareAsync();
                this.currentState = STATE_LOADING;
            } catch (IOException ex) {
                AppLogger.warn(this.tag, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + this.videoUri, ex);
                this.currentState = -1;
                this.targetState = -1;
                this.internalErrorListener.onError(this.mediaPlayer, 1, STATE_STOPPED);
            } catch (IllegalArgumentException ex2) {
                AppLogger.warn(this.tag, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + this.videoUri, ex2);
                this.currentState = -1;
                this.targetState = -1;
                this.internalErrorListener.onError(this.mediaPlayer, 1, STATE_STOPPED);
            }
        }
    }

    private void prepareVideo(Uri videoUri, Map<String, String> headers) {
        this.videoUri = videoUri;
        this.pendingSeek = 0;
        this.videoWidth = 0;
        this.videoHeight = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setKeepAspectRatio(boolean keep) {
        keepAspectRatio = keep;
        updateLayout();
    }

    public boolean isInPlaybackState() {
        return (this.mediaPlayer == null || this.currentState == -1 || this.currentState == 0 || this.currentState == 1) ? false : true;
    }

    public void resume() {
        if (isInPlaybackState() && this.currentState == STATE_PAUSED) {
            this.mediaPlayer.start();
            this.currentState = 3;
            if (playerCallback != null) {
                playerCallback.onSizeChanged(playerId, STATE_STOPPED);
            }
        }
    }

    public void release() {
        releaseMediaPlayer(false);
    }

    public void reset() {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(STATE_STOPPED);
            this.mediaPlayer.start();
            this.currentState = 3;
            this.targetState = 3;
        }
    }

    public void setStateListener(PlayerCallback listener) {
        playerCallback = listener;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage() {
        return this.mediaPlayer != null ? bufferPercentage : STATE_STOPPED;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : STATE_STOPPED;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            if (this.cachedDuration > 0) {
                return this.cachedDuration;
            }
            this.cachedDuration = this.mediaPlayer.getDuration();
            return this.cachedDuration;
        }
        this.cachedDuration = -1;
        return this.cachedDuration;
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_STOPPED;
            targetState = STATE_STOPPED;
        }
    }

    public void updateLayout() {
        if (nested) {
            applyLayout(0, 0, nestedWidth, nestedHeight);
        } else {
            applyLayout(layoutX, layoutY, this.layoutWidth, layoutHeight);
        }
    }

    public void imageLiteral(int x, int y, int width, int height) {
        this.layoutX = x;
        this.layoutY = y;
        this.layoutWidth = width;
        this.layoutHeight = height;
        applyLayout(x, y, width, height);
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            setMeasuredDimension(this.layoutWidth, layoutHeight);
            return;
        }
        setMeasuredDimension(this.videoDisplayWidth, videoDisplayHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((ev.getAction() & 255) == 1) {
            if (isPlaying()) {
                pause();
            } else if (currentState == STATE_PAUSED) {
                resume();
            }
        }
        return true;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.currentState = STATE_PAUSED;
            if (playerCallback != null) {
                playerCallback.onSizeChanged(playerId, 1);
            }
        }
        this.targetState = STATE_PAUSED;
    }

    public void progInNested(boolean nest, int width, int height) {
        if (nested != nest) {
            nested = nest;
            if (!(width == 0 || height == 0)) {
                nestedWidth = width;
                nestedHeight = height;
            }
            updateLayout();
        }
    }

    @Override
    public void seekTo(int ms) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(ms);
            pendingSeek = STATE_STOPPED;
            return;
        }
        pendingSeek = ms;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == 4) {
            this.resumeAfterHidden = isPlaying();
            if (resumeAfterHidden) {
                this.pendingSeek = getCurrentPosition();
            }
        } else if (this.resumeAfterHidden) {
            start();
            this.resumeAfterHidden = false;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.currentState = 3;
            if (playerCallback != null) {
                playerCallback.onSizeChanged(playerId, STATE_STOPPED);
            }
        }
        this.targetState = 3;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    public void stopWithCallback() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            stopPlayer();
            if (playerCallback != null) {
                playerCallback.onSizeChanged(playerId, 2);
            }
        }
    }

    public int adjustToMeasureSpec(int desiredSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == Integer.MIN_VALUE) {
            desiredSize = Math.min(desiredSize, size);
        } else if (mode == 1073741824) {
            desiredSize = size;
        }
        return desiredSize;
    }

    public void setVideoPath(String path) {
        if (path.startsWith(assetPrefix)) {
            path = path.substring(assetPrefix.length());
        }
        if (path.startsWith(StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}))) {
            isAssetSource = false;
            prepareVideo(Uri.parse(path), null);
        } else {
            assetPath = path;
            isAssetSource = true;
            prepareVideo(Uri.parse(path), null);
        }
    }

    public void setVideoUrl(String url) {
        isAssetSource = false;
        prepareVideo(Uri.parse(url), null);
    }

    public void setErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void applyLayout(int x, int y, int width, int height) {
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;
        if (videoWidth == 0 || videoHeight == 0) {
            this.marginLeft = x;
            marginTop = y;
            videoDisplayWidth = width;
            videoDisplayHeight = height;
        } else if (width == 0 || height == 0) {
            this.marginLeft = x;
            this.marginTop = y;
            videoDisplayWidth = videoWidth;
            videoDisplayHeight = videoHeight;
        } else if (keepAspectRatio) {
            // Fit the video inside the area keeping its aspect ratio, centred
            if (videoWidth * height > width * videoHeight) {
                videoDisplayWidth = width;
                videoDisplayHeight = videoHeight * width / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                videoDisplayWidth = videoWidth * height / videoHeight;
                videoDisplayHeight = height;
            } else {
                videoDisplayWidth = width;
                videoDisplayHeight = height;
            }
            marginLeft = x + (width - videoDisplayWidth) / 2;
            marginTop = y + (height - videoDisplayHeight) / 2;
        } else {
            marginLeft = x;
            marginTop = y;
            videoDisplayWidth = width;
            videoDisplayHeight = height;
        }
        getHolder().setFixedSize(videoDisplayWidth, videoDisplayHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        params.gravity = 51;
        setLayoutParams(params);
    }
}
