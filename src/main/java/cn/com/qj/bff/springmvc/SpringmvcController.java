/*
 * Base class for controllers that parses date fields from request text, finds the signed-in
 * UserSession in the HTTP session, and flattens request parameters into the map that queryPage
 * reads. In that map, tenantCode is always taken from the session and never from the client.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

/**
 * 控制器基类
 */
public abstract class SpringmvcController {

    /** 会话中登录用户的键 **/
    public static final String USER_SESSION = "userSession";

    /**
     * Named after the runtime subclass, so log lines show the concrete controller.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract String getContext();

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        // Dates must use the pattern yyyy-MM-dd HH:mm:ss, and the true flag lets an empty value
        // bind as null.
        binder.registerCustomEditor(Date.class, new CustomDateEditor(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), true));
    }

    protected UserSession getUserSession(HttpServletRequest request) {
        // Passing false keeps a request without a session from creating one, and in that case the
        // result is null.
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
    }

    protected String getTenantCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return null == userSession ? null : userSession.getTenantCode();
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // Keeps only the first value of a repeated parameter, and every value stays a String.
        request.getParameterMap().forEach((key, values) -> param.put(key, values[0]));
        // Put in last, so it overwrites any tenantCode the client sent, and it is null when there
        // is no session.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }

}
