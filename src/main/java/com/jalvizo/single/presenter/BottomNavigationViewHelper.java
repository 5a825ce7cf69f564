/*
 * Adjusts a support-library BottomNavigationView by reaching into its internal views.
 * removeShiftMode uses reflection to set a private flag on the inner menu view to false, then
 * re-applies each item's checked state after the change. removeTextLabel removes child groups from
 * one item view and moves the item's top padding by the removed height.
 */
package com.jalvizo.single.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.view.menu.MenuView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    @SuppressLint("RestrictedApi")
    public static void removeShiftMode(BottomNavigationView view) {
        // The navigation view's first child is taken to be its BottomNavigationMenuView; if it
        // isn't, this cast throws a ClassCastException, which the catch blocks below do not
        // handle.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // The name must match the library's private field exactly; if it is absent,
            // NoSuchFieldException is logged and the view is left unchanged.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // This resets only the Field object's access flag; the false written above stays in
            // place.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());

            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        }
        catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
    }

    /**
     * Returns without doing anything when no view has iconId or the view found is not a menu item
     * view.
     */
    private void removeTextLabel(@NonNull BottomNavigationView bottomNavigationView, @IdRes int iconId)
    {
        View view = bottomNavigationView.findViewById(iconId);
        if(view == null)
        {
            return;
        }

        if (view instanceof MenuView.ItemView)
        {
            ViewGroup itemView = (ViewGroup) view;

            int height = 0;
            // Every ViewGroup child is removed, and height keeps the height of the last one
            // removed.
            for(int j = 0; j < itemView.getChildCount(); j++)
            {
                View child = itemView.getChildAt(j);
                if (child instanceof ViewGroup)
                {
                    height = child.getHeight();
                    itemView.removeViewAt(j);
                }
            }

            // The new top padding is the mean of the old padding and the removed height, using
            // integer division: a padding of 8 and a height of 24 gives (8 + 24) / 2 = 16.
            itemView.setPadding(itemView.getPaddingLeft(), (itemView.getPaddingTop() + height) / 2, itemView.getPaddingRight(), itemView.getPaddingBottom());
        }    
    }
}
