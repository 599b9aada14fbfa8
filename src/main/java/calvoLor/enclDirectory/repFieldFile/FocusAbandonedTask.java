/*
 * When run, mutes the engine's audio and calls printRankParallel.scheduleProf with 0.
 */
package calvoLor.enclDirectory.repFieldFile;

class FocusAbandonedTask implements Runnable {

    public void run() {
        mulCurFractal.setAudioMuted(true);
        printRankParallel.scheduleProf(0);
    }

}
