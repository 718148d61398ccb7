/*
 * Maps category codes to display names, with lookups in both directions that fall back to
 * NETWORK_FEE when nothing matches.
 */
package com.torvavio.wisdomnf.mem.model;

public enum GoodsTypeEnum {
    NETWORK_FEE("NET_FEE", "网费"),
    GOODS_FEE("GOODS", "商品"),
    TEMPER_CHANGE("TEMPER", "临时卡"),
    JKK("JKK", "杰客卡"),
    CARD_PACKAGE("DISCOUNT_PACKAGE", "卡券包");

    private String val;
    private String strVal;

    GoodsTypeEnum(String val, String strVal) {
        this.val = val;
        this.strVal = strVal;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match on the display text; a
     * null or unknown argument returns NETWORK_FEE rather than null.
     */
    public static GoodsTypeEnum getEnumForStrVal(String strVal) {

        for (GoodsTypeEnum feeEnum : GoodsTypeEnum.values()) {
            if (feeEnum.strVal.equals(strVal)) {
                return feeEnum;
            }
        }

        return NETWORK_FEE;
    }

    /**
     * Matches the code without regard to case, so "net_fee" resolves to NETWORK_FEE and "Goods" to
     * GOODS_FEE; null or unknown codes fall back to NETWORK_FEE.
     */
    public static GoodsTypeEnum getEnumForVal(String val) {
        for (GoodsTypeEnum feeEnum : GoodsTypeEnum.values()) {
            if (feeEnum.val.equalsIgnoreCase(val)) {
                return feeEnum;
            }
        }

        return NETWORK_FEE;
    }

    public String getStrVal() {
        return strVal;
    }

    public String getVal() {
        return val;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change its text for every
     * user and for all later lookups.
     */
    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
