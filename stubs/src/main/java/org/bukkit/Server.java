// Stands in for Bukkit's Server, its plugin manager and scheduler, and the host that runs a plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

    public final World world = new World();
    public final Map<String, Command> commands = new HashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties the listener's handlers to that
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /** Hands the event to each @EventHandler method that takes it. */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, a handler runs for any event its first parameter accepts, in
                // reflection order, with no priority and no ignoreCancelled check.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /** Enables the plugin, then runs each line (see the README) for Steve. */
    public static void main(String[] lines) throws Exception {
        Server server = new Server();
        JavaPlugin.load(server);
        Player steve = new Player(server.world, "Steve", new Location(0, 0, 0));
        for (String line : lines) {
            String[] words = line.split(" ");
            switch (words[0]) {
                case "hold" -> steve.hand = new ItemStack(new ItemMeta(line.substring(5)));
                case "summon" -> new LivingEntity(server.world, words[1], location(words));
                case "tp" -> server.world.entities.stream().filter(entity -> entity.getName().equals(words[1]))
                        .forEach(entity -> entity.teleport(location(words)));
                case "fall" -> server.callEvent(new EntityDamageEvent(steve, EntityDamageEvent.DamageCause.FALL));
                case "tick" -> {
                    for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                        new ArrayList<>(server.tasks).forEach(BukkitRunnable::run);
                    }
                }
                default -> {
                    String label = words[0].substring(1);
                    Command command = server.commands.get(label);
                    command.executor.onCommand(steve, command, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }

    private static Location location(String[] words) {
        return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
    }
}
