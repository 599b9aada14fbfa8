/*
 * Holds integer resource identifiers for colors, strings and dimensions in nested holder classes,
 * each with a private constructor.
 */
package app.ids.main;

public final class ResourceIds {

    private ResourceIds() {}

    public static final class Colors {
        public static int primary = 2131820753;

        private Colors() {}
    }

    public static final class Strings {
        /**
         * These fields are not final, so any code may reassign an identifier at run time.
         */
        public static int title = 2131886465;
        public static int label = 2131886277;

        private Strings() {}
    }

    public static final class Dimens {
        public static int spacingSmall = 2131362793;

        private Dimens() {}
    }
}
