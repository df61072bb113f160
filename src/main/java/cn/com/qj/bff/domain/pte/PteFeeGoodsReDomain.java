package cn.com.qj.bff.domain.pte;

/**
 * 费用管理 商品表Domain
 */
public class PteFeeGoodsReDomain {

}
