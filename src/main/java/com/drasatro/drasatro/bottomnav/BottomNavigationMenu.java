/*
 * A menu for the bottom navigation view that refuses submenus and caps items at five. Each added
 * item is made exclusively checkable, so only one item can be checked at a time.
 */
package com.drasatro.drasatro.bottomnav;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class BottomNavigationMenu extends MenuBuilder {

    public static final int MAX_ITEM_COUNT = 5;

    public BottomNavigationMenu(final Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(
            final int group, final int id, final int categoryOrder, final CharSequence title) {
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }

    @Override
    protected MenuItem addInternal(
            final int group, final int id, final int categoryOrder, final CharSequence title) {
        // Checked before adding: with five items present, size() + 1 is 6, so the sixth add throws
        // and leaves the menu unchanged.
        if (size() + 1 > MAX_ITEM_COUNT) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is "
                            + MAX_ITEM_COUNT
                            + ". Limit can be checked with BottomNavigationView#getMaxItemCount()");
        }
        // Pausing change dispatch keeps listeners from seeing the item before it is marked
        // exclusive checkable. startDispatchingItemsChanged then sends any queued change once.
        stopDispatchingItemsChanged();
        final MenuItem item = super.addInternal(group, id, categoryOrder, title);
        // Only MenuItemImpl exposes setExclusiveCheckable. Items of any other type are returned
        // unchanged.
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).setExclusiveCheckable(true);
        }
        startDispatchingItemsChanged();
        return item;
    }
}
