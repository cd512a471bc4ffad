/*
 * Admin command, registered by CaptchaPlugin as acaptcha or admincaptcha, whose force subcommand
 * opens a new captcha for a named player and confirms it to the sender; the framework maps
 * arguments to parameters and checks the permission.
 */
package net.selvalor.captcha.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.annotations.SubCommand;
import me.mattstudios.mf.annotations.WrongUsage;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.captcha.CaptchaPlugin;
import net.selvalor.captcha.inventory.CaptchaInventory;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.SoundUtils;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Command("acaptcha")
@Alias("admincaptcha")
public class AdminCaptchaCommand extends CommandBase {

    private final CaptchaPlugin plugin;

    public AdminCaptchaCommand(CaptchaPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Running the bare command gives no output, as this body is empty.
     */
    @Default
    public void defaultCommand(CommandSender commandSender) {

    }

    @SubCommand("force")
    @Permission("captcha.force")
    @WrongUsage("&c/acaptcha force <player>")
    public void forceCaptchaCommand(CommandSender commandSender, Player player) {
        // Like CaptchaAPI.forceCaptchaForPlayer but without the chest sound for the target;
        // construction may kick the player if their count is 5 or more, and the count is not
        // raised here.
        CaptchaInventory captchaInventory = new CaptchaInventory(player);
        captchaInventory.getCaptchaInventory().open(player);
        commandSender.sendMessage(CC.translate("&aForcefully setup a captcha for player: " + player.getName()));
        SoundUtils.playSoundIfPlayer(commandSender, Sound.SUCCESSFUL_HIT);
    }

}
