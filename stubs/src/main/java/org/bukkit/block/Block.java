// Stand-in: a block of the world.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {
    private final World world;
    private final int x, y, z;
    private BlockData data;
    private Container container;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        setType(y < 64 ? Material.GRASS_BLOCK : Material.AIR);
    }

    public Location getLocation() { return new Location(world, x, y, z, 0, 0); }

    public Material getType() { return data.getMaterial(); }

    public boolean isReplaceable() { return getType().isAir() || getType() == Material.SHORT_GRASS; }

    public BlockData getBlockData() { return data; }

    public void setBlockData(BlockData blockData, boolean applyPhysics) {
        data = blockData;
        container = getType() == Material.CHEST ? new Container() : null;
    }

    public void setType(Material type) { setBlockData(Bukkit.createBlockData(type.name().toLowerCase()), true); }

    public Object getState() { return container != null ? container : data; }
}
