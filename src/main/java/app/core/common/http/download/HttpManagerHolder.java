/*
 * Holds the one HttpManager, created when getInstance first loads this class.
 */
package app.core.common.http.download;

class HttpManagerHolder {
  static final HttpManager INSTANCE = new HttpManager();

  private HttpManagerHolder() {
  }
}
