/*
 * Adds dataState so that rows read back through BeanPropertyRowMapper carry data_state, which save
 * sets to 0 and updateState changes.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

/**
 * 商品分润设置配置明细返回Domain
 */
public class PteDpriceConfReDomain extends PteDpriceConfDomain {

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
