package galraTo.expConstruct.memberConc;

class SetScrollPositionTask implements Runnable {
    final int position;

    SetScrollPositionTask(int value) {
        position = value;
    }

    @Override
    public void run() {
        prPerConfiguration.scrollPosition = position;
    }
}
