package app.resources;

/**
 * Resource identifiers grouped by resource type.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Utility class - prevent instantiation
    }

    public static final class LayoutIds {

        private LayoutIds() {
            // Utility class - prevent instantiation
        }

        public static int LAYOUT_MAIN = 2131558619;

    }

    public static final class ViewIds {

        private ViewIds() {
            // Utility class - prevent instantiation
        }

        public static int CONTAINER_VIEW = 2131362634;

        public static int TITLE_VIEW = 2131362002;

    }

    public static final class DrawableIds {

        private DrawableIds() {
            // Utility class - prevent instantiation
        }

        public static int ICON_PRIMARY = 2131231358;
        public static int ICON_SECONDARY = 2131231359;

    }
}
