/*
 * Groups integer resource identifiers into nested holder classes by kind: attributes, menus,
 * integers, dimensions, and an attribute array with indices into it. Nothing is computed; every
 * field is a public, non-final static int or int array, and private constructors stop each class
 * from being instantiated.
 */
package app.ids.compat;

public final class ResourceIds {

    private ResourceIds() {}

    public static final class Attrs {
        public static int maxHeight = 2130968992;
        public static int maxWidth = 2130968994;

        private Attrs() {}
    }

    public static final class Menus {
        public static int contextMenu = 2131231362;
        public static int optionsMenu = 2131231363;
        public static int mainMenu = 2131231364;
        public static int popupMenu = 2131231365;
        public static int navDrawer = 2131231366;

        private Menus() {}
    }

    public static final class Integers {
        public static int maxCount = 2131886341;

        private Integers() {}
    }

    public static final class Dimens {
        public static int iconSize = 2130771997;

        private Dimens() {}
    }

    public static final class Styleables {
        /**
         * maxHeightIndex and maxWidthIndex address maxSizeAttrs, so maxSizeAttrs[maxWidthIndex]
         * gives the same number as Attrs.maxWidth while none of these fields is reassigned.
         */
        public static int maxHeightIndex = 0;
        /**
         * Same numbers as Attrs.maxHeight and maxWidth; the values 0 and 1 beside it stay within
         * its two entries.
         */
        public static int[] maxSizeAttrs = {2130968992, 2130968994};
        public static int maxWidthIndex = 1;

        private Styleables() {}
    }
}
