// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public class NamespacedKey {
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        // Bukkit rejects invalid key characters; nothing is checked here.
        this.key = plugin.getName().toLowerCase() + ":" + key;
    }

    @Override
    public String toString() {
        return key;
    }
}
