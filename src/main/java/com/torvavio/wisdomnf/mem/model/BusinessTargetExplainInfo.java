/*
 * A Serializable row with title, name and value strings plus a boolean flag. Only title and the
 * flag have setters.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BusinessTargetExplainInfo implements Serializable {

    private String title;
    private String name;
    private String value;
    private boolean isTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * This overloads setTitle: the boolean version sets the isTitle flag, while the String version
     * sets the title text. The argument type decides which field changes.
     */
    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }
}
