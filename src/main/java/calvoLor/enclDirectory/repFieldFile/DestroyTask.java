package calvoLor.enclDirectory.repFieldFile;

class DestroyTask implements Runnable {

    final RequestSession hand;
    final int id;
    final long startTime, endTime, timeout;

    DestroyTask(RequestSession hand, int id, long startTime, long endTime, long timeout) {
        this.hand = hand;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        hand.destroySnaExpression(hand.type, id, startTime, endTime, timeout);
    }
}
