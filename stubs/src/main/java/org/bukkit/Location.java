// Stands in for Bukkit's Location: a point in the world.
package org.bukkit;

public record Location(double x, double y, double z) {

    public double distance(Location other) {
        return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z));
    }
}
