/*
 * Mutable holder pairing a type string with its position and a selected flag. Until they are set,
 * select is false and position is 0.
 */
package com.torvavio.wisdomnf.mem.model;

public class TypeInfo
{

    private boolean select;
    private String type;
    private int position;

    public int getPosition()
    {
        return position;
    }

    public String getType()
    {
        return type;
    }

    public boolean isSelect()
    {
        return select;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setSelect(boolean select)
    {
        this.select = select;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
