// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Unlike Bukkit's InventoryView, this holds only a top inventory.
 */
public class InventoryView {
    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }
}
