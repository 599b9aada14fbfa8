/*
 * Carries one player id and one event code, and hands both to the static
 * prAssociative.encapsulationDe when run, after PlayerCallbackImpl posts it.
 */
package calvoLor.enclDirectory.repFieldFile;

class PlayerEventTask implements Runnable {

    final prAssociative manager;
    private int playerId;
    private int event;

    public PlayerEventTask(prAssociative manager, int id, int code) {
        this.manager = manager;
        playerId = id;
        event = code;
    }

    @Override
    public void run() {
        prAssociative.encapsulationDe(playerId, event);
    }
}
