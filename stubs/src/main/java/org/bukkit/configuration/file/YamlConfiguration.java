package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's YAML configuration (no registry serves it); snakeyaml reads the text.
 */
public class YamlConfiguration extends FileConfiguration {
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        // Malformed YAML throws here, where Bukkit's loadConfiguration logs it and returns an
        // empty configuration.
        Object loaded = new Yaml().load(reader);
        if (loaded instanceof Map) {
            config.root.putAll((Map<String, Object>) loaded);
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return loadConfiguration(reader);
        }
    }
}
