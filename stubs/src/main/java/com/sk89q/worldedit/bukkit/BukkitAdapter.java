// Stand-in: WorldEdit's adapter to session ids and block positions.
package com.sk89q.worldedit.bukkit;

import java.util.UUID;

import com.sk89q.worldedit.math.BlockVector3;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class BukkitAdapter {
    /**
     * WorldEdit's adapter returns a wrapped player, not the UUID.
     */
    public static UUID adapt(Player player) { return player.getUniqueId(); }

    public static BlockVector3 adapt(Location location) { return new BlockVector3(location.getBlockX(), location.getBlockY(), location.getBlockZ()); }
}
