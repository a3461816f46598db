/*
 * Builds a horizontal row of equal-width text tabs from a menu resource and keeps exactly one
 * marked as selected. inflateMenu fills the menu, creates one TextView per item whose view id is
 * the item's id, and selects the first item. A tap and setSelectedItemId both consult the listener
 * first, and they call select only when no listener is set or it returns true. select stores the
 * id and marks the matching item and view as checked, selected and bold.
 */
package com.drasatro.drasatro.bottomnav;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;

/**
 * The bar of the home screen's tabs: one item a menu item (at most {@link BottomNavigationMenu#MAX_ITEM_COUNT}),
 * the selected one marked; selecting an item tells the listener.
 */
public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    private final BottomNavigationMenu               mMenu;
    private final BottomNavigationAnimationHelperBase mAnimationHelper = new BottomNavigationAnimationHelperIcs();
    private       OnNavigationItemSelectedListener   mListener;
    /**
     * Stays 0 until a menu with at least one item is inflated.
     */
    private       int                                mSelectedItemId;

    public BottomNavigationView(final Context context) {
        this(context, null);
    }

    public BottomNavigationView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mMenu = new BottomNavigationMenu(context);
    }

    public void inflateMenu(@MenuRes final int menuRes) {
        // Items are added to the menu already held, and the views below are rebuilt from every
        // item it then holds.
        new SupportMenuInflater(getContext()).inflate(menuRes, mMenu);
        removeAllViews();
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            final TextView itemView = new TextView(getContext());
            // select finds each tab with findViewById, so the view id must match the item id.
            itemView.setId(item.getItemId());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setOnClickListener(v -> {
                // A listener returning false vetoes the tap, and the previous tab stays selected.
                if (mListener == null || mListener.onNavigationItemSelected(item)) {
                    select(item.getItemId());
                }
            });
            // Zero width with weight 1 splits the bar evenly, so four items each get a quarter of
            // its width.
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (mMenu.size() > 0) {
            // The first item is selected without consulting the listener.
            select(mMenu.getItem(0).getItemId());
        }
    }

    @NonNull
    public Menu getMenu() {
        return mMenu;
    }

    public int getMaxItemCount() {
        return BottomNavigationMenu.MAX_ITEM_COUNT;
    }

    public void setOnNavigationItemSelectedListener(@Nullable final OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public int getSelectedItemId() {
        return mSelectedItemId;
    }

    /**
     * Selects the item as if the user had tapped it.
     */
    public void setSelectedItemId(@IdRes final int itemId) {
        final MenuItem item = mMenu.findItem(itemId);
        // An id not in the menu is ignored, and so is a listener refusal.
        if (item != null && (mListener == null || mListener.onNavigationItemSelected(item))) {
            select(itemId);
        }
    }

    private void select(final int itemId) {
        mSelectedItemId = itemId;
        // The helper is called before the views change, so the transition can capture their prior
        // state.
        mAnimationHelper.beginTransition(this);
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            // the menu's items are not checkable, so the selection is read from the id, not from isChecked()
            final boolean selected = item.getItemId() == itemId;
            item.setChecked(selected);
            // A null here would mean the id has no view, which inflateMenu's id assignment
            // prevents.
            final TextView itemView = findViewById(item.getItemId());
            itemView.setSelected(selected);
            itemView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
