/*
 * Spring MVC endpoints under /web/pte/dprice create, read, update, delete, page and change the
 * state of profit-sharing settings by handing request data to PteDpriceService. Most write paths
 * first check that the bound domain object or id is present and that a user session exists. They
 * then stamp the tenant code taken from the request before delegating. getDprice differs: when
 * nothing is found for the requested id, it creates an empty record and reads it back.
 * updateDpriceTime reads the record first, so only its date range and tenant code are replaced
 * before the update.
 */
package cn.com.qj.bff.controller.pte;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceDomain;
import cn.com.qj.bff.domain.pte.PteDpriceReDomain;
import cn.com.qj.bff.service.pte.PteDpriceService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 分润设置接口
 *
 */
@Controller
@RequestMapping(value = "/web/pte/dprice", name = "分润设置")
public class PteDpriceCon extends SpringmvcController {

    /**
     * Prefix for log keys; each method appends "." and its own name, e.g.
     * "pte.dprice.con.saveDprice".
     */
    private static String CODE = "pte.dprice.con";

    @Autowired
    private PteDpriceService pteDpriceService;

    /**
     * Supplies the context name "dprice" that the SpringmvcController base class asks its
     * subclasses for.
     */
    @Override
    protected String getContext() {
        return "dprice";
    }

    @RequestMapping(value = "saveDprice.json", name = "增加分润设置")
    @ResponseBody
    public HtmlJsonReBean saveDprice(HttpServletRequest request, PteDpriceDomain pteDpriceDomain) {
        // Spring binds request parameters into this object, and the check returns an error bean if
        // no object arrives.
        if (null == pteDpriceDomain) {
            logger.error(CODE + ".saveDprice", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".saveDprice", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // The tenant code comes from the request and overwrites any value bound from client fields
        // before the save.
        pteDpriceDomain.setTenantCode(getTenantCode(request));
        return pteDpriceService.saveDprice(pteDpriceDomain);

    }

    @RequestMapping(value = "getDprice.json", name = "获取分润设置信息")
    @ResponseBody
    public PteDpriceReDomain getDprice(HttpServletRequest request, Integer dpriceId) {
        // The id must be present; a missing id or a missing session yields a null body rather than
        // an error bean.
        if (StringUtils.isBlank(dpriceId)) {
            logger.error(CODE + ".getDprice", "param is null");
            return null;
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".getDprice", "userSession is null");
            return null;
        }
        PteDpriceReDomain dpriceReDomain = pteDpriceService.getDprice(dpriceId);
        // When no setting exists for this id, a blank one carrying the id and the caller's user
        // name and code is saved and then fetched again, so the caller receives the stored form.
        if (dpriceReDomain == null) {
            dpriceReDomain = new PteDpriceReDomain();
            dpriceReDomain.setDpriceId(dpriceId);
            dpriceReDomain.setUserName(userSession.getUserName());
            dpriceReDomain.setUserCode(userSession.getUserCode());
            pteDpriceService.saveDprice(dpriceReDomain);
            return pteDpriceService.getDprice(dpriceId);
        }
        return dpriceReDomain;

    }

    @RequestMapping(value = "updateDprice.json", name = "更新分润设置")
    @ResponseBody
    public HtmlJsonReBean updateDprice(HttpServletRequest request, PteDpriceDomain pteDpriceDomain) {
        if (null == pteDpriceDomain) {
            logger.error(CODE + ".updateDprice", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateDprice", "userSession is null");
            // A missing session here returns null rather than an error bean as the other guards
            // do.
            return null;
        }
        pteDpriceDomain.setTenantCode(getTenantCode(request));
        return pteDpriceService.updateDprice(pteDpriceDomain);

    }

    @RequestMapping(value = "updateDpriceTime.json", name = "更新分润设置时间")
    @ResponseBody
    public HtmlJsonReBean updateDpriceTime(HttpServletRequest request, Integer dpriceId, Date startTime, Date endTime) {
        // All three values are required; a null in any of them returns an error without calling
        // the service.
        if (null == dpriceId || startTime == null || endTime == null) {
            logger.error(CODE + ".updateDpriceTime", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".updateDpriceTime", "userSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userSession is null");
        }
        // Reads the current record so the update sends its existing fields, with only the start
        // date, end date and tenant code replaced.
        PteDpriceReDomain dpriceReDomain = pteDpriceService.getDprice(dpriceId);
        if (null == dpriceReDomain) {
            logger.error(CODE + ".updateDpriceTime", "dpriceReDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dpriceReDomain is null");
        }
        dpriceReDomain.setDpriceSydate(startTime);
        dpriceReDomain.setDpriceEydate(endTime);
        dpriceReDomain.setTenantCode(getTenantCode(request));
        return pteDpriceService.updateDprice(dpriceReDomain);

    }

    @RequestMapping(value = "deleteDprice.json", name = "删除分润设置")
    @ResponseBody
    public HtmlJsonReBean deleteDprice(Integer dpriceId) {
        // Deletion checks only the id; no session is looked up.
        if (StringUtils.isBlank(dpriceId)) {
            logger.error(CODE + ".deleteDprice", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pteDpriceService.deleteDprice(dpriceId);

    }

    @RequestMapping(value = "queryDpricePage.json", name = "查询分润设置分页列表")
    @ResponseBody
    public SupQueryResult<PteDpriceReDomain> queryDpricePage(HttpServletRequest request) {
        // Request parameters become the query map; when a map is built, "order" and "fuzzy" flags
        // are added, and a null map is passed to the service as is.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return pteDpriceService.queryDpricePage(param);
    }

    @RequestMapping(value = "updateDpriceState.json", name = "更新分润设置状态")
    @ResponseBody
    public HtmlJsonReBean updateDpriceState(String dpriceId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(dpriceId)) {
            logger.error(CODE + ".updateDpriceState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The id arrives as a String and is parsed here, so non-numeric text makes Integer.valueOf
        // throw NumberFormatException; null fills the service's fourth argument.
        return pteDpriceService.updateDpriceState(Integer.valueOf(dpriceId), dataState, oldDataState, null);
    }

}
