/*
 * Manages video player views inside a FrameLayout, keyed by integer id. Each public static method
 * packs one request into a Message: the MSG_* code goes in what, the id in arg1 and any extra data
 * in arg2 or obj. It sends that Message to the shared static PlayerHandler, which is built with
 * this instance. The final instance methods look up the VideoPlayerView for an id and act on it,
 * doing nothing when the id is unknown. addPlayer attaches new views to the container and
 * registers the state listener; removePlayer releases and detaches them.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class prAssociative {

    /**
     * Request codes carried in Message.what; each static sender below uses exactly one of them.
     */
    static final int MSG_CREATE            = 0;
    static final int MSG_REMOVE            = 1;
    static final int MSG_SOURCE            = 2;
    static final int MSG_RECT              = 3;
    static final int MSG_START             = 4;
    static final int MSG_PAUSE             = 5;
    static final int MSG_RESUME            = 6;
    static final int MSG_STOP              = 7;
    static final int MSG_SEEK              = 8;
    static final int MSG_VISIBILITY        = 9;
    static final int MSG_RESTART           = 10;
    static final int MSG_KEEP_ASPECT_RATIO = 11;
    static final int MSG_FULL_SCREEN       = 12;

    /**
     * Event code posted for each player when leaveFullScreen runs; it lies outside the range of
     * the MSG_* codes.
     */
    static final int EVENT_FULL_SCREEN_LEFT = 1000;

    private FrameLayout         container = null;
    HostActivity host = null;
    private SparseArray<VideoPlayerView> players = null;
    /**
     * Static counter shared by all instances; pairFlas hands out ids from it in increasing order
     * starting at 0.
     */
    private static int nextId = 0;
    /**
     * Given to every player created by addPlayer, so all of them report state through this
     * instance.
     */
    PlayerCallback      listener;
    /**
     * Static and replaced by every constructor call, so the static senders reach the handler of
     * the most recently built instance. Calling a sender before any instance exists would use a
     * null handler.
     */
    static PlayerHandler       handler;

    public static native void encapsulationDe(int id, int event);

    prAssociative(HostActivity host, FrameLayout container) {
        listener = new PlayerCallbackImpl(this);
        this.host = host;
        this.container = container;
        handler = new PlayerHandler(this);
        players = new SparseArray<>();
    }

    /**
     * This method and the other per-player operations look up the id and do nothing when no player
     * is registered under it.
     */
    final void resumePlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.resume();
        }
    }

    final void stopPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.stopPlayer();
        }
    }

    /**
     * Message carries the flag as an int in arg2: 1 for visible, 0 for hidden.
     */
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

        msg.what = MSG_REMOVE;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    final void restartPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.restart();
        }
    }

    public static void sendClear(int id) {
        Message msg = new Message();

        msg.what = MSG_RESTART;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    /**
     * The player is released before it leaves the map and the container, so later lookups of this
     * id find nothing.
     */
    final void removePlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.release();
            players.remove(id);
            container.removeView(player);
        }
    }

    final void setPlayerFullScreen(int id, boolean fullScreen, int width, int height) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.setFullScreen(fullScreen, width, height);
        }
    }

    /**
     * Like every static sender, this only enqueues and returns; the player changes later, when the
     * handler's looper processes the message.
     */
    public static void heaFormalLas(int id) {
        Message msg = new Message();

        msg.what = MSG_START;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    public static void hiLinkPlat(int id) {
        Message msg = new Message();

        msg.what = MSG_PAUSE;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    /**
     * Packed as Rect(x, y, width, height), so right and bottom hold the width and height, not edge
     * coordinates, and the receiver reads them that way.
     */
    public static void imageLiteral(int id, int x, int y, int width, int height) {
        Message msg = new Message();

        msg.what = MSG_RECT;
        msg.arg1 = id;

        msg.obj = new Rect(x, y, width, height);

        handler.sendMessage(msg);
    }

    final void addPlayer(int id) {
        VideoPlayerView player = new VideoPlayerView(host, id);

        // put replaces any map entry already stored under this id.
        players.put(id, player);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        container.addView(player, params);

        // Asks for the player to be drawn above the rest of its window and wires its state changes
        // to the shared listener.
        player.setZOrderOnTop(true);
        player.setStateListener(listener);
    }

    final void seekPlayer(int id, int position) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.seekTo(position);
        }
    }

    final void setPlayerKeepAspectRatio(int id, boolean keepAspectRatio) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.setKeepAspectRatio(keepAspectRatio);
        }
    }

    final void startPlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.start();
        }
    }

    /**
     * Aspect flag travels in arg2 as 1 or 0.
     */
    public static void loSo(int id, boolean keepAspectRatio) {
        Message msg = new Message();

        msg.what = MSG_KEEP_ASPECT_RATIO;
        msg.arg1 = id;

        if(keepAspectRatio)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        handler.sendMessage(msg);
    }

    /**
     * Visits players by index with keyAt. Each one has full screen switched off and gets an
     * EVENT_FULL_SCREEN_LEFT posted through the host, so ids {0, 3} produce two posts.
     */
    final void leaveFullScreen() {
        int count = players.size();

        for (int i = 0; i < count; i++) {
            int id = players.keyAt(i);
            VideoPlayerView player = players.get(id);

            if (player != null) {
                player.setFullScreen(false, 0, 0);
                host.postRunnable(new PlayerEventTask(this, id, EVENT_FULL_SCREEN_LEFT));
            }
        }
    }

    final void setPlayerVisible(int id, boolean visible) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            // updateLayout runs before the view is shown again; hiding uses INVISIBLE, so the view
            // keeps its place in the layout.
            if (visible) {
                player.updateLayout();
                player.setVisibility(View.VISIBLE);
            } else {
                player.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The id is returned right away, before the handler has created the player. The post-increment
     * sends the current value: the first call sends arg1 0 and returns 0, and the next call uses
     * 1.
     */
    public static int pairFlas() {
        Message msg = new Message();

        msg.what = MSG_CREATE;
        msg.arg1 = nextId;

        handler.sendMessage(msg);

        return nextId++;
    }

    /**
     * The size goes in obj as Rect(0, 0, width, height), and the on/off flag goes in arg2 as 1 or
     * 0.
     */
    public static void progInNested(int id, boolean fullScreen, int width, int height) {
        Message msg = new Message();

        msg.what = MSG_FULL_SCREEN;
        msg.arg1 = id;

        if(fullScreen)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        msg.obj = new Rect(0, 0, width, height);

        handler.sendMessage(msg);
    }

    public static void progTask(int id) {
        Message msg = new Message();

        msg.what = MSG_RESUME;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    final void setPlayerRect(int id, int x, int y, int width, int height) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.setRect(x, y, width, height);
        }
    }

    public static void slFeaRet(int id) {
        Message msg = new Message();

        msg.what = MSG_STOP;
        msg.arg1 = id;

        handler.sendMessage(msg);
    }

    /**
     * type goes in arg2 and the uri string in obj; setPlayerSource shows how type is read.
     */
    public static void statementAssMe(int id, int type, String uri) {
        Message msg = new Message();

        msg.what = MSG_SOURCE;
        msg.arg1 = id;
        msg.arg2 = type;
        msg.obj = uri;

        handler.sendMessage(msg);
    }

    /**
     * Seek position is sent as an int in arg2.
     */
    public static void symbolFormal(int id, int position) {
        Message msg = new Message();

        msg.what = MSG_SEEK;
        msg.arg1 = id;
        msg.arg2 = position;

        handler.sendMessage(msg);
    }

    final void pausePlayer(int id) {
        VideoPlayerView player = players.get(id);

        if (player != null) {
            player.pause();
        }
    }

    /**
     * type 0 passes uri to setVideoUrl and type 1 to setVideoPath; any other type leaves the
     * player unchanged.
     */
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
