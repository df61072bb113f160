package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;

/**
 * 费用管理 商品表服务实现Domain
 */
public class PteFeeGoodsVoDomain extends PteFeeGoodsReDomain implements Serializable {

	/** 创建时间 **/
	@ColumnName("创建时间")
	private Date gmtCreate;

	/** 供应商代码 **/
	@ColumnName("供应商代码")
	private String memberCcode;

	/** 供应商名称 **/
	@ColumnName("供应商名称")
	private String memberCname;

	/**
	 * 显示商品名称
	 **/
	@ColumnName("显示商品名称")
	private String goodsShowname;

	/**
	 * 商品名称
	 **/
	@ColumnName("商品名称")
	private String goodsName;

}
