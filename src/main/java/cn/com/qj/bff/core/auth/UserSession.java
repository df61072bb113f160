/*
 * Holds the signed-in user's code, name and tenant code as a serializable bean that
 * SpringmvcController reads from the HTTP session.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserSession implements Serializable {

    private String userCode;

    private String userName;

    private String tenantCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Copied by assemMapParam into each request's parameters as tenantCode, where queryPage turns
     * it into a tenant filter on every page.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

}
