// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
    private final Inventory inventory;
    private final int slot;

    public InventoryClickEvent(Inventory inventory, int slot) {
        this.inventory = inventory;
        this.slot = slot;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return inventory;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return inventory.getContents()[slot];
    }

    /**
     * Ignored here, whereas in Bukkit cancelling stops the click from moving items.
     */
    public void setCancelled(boolean cancel) {
    }
}
