/*
 * Adds a Sky Breaker item plugin: the /ability command checks the held item by its color-stripped
 * display name, then runs either a vertical launch or a three-second freeze on the nearest living
 * entity. Each ability has its own per-player cooldown map, keyed by UUID and holding millisecond
 * timestamps. The launch also marks the player in a set that the fall-damage listener reads,
 * cancelling the next fall damage only while that launch's cooldown is still running.
 */
package me.Ash.test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Skymace extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * Last-use time in epoch milliseconds for the launch ability; the fall-damage listener also
     * reads it.
     */
    private final Map<UUID, Long> cooldown1 = new HashMap<>();
    private final Map<UUID, Long> cooldown2 = new HashMap<>();
    /**
     * Players launched and not yet spared a fall; an entry is removed only when a fall hit is
     * cancelled.
     */
    private final Set<UUID> noFall = new HashSet<>();

    private final int COOLDOWN = 30; // seconds

    @Override
    public void onEnable() {
        if (getCommand("ability") != null) {
            getCommand("ability").setExecutor(this);
        }
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("SkybreakerMace enabled!");
    }

    // COMMAND
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no reply; returning true keeps Bukkit from
        // showing usage text.
        if (!(sender instanceof Player player)) return true;

        ItemStack item = player.getInventory().getItemInMainHand();

        if (!isSkybreaker(item)) {
            player.sendMessage("§cYou must be holding the Sky Breaker to use this!");
            return true;
        }

        if (args.length == 0) {
            player.sendMessage("§cUse /ability 1 or /ability 2");
            return true;
        }

        // Any argument other than "1" or "2" falls through without a message.
        if (args[0].equals("1")) {
            activateAbility1(player);
        } else if (args[0].equals("2")) {
            activateAbility2(player);
        }

        return true;
    }

    // CHECK ITEM (name-based 😎)
    private boolean isSkybreaker(ItemStack item) {
        if (item == null || !item.hasItemMeta()) return false;

        ItemMeta meta = item.getItemMeta();
        if (!meta.hasDisplayName()) return false;

        // Strips each section-sign code pair, so "§b§lSky Breaker " becomes "Sky Breaker" before
        // the case-insensitive compare.
        String name = meta.getDisplayName().replaceAll("§.", "").trim();

        return name.equalsIgnoreCase("Sky Breaker");
    }

    // ABILITY 1 → LAUNCH
    private void activateAbility1(Player player) {
        if (onCooldown(player, cooldown1)) {
            sendCooldown(player, cooldown1);
            return;
        }

        // The flag below spares the first fall damage within the cooldown.
        player.setVelocity(new Vector(0, 2.5, 0));
        noFall.add(player.getUniqueId());

        player.getWorld().spawnParticle(Particle.CLOUD, player.getLocation(), 30);
        player.getWorld().spawnParticle(Particle.FLAME, player.getLocation(), 20);
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LAUNCH, 1, 1);

        cooldown1.put(player.getUniqueId(), System.currentTimeMillis());

        player.sendMessage("§bSkybreaker: §fYou launched into the air!");
    }

    // ABILITY 2 → TIME FREEZE
    private void activateAbility2(Player player) {
        if (onCooldown(player, cooldown2)) {
            sendCooldown(player, cooldown2);
            return;
        }

        LivingEntity target = getNearestEntity(player);

        // The cooldown is recorded only after a target is found, so a miss costs no cooldown.
        if (target == null) {
            player.sendMessage("§cNo nearby entity found.");
            return;
        }

        // Captured once, so every tick pulls the target back to where it stood at activation.
        Location loc = target.getLocation();

        // Runs every tick with no delay; with 60 ticks it teleports 60 times and cancels on the
        // next run, or earlier if the target dies.
        new BukkitRunnable() {
            int ticks = 20 * 3; // 3 seconds

            @Override
            public void run() {
                if (ticks <= 0 || target.isDead()) {
                    cancel();
                    return;
                }

                target.teleport(loc); // freeze effect
                target.getWorld().spawnParticle(Particle.SNOWFLAKE, target.getLocation(), 10);

                ticks--;
            }
        }.runTaskTimer(this, 0, 1);

        player.sendMessage("§bSkybreaker: §fYou froze " + target.getName());
        cooldown2.put(player.getUniqueId(), System.currentTimeMillis());
    }

    // NO FALL DAMAGE
    @EventHandler
    public void onFallDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
                // Both checks are needed: outside the 30-second window the flag stays set but no
                // longer protects.
                if (noFall.contains(player.getUniqueId()) && onCooldown(player, cooldown1)) {
                    event.setCancelled(true);
                    noFall.remove(player.getUniqueId());
                }
            }
        }
    }

    // COOLDOWN HELPERS
    private boolean onCooldown(Player player, Map<UUID, Long> map) {
        if (!map.containsKey(player.getUniqueId())) return false;

        long lastUse = map.get(player.getUniqueId());
        // 30 * 1000 = 30000 ms; a use at time t is blocked until t + 30000.
        return System.currentTimeMillis() - lastUse < (COOLDOWN * 1000);
    }

    private void sendCooldown(Player player, Map<UUID, Long> map) {
        // Assumes an entry exists, which holds because this is called only after onCooldown
        // returned true.
        long lastUse = map.get(player.getUniqueId());
        // Elapsed time is truncated to whole seconds: 12.7 s elapsed gives 30 - 12 = 18s.
        long timeLeft = COOLDOWN - ((System.currentTimeMillis() - lastUse) / 1000);

        player.sendMessage("§cCooldown: " + timeLeft + "s");
    }

    // FIND NEAREST ENTITY
    private LivingEntity getNearestEntity(Player player) {
        double closest = Double.MAX_VALUE;
        LivingEntity nearest = null;

        // Searches a box reaching 10 blocks each way, then ranks by straight-line distance; ties
        // keep the first one found.
        for (Entity entity : player.getNearbyEntities(10, 10, 10)) {
            if (!(entity instanceof LivingEntity)) continue;
            if (entity.equals(player)) continue;

            double dist = entity.getLocation().distance(player.getLocation());

            if (dist < closest) {
                closest = dist;
                nearest = (LivingEntity) entity;
            }
        }

        // Null when no living entity other than the player is in range.
        return nearest;
    }
}
