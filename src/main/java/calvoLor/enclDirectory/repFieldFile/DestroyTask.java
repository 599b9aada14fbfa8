package calvoLor.enclDirectory.repFieldFile;

class DestroyTask implements Runnable {

    final seqExplHand hand;
    final int id;
    final long startTime, endTime, timeout;

    DestroyTask(seqExplHand hand, int id, long startTime, long endTime, long timeout) {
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
