/*
 * Holds fixed values describing one menu entry: its parent code, name, operation code and order.
 */
package cn.com.qj.bff.controller.um;

/**
 * 常量类
 */
public class umConstants {
    public static final String TG_INFO_MENU_P_CODE = "-1";
    public static final String TG_INFO_MENU_NAME = "首页";
    public static final String TG_INFO_MENU_OP_CODE = "index2";
    public static final int TG_INFO_MENU_ORDER = 1;

}
