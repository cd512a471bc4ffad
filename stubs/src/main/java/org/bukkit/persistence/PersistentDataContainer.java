// Bukkit API stand-in.
package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

/**
 * Bukkit's container also has has and remove, which this stub lacks.
 */
public interface PersistentDataContainer {
    <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value);

    <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type);
}
