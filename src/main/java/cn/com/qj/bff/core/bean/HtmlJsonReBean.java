/*
 * Reply for write calls: the no-argument constructor gives success true with no code or message,
 * while the two-argument one marks failure and carries the given code and message.
 */
package cn.com.qj.bff.core.bean;

/**
 * 写操作的JSON应答
 */
public class HtmlJsonReBean {

    public static final String ERRORCODE = "error";

    private boolean success = true;

    private String errorCode;

    private String msg;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

}
