// Stand-in: a block of the world.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {
    private final Location location;
    private BlockData data;
    private Container container;

    public Block(Location location) {
        this.location = location;
        setType(location.getBlockY() < 64 ? Material.GRASS_BLOCK : Material.AIR);
    }

    public Location getLocation() { return location.clone(); }

    public Material getType() { return data.getMaterial(); }

    /**
     * Only air and short grass count; the game also replaces blocks such as water and tall grass.
     */
    public boolean isReplaceable() { return getType().isAir() || getType() == Material.SHORT_GRASS; }

    public BlockData getBlockData() { return data; }

    public void setBlockData(BlockData blockData, boolean applyPhysics) {
        data = blockData;
        container = getType() == Material.CHEST ? new Container() : null;
    }

    public void setType(Material type) { setBlockData(Bukkit.createBlockData(type.name().toLowerCase()), true); }

    public Object getState() { return container != null ? container : data; }
}
