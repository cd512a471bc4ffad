// Bukkit API stand-in: a player that prints, and keeps, what it is shown.
package org.bukkit.entity;

import java.util.*;
import java.util.stream.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class Player implements HumanEntity, CommandSender {
    public final List<String> shown = new ArrayList<>();
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private InventoryView openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Records the sound as a message instead of playing it, and kickPlayer likewise only
        // records the kick.
        sendMessage("sound " + sound);
    }

    public void kickPlayer(String message) {
        sendMessage("kicked: " + message);
    }

    public void sendMessage(String message) {
        shown.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String name) {
        // Always false here, whereas Bukkit grants permissions through op status and attachments.
        return false;
    }

    public boolean isSleeping() {
        return false;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /**
     * No InventoryOpenEvent is fired here, unlike Bukkit.
     */
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        ItemStack[] items = inventory.getContents();
        sendMessage(inventory.getName() + ": " + IntStream.range(0, items.length)
                .mapToObj(slot -> slot + " " + (items[slot] == null ? Material.AIR : items[slot].getType()))
                .collect(Collectors.joining(", ")));
        return openInventory = new InventoryView(inventory);
    }

    public void closeInventory() {
        InventoryView closed = openInventory;
        openInventory = null;
        if (closed != null)
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed.getTopInventory()));
    }

    public void click(int slot) {
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(openInventory.getTopInventory(), slot));
    }
}
