/*
 * Looks up one request by id in the session's map and cancels its Call. An unknown id does
 * nothing.
 */
package calvoLor.enclDirectory.repFieldFile;

import okhttp3.Call;

class CancelTask implements Runnable {
    final RequestSession session;
    final int id;

    CancelTask(RequestSession session, int id) {
        this.session = session;
        this.id = id;
    }

    @Override
    public void run() {
        Call call = session.requests.get(id);
        if (call != null) {
            call.cancel();
        }
    }
}
