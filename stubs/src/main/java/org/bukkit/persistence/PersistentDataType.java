// Bukkit API stand-in.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    /**
     * Bukkit's STRING implements conversion methods; this empty interface has none.
     */
    PersistentDataType<String, String> STRING = new PersistentDataType<String, String>() {
    };
}
