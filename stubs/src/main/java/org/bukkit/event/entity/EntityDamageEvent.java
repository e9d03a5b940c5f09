// Stands in for Bukkit's EntityDamageEvent: damage about to be done; a cancel is printed.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityDamageEvent(Entity entity, DamageCause cause) {

    public enum DamageCause {
        FALL
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public void setCancelled(boolean cancel) {
        if (cancel) {
            System.out.println(entity.getName() + " takes no " + cause + " damage");
        }
    }
}
