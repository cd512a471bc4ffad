// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * Bukkit's ItemMeta declares many more methods than this one.
 */
public interface ItemMeta {
    PersistentDataContainer getPersistentDataContainer();
}
