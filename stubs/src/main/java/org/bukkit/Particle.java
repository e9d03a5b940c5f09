// Stands in for Bukkit's Particle.
package org.bukkit;

public enum Particle {
    CLOUD, FLAME, SNOWFLAKE
}
