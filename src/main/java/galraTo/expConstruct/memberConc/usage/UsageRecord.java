/*
 * Holds five text fields of a usage record; RecordStore parses and serializes them and does all
 * numeric handling of count, index and limit as strings.
 */
package galraTo.expConstruct.memberConc.usage;

public class UsageRecord {

  private String first;

  private String lastStamp;

  private String count;

  private String limit;

  private String index;

  /**
   * Every field starts null; RecordStore.loadRecord fills only those whose marker it finds in the
   * file text.
   */
  public UsageRecord() {
    super();
  }

  public void setCount(String text) {
    count = text;
  }

  public String getLastStamp() {
    return lastStamp;
  }

  public String getCount() {
    return count;
  }

  public String getFirst() {
    return first;
  }

  public void setFirst(String first) {
    this.first = first;
  }

  public void setLastStamp(String stamp) {
    lastStamp = stamp;
  }

  @Override
  public String toString() {
    // Includes first, count, index and lastStamp, each after a marker string; limit is not
    // included.
    return app.resources2.StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]) + first + "'"
        + app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69)
        + count + "'"
        + app.resources2.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69)
        + index + "'"
        + app.resources2.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0])
        + lastStamp
        + "'}";
  }

  /**
   * @return the limit
   */
  public String getLimit() {
    return limit;
  }

  /**
   * @param limit the limit to set
   */
  public void setLimit(String limit) {
    this.limit = limit;
  }

  public void setIndex(String text) {
    this.index = text;
  }

  public String getIndex() {
    return index;
  }


}
