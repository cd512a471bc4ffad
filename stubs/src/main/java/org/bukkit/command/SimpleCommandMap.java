// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class SimpleCommandMap implements CommandMap {
    protected final Map<String, Command> knownCommands = new HashMap<>();

    public boolean register(String label, String fallbackPrefix, Command command) {
        // Bukkit also registers the command under fallbackPrefix:label.
        knownCommands.put(label, command);
        command.getAliases().forEach(alias -> knownCommands.put(alias, command));
        return true;
    }

    public Command getCommand(String name) {
        return knownCommands.get(name);
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] args = line.split(" ");
        Command command = getCommand(args[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
    }
}
