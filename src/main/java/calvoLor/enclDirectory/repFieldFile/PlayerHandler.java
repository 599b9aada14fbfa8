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
            case 0:
                manager.addPlayer(msg.arg1);
                break;
            case 1:
                manager.removePlayer(msg.arg1);
                break;
            case 2:
                manager.setPlayerSource(msg.arg1, msg.arg2, (String) msg.obj);
                break;
            case 3: {
                Rect rect = (Rect) msg.obj;
                manager.drawPlayer(msg.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            }
            case 4:
                manager.startPlayer(msg.arg1);
                break;
            case 5:
                manager.pausePlayer(msg.arg1);
                break;
            case 6:
                manager.stopPlayer(msg.arg1);
                break;
            case 7:
                manager.haltPlayer(msg.arg1);
                break;
            case 8:
                manager.seekPlayer(msg.arg1, msg.arg2);
                break;
            case 9:
                manager.setPlayerVisible(msg.arg1, msg.arg2 == 1);
                break;
            case 10:
                manager.resetPlayer(msg.arg1);
                break;
            case 11:
                manager.setPlayerMuted(msg.arg1, msg.arg2 == 1);
                break;
            case 12: {
                Rect rect = (Rect) msg.obj;
                manager.applyRect(msg.arg1, msg.arg2 == 1, rect.right, rect.bottom);
                break;
            }
        }
    }
}
