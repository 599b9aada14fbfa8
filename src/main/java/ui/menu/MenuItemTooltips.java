/*
 * Delegates tooltip and content-description updates to a SupportMenuItem and returns the item's
 * own result, so calls can be chained. Null text is passed through unchanged, as the Nullable
 * parameters permit.
 */
package ui.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemTooltips {

    @NonNull
    public static MenuItem setMenuItemTooltip(SupportMenuItem item, @Nullable CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }

    @NonNull
    public static MenuItem setMenuItemContentDescription(SupportMenuItem item, @Nullable CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }
}
