// Stand-in: one flat world, air from y 64 up and grass below.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public String getName() { return "world"; }

    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(new Location(this, x, y, z, 0, 0))); }

    /**
     * Only prints a line; Bukkit spawns an item entity, slightly offset at random.
     */
    public void dropItemNaturally(Location loc, ItemStack item) {
        Bukkit.getServer().print("[world] dropped " + item + " at " + loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ());
    }
}
