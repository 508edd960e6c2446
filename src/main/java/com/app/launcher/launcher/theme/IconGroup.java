package com.app.launcher.launcher.theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Named group of icon items. The no-argument constructor starts with an empty list, while the
 * others keep the given list reference.
 */
public class IconGroup {
    public List items;
    private String groupName;
    private String groupTitle;

    public IconGroup() {
        this.items = new ArrayList();
    }

    public IconGroup(String str, String str2, List list) {
        this.groupName = str;
        this.groupTitle = str2;
        this.items = list;
    }

    public List getItems() {
        return this.items;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public void setGroupTitle(String str) {
        this.groupTitle = str;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String str) {
        this.groupName = str;
    }

    /**
     * Stores the given list itself, so later changes to it show in this group.
     */
    public void setItems(List list) {
        this.items = list;
    }
}
