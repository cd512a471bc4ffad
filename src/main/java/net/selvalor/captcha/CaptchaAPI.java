/*
 * Static shortcuts for other code: open a fresh captcha for a player, or read, raise or clear that
 * player's count through the enabled plugin's CaptchaManager.
 */
package net.selvalor.captcha;

import net.selvalor.captcha.inventory.CaptchaInventory;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CaptchaAPI {

    public static void forceCaptchaForPlayer(Player player) {
        // Construction already runs the kick check, so a count of 5 or more kicks the player
        // before the GUI opens.
        CaptchaInventory captchaInventory = new CaptchaInventory(player);
        captchaInventory.getCaptchaInventory().open(player);
        player.playSound(player.getLocation(), Sound.CHEST_OPEN, 2, 2);
    }

    public static void incrementInventoriesOpened(Player player) {
        CaptchaPlugin.getInstance().getCaptchaManager().increment(player);
    }

    public static int getAmountOfInventoriesOpened(Player player) {
        return CaptchaPlugin.getInstance().getCaptchaManager().getAmountOfInventoriesOpened(player);
    }

    public static void resetAmountOfInventoriesOpened(Player player) {
        CaptchaPlugin.getInstance().getCaptchaManager().reset(player);
    }

}
