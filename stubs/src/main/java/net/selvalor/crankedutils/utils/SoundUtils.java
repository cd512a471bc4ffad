// Stand-in for the crankedutils library.
package net.selvalor.crankedutils.utils;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SoundUtils {
    public static void playSoundIfPlayer(CommandSender sender, Sound sound) {
        if (sender instanceof Player)
            ((Player) sender).playSound(((Player) sender).getLocation(), sound, 1, 1);
    }
}
