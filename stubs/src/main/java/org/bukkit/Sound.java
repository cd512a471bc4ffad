// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
    ANVIL_LAND, CHEST_OPEN, SUCCESSFUL_HIT
}
