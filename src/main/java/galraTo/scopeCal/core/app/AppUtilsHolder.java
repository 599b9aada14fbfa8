/*
 * Holds the lazily created single AppUtils that getInstance returns.
 */
package galraTo.scopeCal.core.app;

class AppUtilsHolder {
    private AppUtilsHolder() {}

    static final AppUtils INSTANCE = new AppUtils();
}
