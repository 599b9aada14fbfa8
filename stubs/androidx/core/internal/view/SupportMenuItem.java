/* Stand-in for androidx.core's SupportMenuItem (not served by Maven Central): the framework MenuItem has the members the app calls. */
package androidx.core.internal.view;

import android.view.MenuItem;

/**
 * Adds no members to MenuItem, unlike androidx's SupportMenuItem, which declares more.
 */
public interface SupportMenuItem extends MenuItem {
}
