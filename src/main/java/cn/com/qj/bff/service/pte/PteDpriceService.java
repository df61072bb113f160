/*
 * Binds PteJdbcService to the pte_dprice table, exposing its calls under setting-specific names,
 * each of which forwards straight to the base class. Rows come back as PteDpriceReDomain, so reads
 * include data_state.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceDomain;
import cn.com.qj.bff.domain.pte.PteDpriceReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 分润设置服务, 表pte_dprice
 */
@Service
public class PteDpriceService extends PteJdbcService<PteDpriceReDomain> {

    public PteDpriceService() {
        // dpriceId comes first, so it is the key, and the other five names, in this order, form
        // the insert and update columns.
        super("pte_dprice", PteDpriceReDomain.class, "dpriceId", "tenantCode", "userCode", "userName", "dpriceSydate",
                "dpriceEydate");
    }

    public HtmlJsonReBean saveDprice(PteDpriceDomain pteDpriceDomain) {
        return save(pteDpriceDomain);
    }

    public PteDpriceReDomain getDprice(Integer dpriceId) {
        return get(dpriceId);
    }

    public HtmlJsonReBean updateDprice(PteDpriceDomain pteDpriceDomain) {
        return update(pteDpriceDomain);
    }

    public HtmlJsonReBean deleteDprice(Integer dpriceId) {
        return delete(dpriceId);
    }

    public SupQueryResult<PteDpriceReDomain> queryDpricePage(Map<String, Object> param) {
        // A given dataState must match exactly, and userName is matched exactly or, when fuzzy,
        // with like, so that il finds Bill.
        return queryPage(param, new String[] {"dataState"}, "userName");
    }

    public HtmlJsonReBean updateDpriceState(Integer dpriceId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        // A compare-and-set on data_state: if the row no longer holds oldDataState, the reply is a
        // failure.
        return updateState(dpriceId, dataState, oldDataState);
    }

}
