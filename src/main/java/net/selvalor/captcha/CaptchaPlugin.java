/*
 * Bukkit plugin entry class: on enable it publishes itself as the static instance, registers the
 * admin command and creates the shared CaptchaManager, and on disable it clears the instance.
 */
package net.selvalor.captcha;

import lombok.Getter;

import me.mattstudios.mf.base.CommandManager;

import net.selvalor.captcha.commands.AdminCaptchaCommand;
import net.selvalor.captcha.struct.CaptchaManager;

import org.bukkit.plugin.java.JavaPlugin;

public class CaptchaPlugin extends JavaPlugin {

    @Getter
    private static CaptchaPlugin instance;
    @Getter
    private CommandManager commandManager;
    @Getter
    private CaptchaManager captchaManager;

    @Override
    public void onEnable() {
        // Set first, because CaptchaAPI and CaptchaInventory reach the plugin only through this
        // static field.
        instance = this;
        this.commandManager = new CommandManager(this);
        this.commandManager.register(new AdminCaptchaCommand(this));
        this.captchaManager = new CaptchaManager(this);
    }

    @Override
    public void onDisable() {
        instance = null;
    }

}
