package calvoLor.enclDirectory.repFieldFile;

class PassParameterTask implements Runnable {

    PassParameterTask(String handleName, int handle) {
        this.handle = handle;
        this.handleName = handleName;
    }

    final String handleName;
    final int handle;

    public void run() {
        heapFeature.passParameterAtom(handleName, handle);
    }

}
