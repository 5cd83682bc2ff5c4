// Stand-in: a player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final UUID id;
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;
    private boolean sneaking;

    public Player(String name, boolean op, Location location) {
        super(name, op);
        // Hashed from the bare name, so rejoining keeps it; offline game servers hash
        // "OfflinePlayer:" plus the name.
        id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    public UUID getUniqueId() { return id; }

    public PlayerInventory getInventory() { return inventory; }

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return location.getWorld(); }

    public void teleport(Location to) { location = to.clone(); }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneak) { sneaking = sneak; }
}
