/*
 * Row bean for pte_dprice_conf, whose property names PteDpriceConfService lists in this order.
 * PteJdbcService turns each camel-case name into a snake-case column, so dpriceConfRate maps to
 * dprice_conf_rate. As the first name, dpriceConfId is the key in every get, update, delete and
 * state clause. A page query can filter rows by dpriceId.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品分润设置配置明细Domain
 */
public class PteDpriceConfDomain implements Serializable {

	/** 配置明细ID **/
	@ColumnName("配置明细ID")
	private Integer dpriceConfId;

	/** 分润设置ID **/
	@ColumnName("分润设置ID")
	private Integer dpriceId;

	/** 商品代码 **/
	@ColumnName("商品代码")
	private String goodsCode;

	/** 分润比例 **/
	@ColumnName("分润比例")
	private BigDecimal dpriceConfRate;

	/** 租户代码 **/
	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getDpriceConfId() {
		return dpriceConfId;
	}

	public void setDpriceConfId(Integer dpriceConfId) {
		this.dpriceConfId = dpriceConfId;
	}

	public Integer getDpriceId() {
		return dpriceId;
	}

	public void setDpriceId(Integer dpriceId) {
		this.dpriceId = dpriceId;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * Bound as a BigDecimal, so a value such as 0.25 is stored and read back without
	 * floating-point rounding.
	 */
	public BigDecimal getDpriceConfRate() {
		return dpriceConfRate;
	}

	public void setDpriceConfRate(BigDecimal dpriceConfRate) {
		this.dpriceConfRate = dpriceConfRate;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

}
