/*
 * Shows a six-row chest GUI titled with a random target material, filled with random items plus
 * one copy of the target in a random slot. A click in the GUI on any item of the target type
 * closes it and clears the player's count in CaptchaManager; any other click adds an error, and
 * the tenth swaps in a fresh captcha. Closing without solving reopens it a tick later, and
 * construction kicks a player whose count has reached 5.
 */
package net.selvalor.captcha.inventory;

import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;

import java.util.Random;

import lombok.Getter;

import net.selvalor.captcha.CaptchaAPI;
import net.selvalor.captcha.CaptchaPlugin;
import net.selvalor.crankedutils.utils.CC;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class CaptchaInventory {

    @Getter
    private final Gui captchaInventory;
    private final Material materialToClick;
    private final Player player;
    /**
     * Set before any closeInventory this class triggers, so the close action does not reopen this
     * GUI.
     */
    private boolean clickSuccess = false;
    /**
     * Counts wrong clicks on this instance only; a replacement captcha starts again at 0.
     */
    private int errors = 0;
    /**
     * An instance field, so it is filled before the constructor body calls generateRandomMaterial;
     * it has 36 entries, any of which can be the target.
     */
    Material[] validMaterials = {
            Material.DIAMOND_HELMET,
            Material.DIAMOND_LEGGINGS,
            Material.DIAMOND_CHESTPLATE,
            Material.DIAMOND_BOOTS,
            Material.DIRT,
            Material.STAINED_CLAY,
            Material.STONE,
            Material.WOOD,
            Material.GRAVEL,
            Material.SADDLE,
            Material.SAND,
            Material.TORCH,
            Material.REDSTONE,
            Material.DIODE,
            Material.JACK_O_LANTERN,
            Material.PUMPKIN,
            Material.PUMPKIN_PIE,
            Material.COBBLESTONE,
            Material.DIAMOND_ORE,
            Material.GOLD_BLOCK,
            Material.SLIME_BLOCK,
            Material.CACTUS,
            Material.FLOWER_POT_ITEM,
            Material.YELLOW_FLOWER,
            Material.DAYLIGHT_DETECTOR,
            Material.VINE,
            Material.RED_SANDSTONE_STAIRS,
            Material.LAPIS_ORE,
            Material.SANDSTONE,
            Material.SHEARS,
            Material.BOOK,
            Material.BOOKSHELF,
            Material.BOW,
            Material.FISHING_ROD,
            Material.RAW_FISH,
            Material.QUARTZ_BLOCK
    };

    public CaptchaInventory(Player player) {
        player.closeInventory();
        // The kick does not stop construction: the GUI is still built and the caller still opens
        // it.
        if (CaptchaAPI.getAmountOfInventoriesOpened(player) >= 5) {
            CaptchaAPI.resetAmountOfInventoriesOpened(player);
            player.kickPlayer(CC.translate("&4&lLucifier &8- &cAuto Grinding"));
        }
        this.materialToClick = generateRandomMaterial();
        this.player = player;
        this.captchaInventory = new Gui(6, "Click the " + materialToClick.name());
        // Cancelling every click keeps items from being moved out of the GUI.
        captchaInventory.setDefaultClickAction(event -> event.setCancelled(true));
        // Reopen the captcha on the next tick unless it was solved
        captchaInventory.setCloseGuiAction(inventoryCloseEvent -> {
            if (clickSuccess) return;
            Bukkit.getScheduler().runTaskLater(CaptchaPlugin.getInstance(), () -> {
                player.closeInventory();
                captchaInventory.open(player);
            }, 1);
        });
        setupRandomMaterials();
        setupFinalMaterial();
    }

    private void setupFinalMaterial() {
        if (!this.captchaInventory.getTitle().contains("Click the")) return;
        // Runs after the fillers, so for six rows it picks a slot from 0 to 53 and overwrites one
        // filler, making sure the target appears at least once.
        this.captchaInventory.setItem(new Random().nextInt(captchaInventory.getInventory().getContents().length),
                new GuiItem(materialToClick, event -> {
                    if (!event.getCurrentItem().getType().equals(materialToClick)) {
                        wrongMaterial();
                        return;
                    }
                    correctMaterial();
                }));
    }

    private void setupRandomMaterials() {
        if (!this.captchaInventory.getTitle().contains("Click the")) return;
        // Example: 6 rows give 54 slots, so 54 random fillers are added, each with a 1 in 36
        // chance of matching the target.
        for (int i = 0; i < captchaInventory.getInventory().getContents().length; i++) {
            Material material = generateRandomMaterial();
            this.captchaInventory.addItem(new GuiItem(new ItemStack(material), event -> {
                // Comparing by type means any filler of the target material also solves the
                // captcha.
                if (!event.getCurrentItem().getType().equals(materialToClick)) {
                    wrongMaterial();
                    return;
                }
                correctMaterial();
            }));
        }
    }

    private void correctMaterial() {
        // Set before closing so the close action skips its reopen.
        clickSuccess = true;
        player.closeInventory();
        player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 2, 2);
        // Solving clears the count, so the kick threshold counts only swaps made without a solve
        // in between.
        CaptchaAPI.resetAmountOfInventoriesOpened(player);
    }

    private void wrongMaterial() {
        errors++;
        // On the tenth wrong click this captcha is replaced and the count goes up. The new
        // instance is built before the increment, so its kick check sees the count from before
        // this swap. The kick therefore comes on the captcha built after the fifth swap, and the
        // count it resets is not raised again.
        if (errors >= 10) {
            // Keeps this instance's close action from reopening it once the replacement exists.
            clickSuccess = true;
            player.closeInventory();
            boolean kicked = CaptchaAPI.getAmountOfInventoriesOpened(player) >= 5;
            CaptchaInventory captchaInventory = new CaptchaInventory(player);
            captchaInventory.getCaptchaInventory().open(player);
            if (!kicked) CaptchaAPI.incrementInventoriesOpened(player);
        }
        // Played on every wrong click, including the tenth.
        player.playSound(player.getLocation(), Sound.ANVIL_LAND, 1, 1);
    }

    private Material generateRandomMaterial() {
        // Makes a new Random on each call; the index is uniform from 0 to 35.
        return validMaterials[new Random().nextInt(validMaterials.length)];
    }

}
