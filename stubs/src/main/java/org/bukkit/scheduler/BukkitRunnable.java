// Stands in for Bukkit's BukkitRunnable: a task the server runs on each tick.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private JavaPlugin plugin;

    /** Runs this task on every tick from the next one (delay 0, period 1). */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.plugin = plugin;
        plugin.getServer().tasks.add(this);
    }

    public void cancel() {
        plugin.getServer().tasks.remove(this);
    }
}
