package app.core.sdk.net;

class ListenerCallbackTwo extends StringCallback {

  ListenerCallbackTwo(ResponseListener listener) {
    super(listener);
  }
}
