// Stand-in: the server API's static entry, through the running Server.
package org.bukkit;

import java.util.UUID;

import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.Gate;
import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server running) { server = running; }

    public static Server getServer() { return server; }

    public static World getWorld(String name) { return server.getWorld(name); }

    public static Player getPlayer(UUID id) { return server.getPlayer(id); }

    /**
     * Exact, case-insensitive name match here; Bukkit's getPlayer also accepts a unique name
     * prefix.
     */
    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static BlockData createBlockData(String data) {
        if (data.matches("(minecraft:)?\\w*_door(\\[.*)?")) return new Door(data);
        if (data.matches("(minecraft:)?\\w*_fence_gate(\\[.*)?")) return new Gate(data);
        return new BlockData(data);
    }
}
