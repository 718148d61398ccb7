/*
 * Serializable description of a kind of bank card: issuing bank and its abbreviation, a BIN string
 * with its digit count, the full card length, a type code, card name, logo file name, a luhn flag,
 * phone, province, city and web address. Every field is only stored and returned; this class
 * checks no card number.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * Each trailing comment shows a sample value written as a JSON pair whose key is the field
     * name, so the field names mirror those keys.
     */
    private String bank;//": "中信银行",
    private String abbreviation;//": "ECITIC",
    private String cardBin;//": "622690",
    /**
     * binDigits and cardDigits are plain ints; the class does not compare binDigits with the
     * length of cardBin.
     */
    private int binDigits;//": 6,
    private int cardDigits;//": 19,
    private String type;//": "DC",
    private String cardName;//": "中信借记卡",
    private String logo;//": "ecitic-debit.png",
    /**
     * luhn is only a flag as received; this class runs no Luhn check.
     */
    private boolean luhn;//": true,
    private String tel;//": "400-838838",
    private String province;//": "-",
    private String city;//": "-",
    private String weburl;//": "http://creditcard.ecitic.com/"

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getBank() {
        return bank;
    }

    public int getBinDigits() {
        return binDigits;
    }

    public String getCardBin() {
        return cardBin;
    }

    public int getCardDigits() {
        return cardDigits;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCity() {
        return city;
    }

    public String getLogo() {
        return logo;
    }

    public String getProvince() {
        return province;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getWeburl() {
        return weburl;
    }

    public boolean isLuhn() {
        return luhn;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBinDigits(int binDigits) {
        this.binDigits = binDigits;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public void setCardDigits(int cardDigits) {
        this.cardDigits = cardDigits;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLuhn(boolean luhn) {
        this.luhn = luhn;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
