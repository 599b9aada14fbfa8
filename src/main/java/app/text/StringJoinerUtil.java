package app.text;

import java.util.StringJoiner;

public final class StringJoinerUtil {
    public static StringJoiner newJoiner (CharSequence delimeter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimeter, prefix, suffix);
    }
}
