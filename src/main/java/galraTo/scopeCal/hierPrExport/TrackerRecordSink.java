/*
 * RecordSink that forwards each key/value pair straight to componentIterator.sendRecord.
 */
package galraTo.scopeCal.hierPrExport;

import galraTo.multSave.gaInstLval.componentIterator;

import host.bridge.api.RecordSink;

public class TrackerRecordSink implements RecordSink {

  @Override
  public void send(String key, String value) {
    componentIterator.sendRecord(key, value);
  }
}
