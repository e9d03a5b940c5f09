// Stands in for Bukkit's ItemMeta: an item's display name.
package org.bukkit.inventory.meta;

public record ItemMeta(String displayName) {

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }
}
