package com.jalvizo.single.domain.model.dummyDataForDisplayMenuAndItem;

/**
 * One row of the menu-name strip: the category name shown and whether it is the selected one.
 */
public class TempMenu {
    private String name;
    private boolean isSelected;

    public TempMenu(String name, boolean selected) {
        this.name = name;
        this.isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
