// Stand-in: a player's inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    public PlayerInventory() { super(36); }

    /**
     * Main hand is fixed at slot 0; Bukkit uses the held slot.
     */
    public ItemStack getItemInMainHand() { return getItem(0) != null ? getItem(0) : new ItemStack(Material.AIR); }

    public void setItemInMainHand(ItemStack item) { setItem(0, item); }
}
