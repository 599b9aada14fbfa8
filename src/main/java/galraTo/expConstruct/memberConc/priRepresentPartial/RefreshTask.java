/*
 * Refreshes the cached Wi-Fi flag, then posts itself again to run one second later.
 */
package galraTo.expConstruct.memberConc.priRepresentPartial;

class RefreshTask implements Runnable {
    @Override
    public void run() {
        handlerEquivalent.updateWifiState();
        handlerEquivalent.handler.postDelayed(this, 1000L);
    }
}
