package calvoLor.enclDirectory.repFieldFile;

class DeferredStartTask implements Runnable {

    public void run() {
        mulCurFractal.setAudioMuted(true);
        printRankParallel.scheduleProf(0);
    }

}
