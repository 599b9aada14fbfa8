package calvoLor.enclDirectory.repFieldFile;

// What a video player tells the engine: its id and one of these events
public interface PlayerCallback {
    int EVENT_PLAYING = 0;
    int EVENT_PAUSED = 1;
    int EVENT_STOPPED = 2;
    int EVENT_COMPLETED = 3;

    void onEvent(int id, int event);
}
