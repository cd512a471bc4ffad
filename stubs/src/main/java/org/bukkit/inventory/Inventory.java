// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory declares many more methods than these five.
 */
public interface Inventory {
    String getName();

    InventoryHolder getHolder();

    void setItem(int index, ItemStack item);

    ItemStack[] getContents();

    void clear();
}
