// Stands in for Bukkit's Entity: a named thing at a place in a world.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

    private final UUID uniqueId = UUID.randomUUID();
    private final World world;
    private final String name;
    private Location location;

    public Entity(World world, String name, Location location) {
        this.world = world;
        this.name = name;
        this.location = location;
        world.entities.add(this);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return world;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /**
     * Only prints the vector; unlike Bukkit, the entity does not move.
     */
    public void setVelocity(Vector velocity) {
        System.out.println(name + " moves at " + velocity);
    }

    public boolean isDead() {
        return !world.entities.contains(this);
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return world.entities.stream().filter(e -> e != this && Math.abs(e.location.x() - location.x()) <= x
                && Math.abs(e.location.y() - location.y()) <= y
                && Math.abs(e.location.z() - location.z()) <= z).toList();
    }
}
