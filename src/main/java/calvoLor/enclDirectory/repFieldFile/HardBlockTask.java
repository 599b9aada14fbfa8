package calvoLor.enclDirectory.repFieldFile;

class HardBlockTask implements Runnable {
    final hardBlock block;
    final String text;

    HardBlockTask(hardBlock block, String text) {
        this.block = block;
        this.text = text;
    }

    @Override
    public void run() {
        hardBlock.chFrDebu(this.text);
    }
}
