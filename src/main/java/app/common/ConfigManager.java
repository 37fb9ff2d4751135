/*
 * Reads app configuration and country data as JSON, then parses it with the shared Gson instance.
 * Copies saved in UserPrefs under "configs" and "country_info" are preferred, with bundled asset
 * files as the fallback. Nothing is cached: each getter re-reads and re-parses, so getNoteMap2 and
 * getCurrency see whatever is stored at call time. getAccountLabel is independent and maps a
 * three-letter country code to the label for its bank routing field.
 */
package app.common;

import android.content.Context;

import app.config.AppConfig;
import app.util.GsonHolder;
import app.util2.FileUtil;
import app.util2.StringUtils;

import com.zaltedex.tuition.entity.ConfigLoadResponse;
import com.zaltedex.tuition.entity.CountryResponse;

import java.util.List;

public class ConfigManager {
    /**
     * Captured once, when the eager singleton is built at class initialization.
     * AppConfig.appContext must already be set before ConfigManager is first used.
     */
    public Context context = AppConfig.appContext;

    public static ConfigManager instance = new ConfigManager();


    public static ConfigManager getInstance() {
        return instance;
    }

    public ConfigLoadResponse getConfig() {
        String configs = UserPrefs.getInstance().getString("configs");
        if (StringUtils.isEmpty(configs)) {
            configs = FileUtil.readAssetText(context, "loadconfigs");
        }
        return GsonHolder.getGson().fromJson(configs, ConfigLoadResponse.class);
    }
    public CountryResponse getCountryInfo() {
        String countryInfo = UserPrefs.getInstance().getString("country_info");
        if (StringUtils.isEmpty(countryInfo)) {
            countryInfo = FileUtil.readAssetText(context, "country");
        }
        return GsonHolder.getGson().fromJson(countryInfo, CountryResponse.class);
    }

    /**
     * Calls getConfig twice, so the stored JSON is parsed twice per call. Returns null when no
     * config parses.
     */
    public ConfigLoadResponse.NoteMapBean getNoteMap2() {
        if (getConfig() == null) {
            return null;
        }else {
            return getConfig().getNoteMap();
        }
    }


    /**
     * Scans the list in order and returns the first entry whose currency equals currencyCode
     * exactly, case included. Returns null when the config, the list or a match is missing.
     * currencyCode must be non-null whenever the list has entries, since equals is called on it.
     */
    public ConfigLoadResponse.CurrencyListBean getCurrency(String currencyCode) {
        if (getConfig()== null){
            return null;
        }
        List<ConfigLoadResponse.CurrencyListBean> currencyList = getConfig().getCurrencyList();
        if (currencyList == null || currencyList.size() <= 0) {
            return null;
        }
        for (int i = 0; i < currencyList.size(); i++) {
            ConfigLoadResponse.CurrencyListBean bean = currencyList.get(i);
            String currency = bean.getCurrency();
            if (currencyCode.equals(currency)) {
                return bean;
            }
        }

        return null;

    }
    /**
     * 根据国家的三字码获取银行编码的标签，未知国家返回空串
     */
    public String getAccountLabel(String countryCode){
        String loubilabel="";
        // A null countryCode throws NullPointerException at the switch. Both groups of cases map
        // to the same label: "ESP" and "QAT" both give "IBAN No.", "AUS" gives "BSB No.", and
        // "JPN" matches nothing and keeps the empty default.
        switch (countryCode) {
            case "DEU"://德国
            case "GRC"://希腊
            case "TUN"://突尼斯
            case "AUT"://奥地利
            case "BEL"://比利时
            case "DNK"://丹麦
            case "FIN"://芬兰
            case "FRA"://法国
            case "POL"://波兰
            case "PRT"://葡萄牙
            case "ISL"://冰岛
            case "IRL"://爱尔兰
            case "ITA"://意大利
            case "LUX"://卢森堡
            case "NLD"://荷兰
            case "NOR"://挪威
            case "ESP"://西班牙
            case "HUN"://匈牙利
            case "ROM"://罗马尼亚
            case "CYP"://塞浦路斯
            case "SVN"://斯洛文尼亚
            case "HRV"://克罗地亚
            case "LIE"://列支敦士登
            case "SWE"://瑞典
            case "CHE"://瑞士
            case "EST"://爱沙尼亚
            case "LVA"://拉脱维亚
            case "CZE"://捷克
            case "GBR"://英国
                loubilabel = "IBAN No.";
                break;
            case "GEO":// 格鲁吉亚
            case "LBN":// 黎巴嫩
            case "SAU":// 沙特阿拉伯
            case "BHR":// 巴林
            case "JOR":// 约旦
            case "ARE":// 阿联酋
            case "PAK":// 巴基斯坦
            case "KWT":// 科威特
            case "QAT":// 卡塔尔
                loubilabel = "IBAN No.";
                break;
            case "AUS":
                loubilabel = "BSB No.";
                break;
            case "CAN":
                loubilabel = "CC CODE";
                break;
            case "USA":
                loubilabel = "ABA code";
                break;
        }
        return loubilabel;
    }
}
