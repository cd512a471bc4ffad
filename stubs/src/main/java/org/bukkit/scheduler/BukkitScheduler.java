// Bukkit API stand-in: runs each task on the tick it is due.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Rescheduling the same Runnable replaces its pending run here.
        tasks.put(task, currentTick + delay);
        return new BukkitTask() {
        };
    }

    public void tick() {
        currentTick++;
        List<Runnable> due = new ArrayList<>();
        tasks.entrySet().removeIf(task -> task.getValue() <= currentTick && due.add(task.getKey()));
        due.forEach(Runnable::run);
    }
}
