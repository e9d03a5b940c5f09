// Stands in for Bukkit's JavaPlugin and its loader.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        // Bukkit gives a plugin logger that prefixes the plugin's name; this one is named after
        // the class.
        return Logger.getLogger(getClass().getName());
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    /** Declares the commands in plugin.yml, then enables its main class. */
    public static void load(Server server) throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.onEnable();
    }
}
