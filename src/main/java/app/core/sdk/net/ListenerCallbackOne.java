package app.core.sdk.net;

class ListenerCallbackOne extends StringCallback {

  ListenerCallbackOne(ResponseListener listener) {
    super(listener);
  }
}
