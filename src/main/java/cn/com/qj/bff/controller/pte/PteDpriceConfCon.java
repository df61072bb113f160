/*
 * Spring MVC endpoints under /web/pte/dpriceConf save, read, update, delete, page and change the
 * state of the per-product detail lines of profit-sharing settings through PteDpriceConfService.
 * Save and update require a bound object and a user session, then set the tenant code from the
 * request before delegating. Get, delete and the state change check only the id. The page query
 * builds its parameter map from the request, adds ordering and fuzzy-match flags and requires a
 * session. It logs both the parameters and the returned page as JSON.
 */
package cn.com.qj.bff.controller.pte;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceConfDomain;
import cn.com.qj.bff.domain.pte.PteDpriceConfReDomain;
import cn.com.qj.bff.service.pte.PteDpriceConfService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 商品分润设置配置明细接口
 *
 */
@Controller
@RequestMapping(value = "/web/pte/dpriceConf", name = "商品分润设置配置明细")
public class PteDpriceConfCon extends SpringmvcController {

    /**
     * Log key prefix joined with each method name, e.g. "pte.dpriceConf.con.saveDpriceConf".
     */
    private static String CODE = "pte.dpriceConf.con";

    @Autowired
    private PteDpriceConfService pteDpriceConfService;

    @Override
    protected String getContext() {
        return "dpriceConf";
    }

    @RequestMapping(value = "saveDpriceConf.json", name = "增加商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean saveDpriceConf(HttpServletRequest request, PteDpriceConfDomain pteDpriceConfDomain) {

        // The bound object is logged as JSON at error level before any check runs.
        logger.error("------增加商品抽佣设置------pteDpriceConfDomain内容：" + JsonUtil.buildNormalBinder().toJson(pteDpriceConfDomain));
        if (null == pteDpriceConfDomain) {
            logger.error(CODE + ".saveDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveDpriceConf", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // The tenant code from the request overwrites any bound value, so the service receives the
        // caller's tenant.
        pteDpriceConfDomain.setTenantCode(getTenantCode(request));

        return pteDpriceConfService.saveDpriceConf(pteDpriceConfDomain);

    }

    @RequestMapping(value = "getDpriceConf.json", name = "获取商品分润设置配置明细信息")
    @ResponseBody
    public PteDpriceConfReDomain getDpriceConf(Integer dpriceConfId) {
        // Returns null, not an error bean, when the id is missing; reads do not check the session.
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".getDpriceConf", "param is null");
            return null;
        }
        return pteDpriceConfService.getDpriceConf(dpriceConfId);

    }

    @RequestMapping(value = "updateDpriceConf.json", name = "更新商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConf(HttpServletRequest request, PteDpriceConfDomain pteDpriceConfDomain) {
        if (null == pteDpriceConfDomain) {
            logger.error(CODE + ".updateDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateDpriceConf", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // Update follows the same order as save: check the object, then the session, then stamp
        // the tenant.
        pteDpriceConfDomain.setTenantCode(getTenantCode(request));

        return pteDpriceConfService.updateDpriceConf(pteDpriceConfDomain);

    }

    @RequestMapping(value = "deleteDpriceConf.json", name = "删除商品分润设置配置明细")
    @ResponseBody
    public HtmlJsonReBean deleteDpriceConf(Integer dpriceConfId) {
        // Only the id is checked; deletion needs no session.
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".deleteDpriceConf", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pteDpriceConfService.deleteDpriceConf(dpriceConfId);

    }

    @RequestMapping(value = "queryDpriceConfPage.json", name = "查询商品分润设置配置明细分页列表")
    @ResponseBody
    public SupQueryResult<PteDpriceConfReDomain> queryDpriceConfPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        logger.error("------商品抽佣设置明细列表-------param内容：" + JsonUtil.buildNormalBinder().toJson(param));
        // The flags are set only when a map was built; a null map goes to the service unchanged.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // The session check runs after the map is built and logged, so a request without a session
        // still has its parameters logged before null is returned.
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".queryDpriceConfPage", "userSession is null");
            return null;
        }
        SupQueryResult<PteDpriceConfReDomain> page = pteDpriceConfService.queryDpriceConfPage(param);

        // The whole page result is logged as JSON before it is returned.
        logger.error("------商品抽佣设置明细列表-------page内容：" + JsonUtil.buildNormalBinder().toJson(page));

        return page;
    }

    @RequestMapping(value = "updateDpriceConfState.json", name = "更新商品分润设置配置明细状态")
    @ResponseBody
    public HtmlJsonReBean updateDpriceConfState(String dpriceConfId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(dpriceConfId)) {
            logger.error(CODE + ".updateDpriceConfState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The String id is parsed with Integer.valueOf, which throws NumberFormatException for
        // non-numeric text; null is passed as the service's fourth argument.
        return pteDpriceConfService.updateDpriceConfState(Integer.valueOf(dpriceConfId), dataState, oldDataState, null);
    }

}
