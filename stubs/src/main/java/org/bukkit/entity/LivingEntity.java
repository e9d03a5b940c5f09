// Stands in for Bukkit's LivingEntity: a mob or a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity extends Entity {

    public LivingEntity(World world, String name, Location location) {
        super(world, name, location);
    }
}
