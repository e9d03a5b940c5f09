// Stands in for Bukkit's ItemStack: an item, known by its meta.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public record ItemStack(ItemMeta meta) {

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }
}
