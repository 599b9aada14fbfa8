/*
 * A SurfaceView that plays one video with an Android MediaPlayer and offers MediaController
 * controls and placement on screen. setVideoPath or setVideoUrl store a source and call openVideo,
 * which builds a new player only when a surface holder and a source exist, attaches listener
 * objects built with this view, and starts asynchronous preparation. currentState tracks the
 * player while targetState records what callers last asked for, so start and pause record requests
 * before playback is possible. applyLayout turns a requested rectangle and the video size into
 * margins and a display size that onMeasure reports.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import app.util.logging.file.AppLogger;

import java.io.IOException;
import java.util.Map;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
    /**
     * Several names share values: STATE_IDLE and STATE_STOPPED are 0, STATE_LOADING and
     * STATE_PREPARING 1, STATE_READY and STATE_PREPARED 2, STATE_STARTED and STATE_PLAYING 3, so
     * excluding STATE_PREPARING in isInPlaybackState also excludes the STATE_LOADING that
     * openVideo sets.
     */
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
    /**
     * Leading text that setVideoPath strips from a path before deciding whether it is a URI or an
     * asset.
     */
    private static final String assetPrefix = StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{});
    protected HostActivity activity = null;
    /**
     * Last percentage written by BufferingListener; openVideo sets it to 0 for each new player.
     */
    int bufferPercentage;
    int currentState = 0;
    /**
     * -1 means unknown; getDuration fills it with the player's value while playback is possible.
     */
    private int cachedDuration;
    /**
     * Rectangle from setRect, used by updateLayout outside full screen and by onMeasure while the
     * video size is unknown.
     */
    protected int layoutHeight = 0;
    protected int layoutWidth = 0;
    protected int layoutX = 0;
    protected int layoutY = 0;
    /**
     * Position in milliseconds kept when a seek could not be made at once; seekTo clears it after
     * a direct seek and prepareVideo resets it to 0.
     */
    int pendingSeek;
    PlayerCallback playerCallback;
    int playerId = 0;
    MediaPlayer.OnErrorListener errorListener;
    /**
     * Requested state, which can differ from currentState while the player is still loading.
     */
    int targetState = 0;
    String tag = VideoPlayerView.class.getSimpleName();
    /**
     * When true, updateLayout places the view at 0,0 with size fullScreenWidth by
     * fullScreenHeight.
     */
    protected boolean fullScreen = false;
    protected int fullScreenWidth = 0;
    protected int fullScreenHeight = 0;

    /**
     * Set when the view is made INVISIBLE while playing, so the next other visibility value starts
     * playback again.
     */
    private boolean resumeAfterHidden = false;

    /**
     * Chooses in openVideo between opening assetPath from the APK assets and opening videoUri.
     */
    private boolean isAssetSource = false;
    private String assetPath = null;

    MediaPlayer.OnPreparedListener preparedListener;
    SurfaceHolder surfaceHolder = null;
    MediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);
    private Uri videoUri;
    MediaPlayer mediaPlayer = null;
    /**
     * Outputs of applyLayout: the layout margins, and the size onMeasure reports once the video
     * size is known.
     */
    protected int marginTop = 0;
    protected int marginLeft = 0;
    protected int videoDisplayWidth = 0;
    protected int videoDisplayHeight = 0;
    /**
     * When true, applyLayout fits the video inside the requested area and centres it instead of
     * stretching it.
     */
    private boolean keepAspectRatio = false;
    
    protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
    private MediaPlayer.OnErrorListener internalErrorListener = new ErrorListener(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);
    /**
     * Native video size; 0 means unknown, and initVideoView and prepareVideo reset it so layout
     * falls back to the requested rectangle.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public VideoPlayerView(HostActivity activity, int id) {
        super(activity);
        playerId = id;
        this.activity = activity;
        initVideoView();
    }

    /**
     * Resets and releases the current player if there is one; openVideo passes false, so
     * targetState keeps a request made before the source was replaced.
     */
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

    /**
     * Registers surfaceCallback on the holder, makes the view focusable, and starts both states at
     * 0.
     */
    private void initVideoView() {
        this.videoWidth = 0;
        this.videoHeight = 0;
        getHolder().addCallback(this.surfaceCallback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.currentState = STATE_STOPPED;
        this.targetState = STATE_STOPPED;
    }

    final void openVideo() {
        // Without a surface holder or a source nothing happens; the stored source stays, so
        // openVideo can be called again later.
        if (this.surfaceHolder != null) {
            if (!isAssetSource) {
                if (this.videoUri == null) {
                    return;
                }
            } else if (assetPath == null) {
                return;
            }
            // A broadcast is sent through the activity before the previous player is released.
            Intent i = new Intent(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -102));
            i.putExtra(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -102, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}));
            activity.sendBroadcast(i);
            releaseMediaPlayer(false);
            try {
                this.mediaPlayer = new MediaPlayer();
                // Listeners and the display are attached before setDataSource and prepareAsync, so
                // callbacks raised during preparation reach this view.
                this.mediaPlayer.setOnPreparedListener(this.internalPreparedListener);
                this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
                this.mediaPlayer.setOnCompletionListener(this.completionListener);
                this.mediaPlayer.setOnErrorListener(this.internalErrorListener);
                this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
                this.mediaPlayer.setDisplay(this.surfaceHolder);
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // Duration and buffering values are reset so figures from the previous source are
                // not reported.
                this.cachedDuration = -1;
                bufferPercentage = 0;
                if (isAssetSource) {
                    // try-with-resources closes the asset descriptor once setDataSource returns;
                    // the offset and length select the file's bytes inside the APK.
                    try (AssetFileDescriptor afd = activity.getAssets().openFd(assetPath)) {
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    }
                } else {
                    this.mediaPlayer.setDataSource(this.activity, this.videoUri);
                }
                // Preparation runs asynchronously; currentState 1 keeps isInPlaybackState false
                // until currentState is changed.
                this.mediaPlayer.prepareAsync();
                this.currentState = STATE_LOADING;
            } catch (IOException ex) {
                AppLogger.warn(this.tag, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + this.videoUri, ex);
                this.currentState = STATE_ERROR;
                this.targetState = STATE_ERROR;
                this.internalErrorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            } catch (IllegalArgumentException ex) {
                AppLogger.warn(this.tag, StringDecryptor.decryptRandomPrefixed((byte) -102, new byte[]{}, new byte[]{}) + this.videoUri, ex);
                this.currentState = STATE_ERROR;
                this.targetState = STATE_ERROR;
                this.internalErrorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /**
     * Clears the pending seek and video size before opening, then asks for layout and redraw so
     * onMeasure uses the setRect size until the video size is known.
     */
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

    /**
     * True only with a player whose state is not -1, 0 or 1; after openVideo sets 1 it stays
     * false, while STATE_PAUSED, 4, counts as playable.
     */
    public boolean isInPlaybackState() {
        return !(this.mediaPlayer == null || this.currentState == STATE_ERROR || this.currentState == STATE_IDLE || this.currentState == STATE_PREPARING);
    }

    /**
     * Only a paused player resumes; unlike start, targetState is left unchanged.
     */
    public void resume() {
        if (isInPlaybackState() && this.currentState == STATE_PAUSED) {
            this.mediaPlayer.start();
            this.currentState = STATE_PLAYING;
            if (playerCallback != null) {
                playerCallback.onEvent(playerId, PlayerCallback.EVENT_PLAYING);
            }
        }
    }

    public void release() {
        releaseMediaPlayer(false);
    }

    /**
     * Seeks to 0 and starts, sending no callback event, unlike start.
     */
    public void restart() {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(0);
            this.mediaPlayer.start();
            this.currentState = STATE_PLAYING;
            this.targetState = STATE_PLAYING;
        }
    }

    public void setStateListener(PlayerCallback listener) {
        playerCallback = listener;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * 0 when no player exists, otherwise the last buffering percentage.
     */
    @Override
    public int getBufferPercentage() {
        return this.mediaPlayer != null ? bufferPercentage : 0;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Asks the player only while the cached value is not positive, so a 0 or negative duration is
     * asked for again next time; outside playback it stores and returns -1.
     */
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

    /**
     * Stops and releases without reset and clears both states, unlike release, which keeps
     * targetState.
     */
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
        if (fullScreen) {
            applyLayout(0, 0, fullScreenWidth, fullScreenHeight);
        } else {
            applyLayout(layoutX, layoutY, this.layoutWidth, layoutHeight);
        }
    }

    /**
     * Remembers the rectangle for later updateLayout calls and applies it at once.
     */
    public void setRect(int x, int y, int width, int height) {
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

    /**
     * The measure specs are not consulted: before the video size is known the setRect size is
     * reported, afterwards the display size from applyLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            setMeasuredDimension(this.layoutWidth, layoutHeight);
            return;
        }
        setMeasuredDimension(this.videoDisplayWidth, videoDisplayHeight);
    }

    /**
     * Only ACTION_UP toggles playback; returning true for every event consumes the touch,
     * including ACTION_DOWN, which Android requires before it delivers the later ACTION_UP here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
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
                playerCallback.onEvent(playerId, PlayerCallback.EVENT_PAUSED);
            }
        }
        // targetState records the pause even when nothing was playing.
        this.targetState = STATE_PAUSED;
    }

    /**
     * Acts only when the mode changes; a zero width or height keeps the previous full-screen size.
     */
    public void setFullScreen(boolean enabled, int width, int height) {
        if (fullScreen != enabled) {
            fullScreen = enabled;
            if (!(width == 0 || height == 0)) {
                fullScreenWidth = width;
                fullScreenHeight = height;
            }
            updateLayout();
        }
    }

    /**
     * Seeks at once when playback is possible, otherwise keeps ms in pendingSeek.
     */
    @Override
    public void seekTo(int ms) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(ms);
            pendingSeek = 0;
            return;
        }
        pendingSeek = ms;
    }

    /**
     * INVISIBLE while playing saves the position in pendingSeek and sets resumeAfterHidden,
     * without pausing the player; any other value, GONE included, calls start first when the flag
     * is set and then clears it.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == INVISIBLE) {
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
            this.currentState = STATE_PLAYING;
            if (playerCallback != null) {
                playerCallback.onEvent(playerId, PlayerCallback.EVENT_PLAYING);
            }
        }
        // targetState is set even when the player is not ready yet.
        this.targetState = STATE_PLAYING;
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

    /**
     * Stops and reports EVENT_STOPPED only while actually playing; a paused player is left as it
     * is.
     */
    public void stopWithCallback() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            stopPlayer();
            if (playerCallback != null) {
                playerCallback.onEvent(playerId, PlayerCallback.EVENT_STOPPED);
            }
        }
    }

    /**
     * Applies a measure spec to a desired size: with 640 desired, AT_MOST 500 gives 500, EXACTLY
     * 500 gives 500, and UNSPECIFIED returns 640.
     */
    public int adjustToMeasureSpec(int desiredSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            desiredSize = Math.min(desiredSize, size);
        } else if (mode == MeasureSpec.EXACTLY) {
            desiredSize = size;
        }
        return desiredSize;
    }

    /**
     * After assetPrefix is stripped, a path with the second prefix is parsed as a URI; any other
     * path is kept as an asset path for openVideo to open from the APK assets, with its parsed Uri
     * stored as well.
     */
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

    /**
     * Four cases: unknown video size uses the rectangle as given; a zero width or height uses the
     * native video size at x,y; keepAspectRatio fits and centres; otherwise the video is stretched
     * to the rectangle.
     */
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
                // Comparing cross products avoids dividing: 1920x1080 in 1000x1000 gives 1,920,000
                // > 1,080,000, so width 1000 and height 1080*1000/1920 = 562 after integer
                // division.
                videoDisplayWidth = width;
                videoDisplayHeight = videoHeight * width / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                videoDisplayWidth = videoWidth * height / videoHeight;
                videoDisplayHeight = height;
            } else {
                videoDisplayWidth = width;
                videoDisplayHeight = height;
            }
            // Centring splits the spare space; in the example above marginTop becomes y + (1000 -
            // 562) / 2 = y + 219.
            marginLeft = x + (width - videoDisplayWidth) / 2;
            marginTop = y + (height - videoDisplayHeight) / 2;
        } else {
            marginLeft = x;
            marginTop = y;
            videoDisplayWidth = width;
            videoDisplayHeight = height;
        }
        // The surface buffer is fixed to the display size, and WRAP_CONTENT params with top-left
        // gravity place the view by its margins inside a FrameLayout parent.
        getHolder().setFixedSize(videoDisplayWidth, videoDisplayHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        setLayoutParams(params);
    }
}
