package app.config;

import android.content.Context;

import com.elnorio.baseinfo.bean.BnConfigBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's server and identity settings (base URL, AES keys, app name, channel, version, language,
 * package, overseas flag), read from the key=value file assets/app_config.properties.
 */
public final class StartupConfig {

    public static final String FILE = "app_config.properties";

    public final Properties values = new Properties();

    public StartupConfig(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("settings file assets/" + FILE + " can't be read", e);
        }
    }

    /** The settings as the account module's config; the device id comes from the caller. */
    public BnConfigBean toConfigBean(String uuid) {
        return new BnConfigBean(values.getProperty("appName"), values.getProperty("channel"),
                values.getProperty("versionName"), uuid, values.getProperty("baseUrl"),
                values.getProperty("headerKey"), values.getProperty("bodyKey"),
                values.getProperty("language"), values.getProperty("packageName"),
                values.getProperty("overSeaFlag"));
    }
}
