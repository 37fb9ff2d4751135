/*
 * Collects string and number constants shared across the app: three-letter uppercase country
 * codes, payment return modes, order payment statuses, file count limits, file list sources and
 * amount limit markers. The values are plain strings, so changing one changes what any comparison
 * against it matches.
 */
package app.config;

/**
 * Constants of the app
 */
public class AppConstants {
    // 国家英文名常量
    public static final String COUNTRY_ITA = "ITA";
    public static final String COUNTRY_LUX = "LUX";
    public static final String COUNTRY_NLD = "NLD";
    public static final String COUNTRY_NOR = "NOR";
    public static final String COUNTRY_ESP = "ESP";
    public static final String COUNTRY_HUN = "HUN";
    public static final String COUNTRY_ROM = "ROM";
    public static final String COUNTRY_GRC = "GRC";
    public static final String COUNTRY_TUN = "TUN";
    public static final String COUNTRY_CYP = "CYP";
    public static final String COUNTRY_SVN = "SVN";
    public static final String COUNTRY_HRV = "HRV";
    public static final String COUNTRY_ARE = "ARE";
    public static final String COUNTRY_PAK = "PAK";
    public static final String COUNTRY_KWT = "KWT";
    public static final String COUNTRY_GBR = "GBR";
    public static final String COUNTRY_CHE = "CHE";
    public static final String COUNTRY_EST = "EST";
    public static final String COUNTRY_LVA = "LVA";
    public static final String COUNTRY_CZE = "CZE";
    public static final String COUNTRY_LIE = "LIE";
    public static final String COUNTRY_SWE = "SWE";
    public static final String COUNTRY_QAT = "QAT";
    public static final String COUNTRY_JOR = "JOR";
    public static final String COUNTRY_BHR = "BHR";
    public static final String COUNTRY_SAU = "SAU";
    //线下返回模式
    public static final String PAY_MODE_OFFLINE = "OFFLINE";
    /**
     * Country codes are split into two blocks in this class, with this one and GEO placed among
     * the payment mode constants. The placement has no effect on the values.
     */
    public static final String COUNTRY_LBN = "LBN";
    //线上返回模式
    public static final String PAY_MODE_ONLINE = "ONLINE";
    public static final String COUNTRY_GEO = "GEO";
    //付款中
    public static final String STATUS_PAYING = "PAYING";
    //付款完成
    public static final String STATUS_PAY_FINISH = "PAYFINISH";
    //付款失败
    public static final String STATUS_FAIL = "FAIL";
    //等待付款
    public static final String STATUS_WAIT_PAY = "WAIT_PAY";
    /**
     * Spelled with an underscore, unlike PAYFINISH, so a comparison must use the exact form kept
     * here.
     */
    public static final String STATUS_PAY_INIT = "PAY_INIT";

    //文件个数最大值：5
    public static final int MAX_FILE_COUNT = 5;
    //文件个数最小值：2
    public static final int MIN_FILE_COUNT = 2;


    // 文件列表读取来源
    public static final String SOURCE_FROM_FILES = "from_files";
    /**
     * Tags the source a file list is read from, alongside SOURCE_FROM_FILES; only equality with
     * these exact strings matters.
     */
    public static final String SOURCE_FROM_CONFIRM = "from_confirm";


    // 金额限制
    public static final String LIMIT_MAX = "MAX";
    /**
     * Marker for the lower amount bound, paired with LIMIT_MAX.
     */
    public static final String LIMIT_MIN = "MIN";

    // 国家英文名常量
    public static final String COUNTRY_USA = "USA";
    /**
     * This is the second block of country codes; every code in both blocks is three uppercase
     * letters.
     */
    public static final String COUNTRY_CAN = "CAN";
    public static final String COUNTRY_AUS = "AUS";
    public static final String COUNTRY_AUT = "AUT";
    public static final String COUNTRY_BEL = "BEL";
    public static final String COUNTRY_DNK = "DNK";
    public static final String COUNTRY_FIN = "FIN";
    public static final String COUNTRY_FRA = "FRA";
    public static final String COUNTRY_DEU = "DEU";
    public static final String COUNTRY_POL = "POL";
    public static final String COUNTRY_PRT = "PRT";
    public static final String COUNTRY_ISL = "ISL";
    public static final String COUNTRY_IRL = "IRL";


}
