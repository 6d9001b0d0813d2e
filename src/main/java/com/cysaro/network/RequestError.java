/*
 * Unchecked exception that pairs the server's error code with its message, read back through
 * getErrCode.
 */
package com.cysaro.network;

/**
 * 请求错误：服务端返回的错误码和提示
 */
public class RequestError extends RuntimeException {

    private int errCode;

    public RequestError(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
