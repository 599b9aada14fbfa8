package calvoLor.enclDirectory.repFieldFile;

class FlushTask implements Runnable {
    @Override
    public void run() {
        hardBlock.instance.hide();
    }
}
