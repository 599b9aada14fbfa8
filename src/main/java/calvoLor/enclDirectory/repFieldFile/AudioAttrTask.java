package calvoLor.enclDirectory.repFieldFile;

class AudioAttrTask implements Runnable {

    AudioAttrTask(String handleName, int handle, int attr, float value, boolean enabled) {
        this.handle = handle;
        this.handleName = handleName;
        this.attr = attr;
        this.value = value;
        this.enabled = enabled;
    }

    final String handleName;
    final int handle;
    final int attr;
    final float value;
    final boolean enabled;

    public void run() {
        heapFeature.attrRecursiveAudio(handleName, handle, attr, value, enabled);
    }

}
