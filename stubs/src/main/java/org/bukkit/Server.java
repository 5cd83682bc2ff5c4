// Stand-in: a plain game server; loads plugins/*.jar and runs console lines.
package org.bukkit;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Consumer;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.block.Container;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final Consumer<String> out;
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console = new CommandSender("CONSOLE", true);

    public Server(File folder, Consumer<String> out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        PrintStream stdout = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Server server = new Server(new File("."), stdout::println);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) server.run(in.nextLine());
        server.stop();
    }

    /** Loads the plug-in whose plugin.yml the loader holds. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name));
        ((Map<String, ?>) description.getOrDefault("commands", Map.of())).keySet().forEach(label -> commands.put(label, new Command(label)));
        // Goes straight to onEnable; Bukkit calls a plugin's onLoad before enabling it, which this
        // load never does.
        plugin.onEnable();
        plugins.add(plugin);
    }

    public void stop() { plugins.forEach(JavaPlugin::onDisable); }

    public void print(String line) { out.accept(line); }

    public PluginManager getPluginManager() { return pluginManager; }

    public Command getCommand(String name) { return commands.get(name); }

    public World getWorld(String name) { return name.equals(world.getName()) ? world : null; }

    /**
     * Exact, case-insensitive lookup; Bukkit's getPlayer also matches a name prefix.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public Player getPlayer(UUID id) { return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null); }

    public void run(String line) {
        if (line.isBlank()) return;
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "join" -> players.put(w[1].toLowerCase(), new Player(w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0, 64, 0, 0, 0)));
                case "region" -> WorldGuard.getInstance().getPlatform().getRegionContainer().addRegion(new ProtectedRegion(w[1], vector(w, 2), vector(w, 5)));
                case "set" -> block(w, 1).setBlockData(Bukkit.createBlockData(w[4]), false);
                case "put" -> ((Container) block(w, 1).getState()).getInventory().addItem(new ItemStack(material(w[4]), Integer.parseInt(w[5])));
                case "explode" -> explode(block(w, 1), Integer.parseInt(w[4]));
                case "show" -> show(block(w, 1));
                default -> {
                    if (w[0].startsWith("/")) command(console, w);
                    else player(getPlayer(w[0]), w);
                }
            }
        } catch (RuntimeException e) {
            print("cannot run '" + line + "': " + e);
        }
    }

    private void player(Player player, String[] w) {
        switch (w[1]) {
            case "at" -> player.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0));
            case "hand" -> player.getInventory().setItemInMainHand(new ItemStack(material(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
            case "sneak" -> player.setSneaking(w[2].equals("on"));
            case "right", "left" -> click(player, w[1].equals("left"), block(w, 2));
            case "pos1", "pos2" -> WorldEdit.getInstance().getSessionManager().get(player.getUniqueId()).setCorner(w[1].equals("pos1") ? 0 : 1, world, vector(w, 2));
            case "where" -> player.sendMessage(player.getLocation().toString());
            case "inv" -> player.sendMessage(player.getInventory().toString());
            default -> {
                if (!w[1].startsWith("/")) throw new IllegalArgumentException("unknown line");
                command(player, Arrays.copyOfRange(w, 1, w.length));
            }
        }
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        Command command = commands.get(label);
        if (command == null) sender.sendMessage("Unknown command: " + label);
        else command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Each left click fires the interact event and, unless cancelled, a break event that removes
     * the block at once; in the game a left click only starts digging, and the break event follows
     * when digging ends.
     */
    private void click(Player player, boolean left, Block block) {
        ItemStack hand = player.getInventory().getItemInMainHand();
        PlayerInteractEvent interact = new PlayerInteractEvent(player, left ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, hand.getType().isAir() ? null : hand, block);
        pluginManager.callEvent(interact);
        if (!left || interact.isCancelled()) return;
        BlockBreakEvent breaking = new BlockBreakEvent(block, player);
        pluginManager.callEvent(breaking);
        if (!breaking.isCancelled()) block.setType(Material.AIR);
    }

    /**
     * Collects every non-air block in the sphere, so radius 1 gives at most the centre and its six
     * neighbours, and clears whatever the listeners leave in the list; the game's explosions cast
     * rays and weigh each block's blast resistance.
     */
    private void explode(Block centre, int radius) {
        List<Block> blocks = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (x * x + y * y + z * z > radius * radius) continue;
                    Block block = centre.getLocation().add(x, y, z).getBlock();
                    if (!block.getType().isAir()) blocks.add(block);
                }
            }
        }
        EntityExplodeEvent explosion = new EntityExplodeEvent(blocks);
        pluginManager.callEvent(explosion);
        explosion.blockList().forEach(block -> block.setType(Material.AIR));
    }

    private void show(Block block) {
        print("[world] " + block.getBlockData().getAsString() + (block.getState() instanceof Container chest ? " " + chest.getInventory() : ""));
    }

    private Block block(String[] w, int from) {
        BlockVector3 at = vector(w, from);
        return world.getBlockAt(at.getBlockX(), at.getBlockY(), at.getBlockZ());
    }

    private BlockVector3 vector(String[] w, int from) { return new BlockVector3(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2])); }

    private static Material material(String name) { return Material.valueOf(name.toUpperCase()); }
}
