/*
 * Row bean for pte_dprice, whose property names PteDpriceService lists in this order.
 * PteJdbcService maps each name to a snake-case column, for example dpriceSydate to dprice_sydate
 * and dpriceEydate to dprice_eydate. It also uses dpriceId as the key in every where clause. A
 * page query can match userName exactly, or with like when fuzzy, while tenantCode always scopes
 * the query.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;

/**
 * 分润设置Domain
 */
public class PteDpriceDomain implements Serializable {

	/** 分润设置ID **/
	@ColumnName("分润设置ID")
	private Integer dpriceId;

	/** 租户代码 **/
	@ColumnName("租户代码")
	private String tenantCode;

	/** 用户代码 **/
	@ColumnName("用户代码")
	private String userCode;

	/** 用户名称 **/
	@ColumnName("用户名称")
	private String userName;

	/** 开始时间 **/
	@ColumnName("开始时间")
	private Date dpriceSydate;

	/** 结束时间 **/
	@ColumnName("结束时间")
	private Date dpriceEydate;

	public Integer getDpriceId() {
		return dpriceId;
	}

	public void setDpriceId(Integer dpriceId) {
		this.dpriceId = dpriceId;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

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
	 * Written by both save and update, like every listed field, so an update that leaves it unset
	 * stores null.
	 */
	public Date getDpriceSydate() {
		return dpriceSydate;
	}

	public void setDpriceSydate(Date dpriceSydate) {
		this.dpriceSydate = dpriceSydate;
	}

	public Date getDpriceEydate() {
		return dpriceEydate;
	}

	public void setDpriceEydate(Date dpriceEydate) {
		this.dpriceEydate = dpriceEydate;
	}

}
