/*
 * Holds two strings fixed at construction and read back through getters.
 */
package app.util.logging.file;

public class StringPair {
  private String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
