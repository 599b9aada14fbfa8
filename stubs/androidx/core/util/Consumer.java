/* Stand-in for androidx.core's Consumer (not served by Maven Central). */
package androidx.core.util;

public interface Consumer<T> {

    void accept(T t);
}
