/*
 * Holds a named, titled group of items in a raw, untyped list. The no-argument constructor starts
 * with an empty list. The three-argument constructor and setItems store the caller's list
 * reference as is, so changes made through either reference are seen by both.
 */
package com.app.launcher.launcher.theme;

import java.util.ArrayList;
import java.util.List;

public class IconGroup {
    /**
     * Public and raw-typed; it is null if null is passed to the constructor or setItems, since
     * neither checks.
     */
    public List items;
    private String groupName;
    private String groupTitle;

    public IconGroup() {
        this.items = new ArrayList();
    }

    public IconGroup(String groupName, String groupTitle, List items) {
        this.groupName = groupName;
        this.groupTitle = groupTitle;
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
