/*
 * Captures a progress report (received, totalReceived, total) for one request id. When run, it
 * passes the report to session.destroySnaExpression, together with the session's type as read at
 * run time rather than at construction.
 */
package calvoLor.enclDirectory.repFieldFile;

class ProgressTask implements Runnable {

    final RequestSession session;
    final int id;
    final long received, totalReceived, total;

    ProgressTask(RequestSession session, int id, long received, long totalReceived, long total) {
        this.session = session;
        this.id = id;
        this.received = received;
        this.totalReceived = totalReceived;
        this.total = total;
    }

    @Override
    public void run() {
        session.destroySnaExpression(session.type, id, received, totalReceived, total);
    }
}
