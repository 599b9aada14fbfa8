/*
 * Cancels the Call of every entry in the session's request map when run. Null entries are skipped,
 * and nothing is removed from the map here.
 */
package calvoLor.enclDirectory.repFieldFile;

import java.util.Map;

import okhttp3.Call;

class CancelAllTask implements Runnable {

    final RequestSession session;

    CancelAllTask(RequestSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        for (Map.Entry<?, ?> entry : session.requests.entrySet()) {
            Call request = (Call) entry.getValue();
            if (request != null) {
                request.cancel();
            }
        }
    }
}
