// Stand-in: a container's state, its live inventory.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Container {
    private final Inventory inventory = new Inventory(27);

    public Inventory getInventory() { return inventory; }
}
