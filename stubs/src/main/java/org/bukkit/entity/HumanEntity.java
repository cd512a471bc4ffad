// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

/**
 * Bukkit's HumanEntity declares many more methods than these three.
 */
public interface HumanEntity extends Entity {
    boolean isSleeping();

    InventoryView openInventory(Inventory inventory);

    void closeInventory();
}
