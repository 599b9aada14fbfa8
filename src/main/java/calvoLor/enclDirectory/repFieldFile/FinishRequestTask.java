/*
 * Carries a finished request's id, result code, message and data. On run, it passes them to
 * session.repRandomMicr together with the session's type, which is read at run time rather than at
 * creation.
 */
package calvoLor.enclDirectory.repFieldFile;

class FinishRequestTask implements Runnable {
    final RequestSession session;
    final int id;
    final int code;
    final String message;
    final byte[] data;

    FinishRequestTask(RequestSession session, int id, int code, String message, byte[] data) {
        this.session = session;
        this.id = id;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        session.repRandomMicr(session.type, id, code, message, data);
    }
}
