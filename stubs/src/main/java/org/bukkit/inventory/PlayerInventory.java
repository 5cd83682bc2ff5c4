// Stand-in: a player's inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private int heldSlot;

    public PlayerInventory() { super(36); }

    public ItemStack getItemInMainHand() { return getItem(heldSlot) != null ? getItem(heldSlot) : new ItemStack(Material.AIR); }

    public void setItemInMainHand(ItemStack item) { setItem(heldSlot, item); }

    public void setHeldItemSlot(int slot) { heldSlot = slot; }
}
