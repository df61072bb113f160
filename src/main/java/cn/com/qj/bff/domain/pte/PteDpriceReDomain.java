/*
 * Adds dataState so that rows read back from pte_dprice carry data_state, which is 0 after save
 * and later set by updateState.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

/**
 * 分润设置返回Domain
 */
public class PteDpriceReDomain extends PteDpriceDomain {

	/** 数据状态 **/
	@ColumnName("数据状态")
	private Integer dataState;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

}
