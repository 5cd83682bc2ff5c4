// Stand-in: an inventory; a stack at 0 leaves its slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

public class Inventory {
    private final ItemStack[] items;

    public Inventory(int size) { items = new ItemStack[size]; }

    public ItemStack getItem(int slot) {
        if (items[slot] != null && items[slot].getAmount() <= 0) items[slot] = null;
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * Unlike Bukkit, this does not merge into similar stacks or return leftovers; it fills the
     * first empty slot, or drops the stack.
     */
    public void addItem(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) == null) {
                items[slot] = stack;
                return;
            }
        }
    }

    public void clear() { Arrays.fill(items, null); }

    public ItemStack[] getContents() {
        for (int slot = 0; slot < items.length; slot++) getItem(slot);
        return items.clone();
    }

    @Override
    public String toString() { return Arrays.stream(getContents()).filter(Objects::nonNull).toList().toString(); }
}
