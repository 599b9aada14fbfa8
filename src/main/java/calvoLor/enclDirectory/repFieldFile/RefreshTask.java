package calvoLor.enclDirectory.repFieldFile;

import java.util.Map;

import okhttp3.Call;

class RefreshTask implements Runnable {

    final RequestSession hand;

    RefreshTask(RequestSession hand) {
        this.hand = hand;
    }

    @Override
    public void run() {
        for (Map.Entry<?, ?> entry : hand.requests.entrySet()) {
            Call request = (Call) entry.getValue();
            if (request != null) {
                request.cancel();
            }
        }
    }
}
