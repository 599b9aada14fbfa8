package app.core.sdk.net;

class ListenerCallbackThree extends StringCallback {

  ListenerCallbackThree(ResponseListener listener) {
    super(listener);
  }
}
