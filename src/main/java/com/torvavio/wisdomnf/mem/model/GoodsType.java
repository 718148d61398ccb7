/*
 * Describes one goods attribute: a label and its value, with a label id, an attribute id, a
 * disable flag and a local isDefaultValue marker. clone makes a shallow copy through Object.clone.
 * A caller can then change a copy, for example its default flag, without touching the original.
 */
package com.torvavio.wisdomnf.mem.model;

public class GoodsType extends BaseModel implements Cloneable {
/*    "attrId": 40805,	label,value;label代表标签值,value是标签的属性值
    "attributeLabel": "冷藏",
    "attributeValue": "Y"
    "disable": 1,
    "labelId": 3400,*/

    private String attributeLabel;
    private String attributeValue;
    private Integer labelId;
    private Integer attrId;
    /**
     * These are boxed Integers, so they can be null when unset; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer disable;
    /**
     * Package-visible rather than private, and starts false; outside code reaches it through
     * getDefaultValue and setDefaultValue, not an is-prefixed getter.
     */
    boolean isDefaultValue = false;

    public Integer getAttrId() {
        return attrId;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public boolean getDefaultValue() {
        return isDefaultValue;
    }

    public Integer getDisable() {
        return disable;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setAttrId(Integer attrId) {
        this.attrId = attrId;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        isDefaultValue = defaultValue;
    }

    public void setDisable(Integer disable) {
        this.disable = disable;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    @Override
    public GoodsType clone() {
        // Starts as null, so if super.clone throws CloneNotSupportedException the stack trace is
        // printed and null is returned; callers must allow for a null result.
        GoodsType goodsType = null;
        try {
            // Copies each field value as is. String and Integer are immutable, so this class's
            // fields on the copy can be reassigned without affecting the original.
            goodsType = (GoodsType) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return goodsType;
    }
}
