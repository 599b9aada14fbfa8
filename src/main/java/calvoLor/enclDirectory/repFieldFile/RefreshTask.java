package calvoLor.enclDirectory.repFieldFile;

import java.util.Map;

import calvoLor.enclDirectory.connection.Request2;

class RefreshTask implements Runnable {

    final seqExplHand hand;

    RefreshTask(seqExplHand hand) {
        this.hand = hand;
    }

    @Override
    public void run() {
        for (Map.Entry<?, ?> entry : hand.requests.entrySet()) {
            Request2 request = (Request2) entry.getValue();
            if (request != null) {
                request.cancel();
            }
        }
    }
}
