// Bukkit server stand-in: the one server, held in static fields, and the host that runs the plugin from typed lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static final ConsoleCommandSender console = new ConsoleCommandSender();
    public static final SimpleCommandMap commandMap = new SimpleCommandMap();
    public static final Map<String, Player> players = new HashMap<>();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager() {
        public void registerEvents(Listener listener, Plugin plugin) {
            listeners.add(listener);
        }

        public void callEvent(Event event) {
            // Handlers run in reflection order with no priorities, and a handler's exception is
            // rethrown, whereas Bukkit orders handlers by priority and logs their errors.
            for (Listener listener : listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
        }
    };
    private static final Server server = new Server() {
        public PluginManager getPluginManager() {
            return pluginManager;
        }

        public SimpleCommandMap getCommandMap() {
            return commandMap;
        }
    };

    public static Server getServer() {
        return server;
    }

    // 1.14 or later makes triumph-gui mark its items through the persistent data container, not server internals.
    public static String getBukkitVersion() {
        return "1.14-R0.1-SNAPSHOT";
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static Player getPlayer(String name) {
        // The lookup is exact and case-sensitive, whereas Bukkit also matches case-insensitively
        // and by name prefix.
        return players.get(name);
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // There is no size check, whereas Bukkit requires a multiple of nine.
        ItemStack[] items = new ItemStack[size];
        return new Inventory() {
            public String getName() {
                return title;
            }

            public InventoryHolder getHolder() {
                return owner;
            }

            public void setItem(int index, ItemStack item) {
                items[index] = item;
            }

            public ItemStack[] getContents() {
                return items;
            }

            public void clear() {
                Arrays.fill(items, null);
            }
        };
    }

    /**
     * Bukkit has no main method; this one reads commands from standard input and ticks once per
     * line.
     */
    public static void main(String[] args) throws Exception {
        Properties pluginYml = new Properties();
        pluginYml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" ", 2);
            Player player = players.get(words[0]);
            if (words[0].equals("join"))
                players.put(words[1], new Player(words[1]));
            else if (words[0].equals("console"))
                commandMap.dispatch(console, words[1]);
            else if (words[1].equals("close"))
                player.closeInventory();
            else if (words[1].startsWith("click "))
                player.click(Integer.parseInt(words[1].substring(6)));
            else
                commandMap.dispatch(player, words[1]);
            scheduler.tick();
        }
        plugin.onDisable();
    }
}
