// Stands in for Bukkit's World; what is seen and heard in it is printed.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

    public final List<Entity> entities = new ArrayList<>();

    public void spawnParticle(Particle particle, Location location, int count) {
        System.out.println(count + " " + particle + " at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(sound + " at " + location);
    }
}
