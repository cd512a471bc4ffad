/*
 * Drives the captcha plugin through the stub server, with one plugin instance enabled before the
 * tests and disabled after them, so both tests share its state along with the static command map,
 * player map and scheduler. forceCommand covers the denied, usage, alias and success paths of the
 * force subcommand. captcha covers wrong clicks, a right click and the kick. Each result is read
 * back from a Player's shown list, where messages, sounds and inventory listings land in order.
 */
package net.selvalor.captcha;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.*;

public class CaptchaPluginTest {

    private static final CaptchaPlugin plugin = new CaptchaPlugin();
    private final Player steve = new Player("Steve");

    @BeforeClass
    public static void enable() {
        plugin.onEnable();
    }

    @AfterClass
    public static void disable() {
        plugin.onDisable();
        // Checked after onDisable, so disabling must clear the static instance.
        assertNull(CaptchaPlugin.getInstance());
    }

    private static String last(Player player) {
        // Throws if the player has been shown nothing yet.
        return player.shown.get(player.shown.size() - 1);
    }

    // A slot whose item is, or is not, the type that the open captcha's title names.
    private static int slot(Player player, boolean match) {
        Inventory top = player.getOpenInventory().getTopInventory();
        // The loop has no upper bound, so if no slot matches, the index runs past the contents and
        // throws.
        for (int slot = 0; ; slot++)
            if (top.getName().endsWith(" " + top.getContents()[slot].getType()) == match) return slot;
    }

    @Test
    public void forceCommand() {
        // An anonymous subclass lets op pass every permission check that a plain Player fails.
        Player op = new Player("Op") {
            public boolean hasPermission(String name) {
                return true;
            }
        };
        // Registered in the player map so the name "Steve" can be resolved.
        Bukkit.players.put("Steve", steve);
        Bukkit.commandMap.dispatch(steve, "acaptcha force Steve");
        assertEquals("\u00a7cYou don't have permission to execute this command!", last(steve));
        Bukkit.commandMap.dispatch(op, "acaptcha");
        Bukkit.commandMap.dispatch(op, "acaptcha force");
        assertEquals("\u00a7c/acaptcha force <player>", last(op));
        Bukkit.commandMap.dispatch(op, "admincaptcha force Steve");
        // Index 2 comes after the messages from the two earlier op commands, and the sound comes
        // last.
        assertEquals("\u00a7aForcefully setup a captcha for player: Steve", op.shown.get(2));
        assertEquals("sound SUCCESSFUL_HIT", last(op));
        assertTrue(last(steve).startsWith("Click the"));
    }

    @Test
    public void captcha() {
        CaptchaAPI.forceCaptchaForPlayer(steve);
        assertEquals("sound CHEST_OPEN", last(steve));
        steve.closeInventory();
        // The clicks below need getOpenInventory to be non-null again after this tick, or slot()
        // fails.
        Bukkit.getScheduler().tick();
        for (int i = 0; i < 10; i++)
            steve.click(slot(steve, false));
        assertEquals("sound ANVIL_LAND", last(steve));
        assertEquals(1, CaptchaAPI.getAmountOfInventoriesOpened(steve));
        steve.click(slot(steve, true));
        assertNull(steve.getOpenInventory());
        assertEquals(0, CaptchaAPI.getAmountOfInventoriesOpened(steve));
        CaptchaAPI.forceCaptchaForPlayer(steve);
        for (int i = 0; i < 5; i++)
            CaptchaAPI.incrementInventoriesOpened(steve);
        for (int i = 0; i < 10; i++)
            steve.click(slot(steve, false));
        assertTrue(steve.shown.contains("kicked: \u00a74\u00a7lLucifier \u00a78- \u00a7cAuto Grinding"));
        assertEquals(0, CaptchaAPI.getAmountOfInventoriesOpened(steve));
    }

}
