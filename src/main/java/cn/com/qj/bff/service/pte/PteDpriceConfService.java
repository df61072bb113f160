/*
 * Binds PteJdbcService to the pte_dprice_conf table and exposes its calls under
 * configuration-specific names, each of which forwards straight to the base class. Rows come back
 * as PteDpriceConfReDomain, so reads include data_state.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceConfDomain;
import cn.com.qj.bff.domain.pte.PteDpriceConfReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 商品分润设置配置明细服务, 表pte_dprice_conf
 */
@Service
public class PteDpriceConfService extends PteJdbcService<PteDpriceConfReDomain> {

    public PteDpriceConfService() {
        // The order of the names sets the columns: dpriceConfId comes first, so it is the key, and
        // the remaining names in this order are the insert and update columns.
        super("pte_dprice_conf", PteDpriceConfReDomain.class, "dpriceConfId", "dpriceId", "goodsCode", "dpriceConfRate",
                "tenantCode");
    }

    public HtmlJsonReBean saveDpriceConf(PteDpriceConfDomain pteDpriceConfDomain) {
        return save(pteDpriceConfDomain);
    }

    public PteDpriceConfReDomain getDpriceConf(Integer dpriceConfId) {
        return get(dpriceConfId);
    }

    public HtmlJsonReBean updateDpriceConf(PteDpriceConfDomain pteDpriceConfDomain) {
        return update(pteDpriceConfDomain);
    }

    public HtmlJsonReBean deleteDpriceConf(Integer dpriceConfId) {
        return delete(dpriceConfId);
    }

    public SupQueryResult<PteDpriceConfReDomain> queryDpriceConfPage(Map<String, Object> param) {
        // dataState and dpriceId must match exactly when given, and goodsCode is matched exactly
        // unless fuzzy is Boolean.TRUE, in which case the value G1 binds as %G1% and matches G100.
        return queryPage(param, new String[] {"dataState", "dpriceId"}, "goodsCode");
    }

    public HtmlJsonReBean updateDpriceConfState(Integer dpriceConfId, Integer dataState, Integer oldDataState,
            Map<String, Object> map) {
        // The change happens only if the row still holds oldDataState; otherwise no row is updated
        // and the reply is a failure.
        return updateState(dpriceConfId, dataState, oldDataState);
    }

}
