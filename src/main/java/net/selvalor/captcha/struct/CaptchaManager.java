/*
 * Per-player count of captcha swaps, kept in a HashMap keyed by UUID: an absent key reads as 0,
 * increment starts it at 1, and reset removes the entry so the next read is 0 again.
 */
package net.selvalor.captcha.struct;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.selvalor.captcha.CaptchaPlugin;

import org.bukkit.entity.Player;

public class CaptchaManager {

    private final CaptchaPlugin plugin;
    /**
     * Held only in memory, so counts do not survive a restart, and a player's entry stays until
     * reset.
     */
    private Map<UUID, Integer> captchaInventoriesOpened;

    public CaptchaManager(CaptchaPlugin plugin) {
        this.plugin = plugin;
        this.captchaInventoriesOpened = new HashMap<>();
    }

    public int getAmountOfInventoriesOpened(Player player) {
        UUID uuid = player.getUniqueId();
        if (captchaInventoriesOpened.containsKey(uuid))
            return captchaInventoriesOpened.get(uuid);
        return 0;
    }

    public void increment(Player player) {
        UUID uuid = player.getUniqueId();
        if (captchaInventoriesOpened.containsKey(uuid)) {
            int amount = captchaInventoriesOpened.get(uuid);
            this.captchaInventoriesOpened.put(uuid, amount + 1);
            return;
        }
        captchaInventoriesOpened.put(uuid, 1);
    }

    public void reset(Player player) {
        UUID uuid = player.getUniqueId();
        captchaInventoriesOpened.remove(uuid);
    }

}
