// Stand-in: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.ChatColor;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public List<String> getLore() { return lore; }

    /**
     * Keeps the caller's list itself; Bukkit stores a copy.
     */
    public void setLore(List<String> lines) { lore = lines; }

    @Override
    public String toString() { return ChatColor.stripColor("'" + displayName + "' " + lore); }
}
