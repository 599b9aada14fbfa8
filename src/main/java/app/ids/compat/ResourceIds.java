package app.ids.compat;

/**
 * Same simple name as app.ids.main.ResourceIds; code using both must qualify one.
 */
public final class ResourceIds {

    private ResourceIds() {}

    public static final class Layouts {
        public static int itemCard = 2130968992;
        public static int itemRow = 2130968994;

        private Layouts() {}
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
        public static int themeStyles = 0;
        /**
         * Same numbers as Layouts.itemCard and itemRow; the values 0 and 1 beside it stay within
         * its two entries.
         */
        public static int[] attrIds = {2130968992, 2130968994};
        public static int enabledFlag = 1;

        private Styleables() {}
    }
}
