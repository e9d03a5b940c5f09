/*
 * Declares a plugin entry class whose enable and disable hooks do nothing.
 */
package me.Ash.test;

import org.bukkit.plugin.java.JavaPlugin;

public final class Test extends JavaPlugin {

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
