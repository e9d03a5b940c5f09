// Stands in for Bukkit's Player, who is also his own inventory.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {

    public ItemStack hand;

    public Player(World world, String name, Location location) {
        super(world, name, location);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }

    /**
     * Bukkit returns a PlayerInventory; here the player stands in.
     */
    public Player getInventory() {
        return this;
    }

    public ItemStack getItemInMainHand() {
        return hand;
    }
}
