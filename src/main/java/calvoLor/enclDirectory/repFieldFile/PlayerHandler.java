/*
 * Dispatches player commands that arrive as Messages to the manager. msg.what picks the operation,
 * arg1 is always the player id, and arg2 or obj carries the operation's argument. Handler runs
 * handleMessage on the looper of the thread that constructed it. Callers on other threads can
 * therefore send commands, and the manager methods run one at a time in the order the messages
 * were queued.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

class PlayerHandler extends Handler {
    final prAssociative manager;

    PlayerHandler(prAssociative manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case prAssociative.MSG_CREATE:
                manager.addPlayer(msg.arg1);
                break;
            case prAssociative.MSG_REMOVE:
                manager.removePlayer(msg.arg1);
                break;
            case prAssociative.MSG_SOURCE:
                // arg2 and the string in obj pass through unchanged, and obj must be a String or
                // the cast throws.
                manager.setPlayerSource(msg.arg1, msg.arg2, (String) msg.obj);
                break;
            case prAssociative.MSG_RECT: {
                // obj must be a Rect, and all four of its edges become the player's bounds.
                Rect rect = (Rect) msg.obj;
                manager.setPlayerRect(msg.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            }
            case prAssociative.MSG_START:
                manager.startPlayer(msg.arg1);
                break;
            case prAssociative.MSG_PAUSE:
                manager.pausePlayer(msg.arg1);
                break;
            case prAssociative.MSG_RESUME:
                manager.resumePlayer(msg.arg1);
                break;
            case prAssociative.MSG_STOP:
                manager.stopPlayer(msg.arg1);
                break;
            case prAssociative.MSG_SEEK:
                manager.seekPlayer(msg.arg1, msg.arg2);
                break;
            case prAssociative.MSG_VISIBILITY:
                // arg2 is a flag: 1 means visible, and any other value means hidden.
                manager.setPlayerVisible(msg.arg1, msg.arg2 == 1);
                break;
            case prAssociative.MSG_RESTART:
                manager.restartPlayer(msg.arg1);
                break;
            case prAssociative.MSG_KEEP_ASPECT_RATIO:
                // Same flag convention: only 1 keeps the aspect ratio.
                manager.setPlayerKeepAspectRatio(msg.arg1, msg.arg2 == 1);
                break;
            case prAssociative.MSG_FULL_SCREEN: {
                Rect rect = (Rect) msg.obj;
                // Only the Rect's right and bottom are passed on; its left and top are ignored.
                manager.setPlayerFullScreen(msg.arg1, msg.arg2 == 1, rect.right, rect.bottom);
                break;
            }
        }
    }
}
