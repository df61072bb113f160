package cn.com.qj.bff.login;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the sign-in service: no password and no real check. It only puts the given user in the
 * HTTP session, where the controllers' session checks find it.
 */
@RestController
public class LoginStubCon {

    @PostMapping("/web/login.json")
    public UserSession login(HttpServletRequest request, UserSession userSession) {
        request.getSession().setAttribute(SpringmvcController.USER_SESSION, userSession);
        return userSession;
    }

}
