/*
 * Names the keys under which screens pass browser, order, order number and exchange-rate data in
 * intent extras.
 */
package app.config;

public class IntentKeys {
    // 浏览器
    public static String BROWSER_KEY = "browser_key";
    // 待支付的订单号
    public static String TRANSRECORD_ID = "transrecord_id";
    // 汇率数据
    public static String RATE_DATA = "rate_data";
    // 订单数据
    public static String TRANSRECORD = "transRecord";
    // 订单号
    public static String ORDER_NUM = "orderNum";
}
