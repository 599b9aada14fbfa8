package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class prAssociative {

    private static final int MSG_ALLOCATE   = 0;
    private static final int MSG_RELEASE    = 1;
    private static final int MSG_DATA       = 2;
    private static final int MSG_DRAW       = 3;
    private static final int MSG_STOP       = 4;
    private static final int MSG_PAUSE      = 5;
    private static final int MSG_PLAY       = 6;
    private static final int MSG_SEEK       = 7;
    private static final int MSG_SIZE       = 8;
    private static final int MSG_VISIBILITY = 9;
    private static final int MSG_CLEAR      = 10;
    private static final int MSG_MUTE       = 11;
    private static final int MSG_RECT       = 12;

    static final int DELAY_MILLIS = 1000;

    private FrameLayout         container = null;
    HostActivity framework = null;
    private SparseArray<VideoPlayerView> players = null;
    private static int nextId = 0;
    PlayerCallback      listener;
    static PlayerHandler       handler;

    public static native void encapsulationDe(int id, int delay);

    prAssociative(HostActivity framework, FrameLayout container) {
        listener = new PlayerCallbackImpl(this);
        this.framework = framework;
        this.container = container;
        handler = new PlayerHandler(this);
        players = new SparseArray<>();
    }

    final void stopPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.resume();
        }
    }

    final void haltPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.stopPlayer();
        }
    }

    public static void conParallel(int id, boolean visible) {
        Message msg = new Message();

        msg.what = MSG_VISIBILITY;
        msg.arg1 = id;

        if(visible)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        handler.sendMessage(msg);
    }

    public static void coverSequential(int id) {
        Message msg = new Message();

        msg.what = MSG_RELEASE;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    final void resetPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.reset();
        }
    }

    public static void sendClear(int id) {
        Message msg = new Message();

        msg.what = MSG_CLEAR;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    final void removePlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.release();
            players.remove(id);
            container.removeView(player);
        }
    }

    final void applyRect(int id, boolean old, int width, int height) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.progInNested(old, width, height);
        }
    }

    public static void heaFormalLas(int id) {
        Message msg = new Message();

        msg.what = MSG_STOP;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    public static void hiLinkPlat(int id) {
        Message msg = new Message();

        msg.what = MSG_PAUSE;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    public static void imageLiteral(int id, int x, int y, int width, int height) {
        Message msg = new Message();

        msg.what = MSG_DRAW;
        msg.arg1 = id;

        msg.obj = new Rect(x, y, width, height);

        handler.sendMessage(msg);
    }

    final void addPlayer(int id) {
        VideoPlayerView player = new VideoPlayerView(framework, id);

        players.put(id, player);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        container.addView(player, params);

        player.setZOrderOnTop(true);
        player.setStateListener(listener);
    }

    final void seekPlayer(int id, int position) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.seekTo(position);
        }
    }

    final void setPlayerMuted(int id, boolean muted) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.setKeepAspectRatio(muted);
        }
    }

    final void startPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.start();
        }
    }

    public static void loSo(int id, boolean muted) {
        Message msg = new Message();

        msg.what = MSG_MUTE;
        msg.arg1 = id;

        if(muted)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        handler.sendMessage(msg);
    }

    final void releaseAll() {
        int count = players.size();

        for (int i = 0; i < count; i++) {
            int id = players.keyAt(i);
            VideoPlayerView player = players.get(id);

            if (player != null) {
                player.progInNested(false, 0, 0);
                framework.postRunnable(new NativeCallTask(this, id, DELAY_MILLIS));
            }
        }
    }

    final void setPlayerVisible(int id, boolean visible) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            if (visible) {
                player.updateLayout();
                player.setVisibility(View.VISIBLE);
            } else {
                player.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static int pairFlas() {
        Message msg = new Message();

        msg.what = MSG_ALLOCATE;
        msg.arg1 = nextId;

        handler.sendMessage(msg);

        return nextId++;
    }

    public static void progInNested(int id, boolean old, int width, int height) {
        Message msg = new Message();

        msg.what = MSG_RECT;
        msg.arg1 = id;

        if(old)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        msg.obj = new Rect(0, 0, width, height);

        handler.sendMessage(msg);
    }

    public static void progTask(int id) {
        Message msg = new Message();

        msg.what = MSG_PLAY;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    final void drawPlayer(int id, int x, int y, int width, int height) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.imageLiteral(x, y, width, height);
        }
    }

    public static void slFeaRet(int id) {
        Message msg = new Message();

        msg.what = MSG_SEEK;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    public static void statementAssMe(int id, int type, String uri) {
        Message msg = new Message();

        msg.what = MSG_DATA;
        msg.arg1 = id;
        msg.arg2 = type;
        msg.obj = uri;

        handler.sendMessage(msg);
    }

    public static void symbolFormal(int id, int size) {
        Message msg = new Message();

        msg.what = MSG_SIZE;
        msg.arg1 = id;
        msg.arg2 = size;

        handler.sendMessage(msg);
    }

    final void pausePlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.pause();
        }
    }

    final void setPlayerSource(int id, int type, String uri) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            switch (type) {
                case 0:
                    player.setVideoUrl(uri);
                    break;
                case 1:
                    player.setVideoPath(uri);
                    break;
            }
        }
    }
}
