package calvoLor.enclDirectory.repFieldFile;

public interface PlayerCallback {
    void onSizeChanged(int width, int height);
}
