package galraTo.expConstruct.memberConc;

class DeferredOpener implements Runnable {
    final String key;
    final String value;

    DeferredOpener(String value, String key) {
        this.key = value;
        this.value = key;
    }

    @Override
    public void run() {
        checkEx.basOpeRe(key, value);
    }
}
