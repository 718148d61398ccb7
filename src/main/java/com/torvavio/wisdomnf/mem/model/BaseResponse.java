/*
 * Holds one server response: an int code, a message in two languages (msg and englishMsg), a
 * payload of generic type T and an extra part of generic type E. Each field has a plain getter and
 * setter with no checks, so any field stays null or zero until it is set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 服务端响应基础实体
 */
public class BaseResponse<T, E> implements Serializable {

    private int code;
    private String msg;
    private String englishMsg;
    private T data;
    private E ext;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getEnglishMsg() {
        return englishMsg;
    }

    public T getData() {
        return data;
    }

    public E getExt() {
        return ext;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setEnglishMsg(String englishMsg) {
        this.englishMsg = englishMsg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setExt(E ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // Builds one line of text from all five fields; a null message prints as the word null,
        // and data and ext print through their own toString.
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", englishMsg='" + englishMsg + '\'' +
                ", data=" + data +
                ", ext=" + ext +
                '}';
    }
}
