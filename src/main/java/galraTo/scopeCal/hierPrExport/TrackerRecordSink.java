package galraTo.scopeCal.hierPrExport;

import app.tracking.events.EventTracker;

import host.bridge.api.RecordSink;

public class TrackerRecordSink implements RecordSink {

  @Override
  public void send(String key, String value) {
    EventTracker.sendRecord(key, value);
  }
}
