/*
 * Mutable holder for the server's reply envelope: a status code, a message and a typed payload.
 * The empty constructor and setters let a mapper fill it; unset fields stay 0 or null.
 */
package com.cysaro.network;

/**
 * 服务端返回的统一结构 {"code":200,"msg":"...","data":...}
 */
public class Result<T> {

    private int code;
    private String msg;
    private T data;

    public Result() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
