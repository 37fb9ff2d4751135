/*
 * Reads config.properties from the app assets into a Properties object and passes it to AppConfig,
 * which sets the host used for every endpoint.
 */
package app.config;

import android.util.Log;

import com.zaltedex.tuition.app.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 配置文件加载
 */
public class ConfigLoader {
    /**
     * 加载资源文件
     */
    public static void loadAssetProperties() {
        Properties props = new Properties();
        ByteArrayInputStream in = null;
        try {
            InputStream inasset = MyApplication.getInstance().getAssets().open("config.properties");
            byte[] bytes = new byte[inasset.available()];
            inasset.read(bytes);
            in = new ByteArrayInputStream(bytes);
            props.load(in);
            inasset.close();
            in.close();
            AppConfig.loadProperties(props);
        } catch (IOException e) {
            Log.e("PARSE", e.getMessage());
            // Any read or parse failure logs the message and ends the process rather than
            // continuing with empty host settings.
            System.exit(0);
        }

    }

    /**
     * 配置加载入口
     */
    public static void load() {
        loadAssetProperties();
    }
}
