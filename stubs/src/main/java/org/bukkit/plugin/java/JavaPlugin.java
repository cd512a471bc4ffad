// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin loaded;

    public JavaPlugin() {
        loaded = this;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
        // Ignores clazz and gives the plugin that was constructed last.
        return loaded;
    }
}
