/*
 * Lets players deploy portable tents: block structures copied from WorldEdit selections into
 * per-template YAML files, then pasted into the world from a marked flint item and given hit
 * points that drop when other players break or explode their blocks. An admin runs /tent save to
 * write templates/<name>.yml and /tent give to hand out the item, whose first lore line carries
 * the template name. Right-clicking a block with that item pastes the template above it.
 * activeTents and tentBlocks are the shared state; placement, destroyTent and loadTents keep the
 * two maps in step. Tents are written to tents.yml in onDisable and read back in onEnable, and
 * each player can own at most one tent.
 */
package net.taldarix.tents;

import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.session.SessionManager;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Container;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.Gate;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class RadXPortableTents extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * One tent per owner UUID; placement refuses a second tent while the owner's entry is present.
     */
    private final Map<UUID, TentData> activeTents = new HashMap<>();
    /**
     * Keys are block-aligned locations from Block.getLocation(), so lookups match only when world,
     * whole-number coordinates, yaw and pitch are all equal. onDisable saves the tents to
     * tents.yml and onEnable loads them back.
     */
    private final Map<Location, UUID> tentBlocks = new HashMap<>();
    /**
     * Cached at load and on /tent reload; the other settings are read from getConfig() at each
     * use, so only this list needs the reload to take effect.
     */
    private List<String> allowedRegions;

    @Override
    public void onEnable() {
        // Config must load before anything reads allowedRegions or the HP and damage values.
        loadConfigData();

        File templatesDir = new File(getDataFolder(), "templates");
        if (!templatesDir.exists()) {
            templatesDir.mkdirs();
        }

        // Restores tents saved by the previous onDisable, refilling both maps before events start
        // arriving.
        loadTents();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("tent").setExecutor(this);
        getLogger().info("RadXPortableTents v2.3 (С Телепортацией) успешно запущен!");
    }

    @Override
    public void onDisable() {
        YamlConfiguration data = new YamlConfiguration();
        for (TentData tent : activeTents.values()) {
            // Entry layout is template name, world name, "hp;maxHp", then the center and each
            // block as "x;y;z"; loadTents reads these by index, so the order must match.
            List<String> entry = new ArrayList<>(List.of(tent.templateName, tent.center.getWorld().getName(), tent.hp + ";" + tent.maxHp));
            entry.add(tent.center.getBlockX() + ";" + tent.center.getBlockY() + ";" + tent.center.getBlockZ());
            for (Location loc : tent.blocks) entry.add(loc.getBlockX() + ";" + loc.getBlockY() + ";" + loc.getBlockZ());
            // Keyed by owner UUID string, and built into a fresh YamlConfiguration, so the file
            // holds only the tents active at shutdown.
            data.set(tent.owner.toString(), entry);
        }
        try {
            data.save(new File(getDataFolder(), "tents.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example entry ["camp","world","450;500","10;64;-3","10;64;-3","11;64;-3"] gives owner's tent
     * "camp" at center (10,64,-3) with 450 of 500 HP and two blocks.
     */
    private void loadTents() {
        YamlConfiguration data = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "tents.yml"));
        for (String owner : data.getKeys(false)) {
            List<String> entry = data.getStringList(owner);
            World world = Bukkit.getWorld(entry.get(1));
            String[] hp = entry.get(2).split(";");
            List<Location> locations = new ArrayList<>();
            for (String line : entry.subList(3, entry.size())) {
                String[] split = line.split(";");
                // Yaw and pitch are set to 0 so these locations are equal to Block.getLocation()
                // keys used by the event handlers.
                locations.add(new Location(world, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0, 0));
            }
            // remove(0) takes the center out of the list, leaving only the block locations for
            // tent.blocks.
            TentData tent = new TentData(UUID.fromString(owner), entry.get(0), locations.remove(0), Integer.parseInt(hp[0]), Integer.parseInt(hp[1]));
            tent.blocks = locations;
            for (Location loc : locations) tentBlocks.put(loc, tent.owner);
            activeTents.put(tent.owner, tent);
        }
    }

    private void loadConfigData() {
        reloadConfig();
        FileConfiguration config = getConfig();
        config.addDefault("allowed-regions", Collections.singletonList("wasteland"));
        config.addDefault("tent-default-max-hp", 500);
        config.addDefault("damage-per-hit", 10);
        config.addDefault("damage-per-explosion", 100);
        config.addDefault("repair-material", "IRON_INGOT");
        config.addDefault("repair-hp-amount", 50);

        // copyDefaults plus saveConfig writes any missing keys into config.yml with the default
        // values above.
        config.options().copyDefaults(true);
        saveConfig();
        allowedRegions = config.getStringList("allowed-regions");
    }

    /**
     * Mutable record of one placed tent; hp is changed in place by the break, explosion and repair
     * handlers.
     */
    private static class TentData {
        UUID owner;
        String templateName;
        Location center;
        int hp, maxHp;
        List<Location> blocks = new ArrayList<>();

        TentData(UUID owner, String templateName, Location center, int hp, int maxHp) {
            this.owner = owner;
            this.templateName = templateName;
            this.center = center;
            this.hp = hp;
            this.maxHp = maxHp;
        }
    }

    /**
     * Returns true only when at least one WorldGuard region covering the location has an id in
     * allowedRegions; a spot covered by no listed region is refused.
     */
    private boolean isAllowedRegion(Location loc) {
        RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
        RegionQuery query = container.createQuery();
        ApplicableRegionSet set = query.getApplicableRegions(BukkitAdapter.adapt(loc));
        for (ProtectedRegion region : set) {
            if (allowedRegions.contains(region.getId())) return true;
        }
        return false;
    }

    private ItemStack getTentItem(String templateName) {
        ItemStack tent = new ItemStack(Material.FLINT);
        ItemMeta meta = tent.getItemMeta();
        if (meta != null) {
            meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Переносная Палатка");
            // The first lore line must hold the template name, since placement reads the name back
            // from lore index 0.
            meta.setLore(Arrays.asList(
                    ChatColor.GRAY + "Шаблон: " + ChatColor.YELLOW + templateName,
                    ChatColor.GRAY + "Нажмите ПКМ по земле в разрешенной зоне,",
                    ChatColor.GRAY + "чтобы развернуть лагерь.",
                    ChatColor.RED + "Внимание: враги могут её разрейдить!"
            ));
            tent.setItemMeta(meta);
        }
        return tent;
    }

    @EventHandler
    public void onTentInteractPlace(PlayerInteractEvent event) {
        // Placement only reacts to right-clicking a block.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) return;

        Player player = event.getPlayer();
        ItemStack item = event.getItem();
        // The item is recognised by flint type plus the display-name text, not by any stored tag.
        if (item == null || item.getType() != Material.FLINT || !item.hasItemMeta() ||
                !item.getItemMeta().getDisplayName().contains("Переносная Палатка")) return;

        // Cancelled as soon as the item is recognised, so the flint's vanilla use is suppressed
        // even when placement then fails.
        event.setCancelled(true);
        List<String> lore = item.getItemMeta().getLore();
        if (lore == null || lore.isEmpty()) return;
        // Removes the label text, then the color codes and spaces; for lore "§7Шаблон: §ecamp"
        // this leaves "camp".
        String templateName = ChatColor.stripColor(lore.get(0).replace("Шаблон: ", "")).trim();

        File templateFile = new File(getDataFolder() + "/templates", templateName + ".yml");
        if (!templateFile.exists()) {
            player.sendMessage(ChatColor.RED + "Ошибка: Файл шаблона '" + templateName + "' не найден!");
            return;
        }

        Block clickedBlock = event.getClickedBlock();
        if (clickedBlock == null) return;
        // The tent's origin is the block above the clicked one; clone-free add is fine here
        // because getLocation() returns a new Location.
        Location placeLoc = clickedBlock.getLocation().add(0, 1, 0);

        if (!isAllowedRegion(placeLoc)) {
            player.sendMessage(ChatColor.RED + "Здесь нельзя устанавливать палатку!");
            return;
        }
        // One tent per player: the template is not read at all while the player already has one.
        if (activeTents.containsKey(player.getUniqueId())) {
            player.sendMessage(ChatColor.RED + "У вас уже установлена одна палатка!");
            return;
        }
        YamlConfiguration templateConfig = YamlConfiguration.loadConfiguration(templateFile);
        // Each template line is "relX;relY;relZ;blockData"
        List<String> blockLines = templateConfig.getStringList("blocks");

        // The first pass only checks for region and space. It runs before the item is consumed, so
        // a blocked spot leaves both the world and the inventory unchanged.
        for (String line : blockLines) {
            String[] split = line.split(";");
            int relX = Integer.parseInt(split[0]);
            int relY = Integer.parseInt(split[1]);
            int relZ = Integer.parseInt(split[2]);
            Location current = placeLoc.clone().add(relX, relY, relZ);

            if (!isAllowedRegion(current)) {
                player.sendMessage(ChatColor.RED + "Здесь нельзя устанавливать палатку!");
                return;
            }
            Block targetBlock = current.getBlock();
            if (!targetBlock.getType().isAir() && !targetBlock.isReplaceable()) {
                player.sendMessage(ChatColor.RED + "Недостаточно места для установки палатки! Мешает: " + targetBlock.getType());
                return;
            }
        }

        // Setting the amount to 0 when the stack held one removes it from the hand.
        item.setAmount(item.getAmount() - 1);

        int defaultMax = getConfig().getInt("tent-default-max-hp", 500);
        // Template max-hp wins; a template without it uses the config default, e.g. 500.
        int tentMaxHp = templateConfig.getInt("max-hp", defaultMax);

        TentData tent = new TentData(player.getUniqueId(), templateName, placeLoc, tentMaxHp, tentMaxHp);

        for (String line : blockLines) {
            String[] split = line.split(";");
            int relX = Integer.parseInt(split[0]);
            int relY = Integer.parseInt(split[1]);
            int relZ = Integer.parseInt(split[2]);
            BlockData blockData = Bukkit.createBlockData(split[3]);

            Location current = placeLoc.clone().add(relX, relY, relZ);
            Block block = current.getBlock();

            // false applies the block data without physics updates, so neighbouring blocks are not
            // updated as each piece is placed.
            block.setBlockData(blockData, false);

            // Any container the template places is emptied, so a newly pasted chest holds nothing.
            if (block.getState() instanceof Container) {
                ((Container) block.getState()).getInventory().clear();
            }

            tent.blocks.add(current);
            // Every placed block is registered to the owner so break, interact and explosion
            // handlers can find the tent.
            tentBlocks.put(current, player.getUniqueId());
        }

        activeTents.put(player.getUniqueId(), tent);
        player.sendMessage(ChatColor.GREEN + "Палатка [" + templateName + "] установлена! Прочность: " + tentMaxHp + " HP.");
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Location loc = event.getBlock().getLocation();
        // Only blocks registered in tentBlocks are handled; the break is cancelled for everyone,
        // owner included.
        if (!tentBlocks.containsKey(loc)) return;

        event.setCancelled(true);
        Player player = event.getPlayer();
        UUID ownerUUID = tentBlocks.get(loc);
        TentData tent = activeTents.get(ownerUUID);

        if (tent == null) return;

        // The owner cannot damage or remove the tent by breaking; packing up goes through
        // onTentInteract.
        if (player.getUniqueId().equals(ownerUUID)) {
            player.sendMessage(ChatColor.YELLOW + "Чтобы свернуть палатку, зажмите Shift + ЛКМ.");
            return;
        }

        // With the defaults (500 HP, 10 per hit) a tent takes 50 cancelled break attempts to
        // destroy.
        int damage = getConfig().getInt("damage-per-hit");
        tent.hp -= damage;

        if (tent.hp <= 0) {
            destroyTent(ownerUUID, tent, "была уничтожена игроком " + player.getName());
        } else {
            player.sendMessage(ChatColor.RED + "Вы атакуете чужую палатку! Осталось: " + tent.hp + "/" + tent.maxHp + " HP.");
            Player owner = Bukkit.getPlayer(ownerUUID);
            if (owner != null) {
                owner.sendMessage(ChatColor.RED + "⚠ Вашу палатку атакуют! Осталось прочности: " + tent.hp + "/" + tent.maxHp + " HP.");
            }
        }
    }

    @EventHandler
    public void onTentInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();

        if (block == null || !tentBlocks.containsKey(block.getLocation())) return;

        UUID ownerUUID = tentBlocks.get(block.getLocation());
        TentData tent = activeTents.get(ownerUUID);
        if (tent == null) return;

        boolean isOwner = player.getUniqueId().equals(ownerUUID);
        boolean isContainer = block.getState() instanceof Container;
        boolean isDoor = block.getBlockData() instanceof Door ||
                block.getBlockData() instanceof Gate;

        // Non-owners are stopped from using containers, doors and gates; other tent blocks can
        // still be clicked.
        if ((isContainer || isDoor) && !isOwner) {
            event.setCancelled(true);
            player.sendMessage(ChatColor.RED + "Вы не можете открывать объекты в чужой палатке!");
            return;
        }

        // Sneak plus left click by the owner removes the tent and gives back a fresh item for the
        // same template.
        if (isOwner && player.isSneaking() && event.getAction() == Action.LEFT_CLICK_BLOCK) {
            event.setCancelled(true);
            // Read before destroyTent, which drops the tent from activeTents; a null reason means
            // no loss message is sent.
            String templateName = tent.templateName;
            destroyTent(ownerUUID, tent, null);
            player.getInventory().addItem(getTentItem(templateName));
            player.sendMessage(ChatColor.YELLOW + "Вы свернули и забрали свою палатку.");
            return;
        }

        if (isOwner && event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // Material.valueOf throws IllegalArgumentException if repair-material is not an exact
            // Material constant name.
            Material repairMat = Material.valueOf(getConfig().getString("repair-material"));
            ItemStack handItem = player.getInventory().getItemInMainHand();

            if (handItem.getType() == repairMat) {
                event.setCancelled(true);
                // At full HP the click is still cancelled, but no repair item is used.
                if (tent.hp >= tent.maxHp) {
                    player.sendMessage(ChatColor.YELLOW + "Палатка полностью цела.");
                    return;
                }

                handItem.setAmount(handItem.getAmount() - 1);
                // Capped at maxHp: 470/500 plus 50 gives min(500, 520) = 500.
                tent.hp = Math.min(tent.maxHp, tent.hp + getConfig().getInt("repair-hp-amount"));
                player.sendMessage(ChatColor.GREEN + "Палатка отремонтирована! Прочность: " + tent.hp + "/" + tent.maxHp + " HP.");
            }
        }
    }

    /**
     * Tent blocks are protected from the blast itself; each tent block in the blast instead costs
     * its tent damage-per-explosion HP.
     */
    @EventHandler
    public void onTentExplode(EntityExplodeEvent event) {
        List<Block> toRemove = new ArrayList<>();
        for (Block block : event.blockList()) {
            if (tentBlocks.containsKey(block.getLocation())) {
                toRemove.add(block);

                UUID ownerUUID = tentBlocks.get(block.getLocation());
                TentData tent = activeTents.get(ownerUUID);
                if (tent == null) continue;

                // Damage is per tent block caught, so with defaults a blast covering five blocks
                // of a 500 HP tent removes 500 HP and destroys it.
                tent.hp -= getConfig().getInt("damage-per-explosion");

                if (tent.hp <= 0) {
                    // destroyTent removes this tent's locations from tentBlocks, so later blocks
                    // of the same tent in this list are no longer matched.
                    destroyTent(ownerUUID, tent, "была уничтожена взрывом!");
                    continue;
                } else {
                    Player owner = Bukkit.getPlayer(ownerUUID);
                    if (owner != null) {
                        owner.sendMessage(ChatColor.RED + "💥 Взрыв повредил вашу палатку! Осталось: " + tent.hp + "/" + tent.maxHp + " HP.");
                    }
                }
            }
        }
        // Removing the matched blocks from the list keeps the explosion from breaking or dropping
        // them.
        event.blockList().removeAll(toRemove);
    }

    /**
     * Turns every tent block to air, dropping container contents at each block first, and removes
     * the tent from both maps.
     */
    private void destroyTent(UUID owner, TentData tent, String reason) {
        for (Location bLoc : tent.blocks) {
            Block block = bLoc.getBlock();
            if (block.getState() instanceof Container) {
                Container container = (Container) block.getState();
                for (ItemStack is : container.getInventory().getContents()) {
                    if (is != null) bLoc.getWorld().dropItemNaturally(bLoc, is);
                }
                // Contents were already dropped above; clearing keeps them from being left in the
                // container as well.
                container.getInventory().clear();
            }
            block.setType(Material.AIR);
            tentBlocks.remove(bLoc);
        }
        activeTents.remove(owner);

        Player ownerPlayer = Bukkit.getPlayer(owner);
        // Silent when the owner is offline or reason is null (the owner's own pack-up).
        if (ownerPlayer != null && reason != null) {
            ownerPlayer.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Ваша палатка " + reason);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!command.getName().equalsIgnoreCase("tent")) return true;

        // tp is checked before the permission test, so any player may use it without
        // radx.tents.admin.
        if (args.length > 0 && args[0].equalsIgnoreCase("tp")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Эта команда доступна только игрокам.");
                return true;
            }

            Player player = (Player) sender;
            TentData tent = activeTents.get(player.getUniqueId());

            if (tent == null) {
                player.sendMessage(ChatColor.RED + "У вас нет установленной палатки!");
                return true;
            }

            // center is block-aligned, so adding 0.5 on x and z puts the player in the middle of
            // the origin block.
            Location tpLocation = tent.center.clone().add(0.5, 0, 0.5);
            player.teleport(tpLocation);
            player.sendMessage(ChatColor.GREEN + "Вы успешно телепортировались к своей палатке!");
            return true;
        }

        // Every subcommand below this point needs the admin permission.
        if (!sender.hasPermission("radx.tents.admin")) {
            sender.sendMessage(ChatColor.RED + "У вас нет прав!");
            return true;
        }

        if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            loadConfigData();
            sender.sendMessage(ChatColor.GREEN + "[RadXPortableTents] Конфигурация плагина успешно перезагружена!");
            return true;
        }

        if (args.length > 1 && args[0].equalsIgnoreCase("save")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Команда доступна только игрокам.");
                return true;
            }
            Player player = (Player) sender;
            // Names are lowercased here and in give, so templates are matched case-insensitively
            // by file name.
            String templateName = args[1].toLowerCase();

            SessionManager sessionManager = WorldEdit.getInstance().getSessionManager();
            LocalSession localSession = sessionManager.get(BukkitAdapter.adapt(player));

            Region region;
            try {
                // Throws IncompleteRegionException when the player has not selected both corners.
                region = localSession.getSelection(localSession.getSelectionWorld());
            } catch (IncompleteRegionException e) {
                player.sendMessage(ChatColor.RED + "Выделите регион деревянным топором WorldEdit!");
                return true;
            }

            if (region == null) {
                player.sendMessage(ChatColor.RED + "Выделение региона не найдено.");
                return true;
            }

            // Offsets are taken from the block at the player's feet; placement adds them to the
            // block above the clicked one, so standing on the floor while saving matches clicking
            // the ground when placing.
            Location center = player.getLocation().getBlock().getLocation();
            List<String> blockList = new ArrayList<>();
            BlockVector3 min = region.getMinimumPoint();
            BlockVector3 max = region.getMaximumPoint();
            World world = player.getWorld();

            for (int x = min.getBlockX(); x <= max.getBlockX(); x++) {
                for (int y = min.getBlockY(); y <= max.getBlockY(); y++) {
                    for (int z = min.getBlockZ(); z <= max.getBlockZ(); z++) {
                        Block block = world.getBlockAt(x, y, z);
                        // Only blocks of type AIR are left out; every other block in the selection
                        // box is recorded.
                        if (block.getType() != Material.AIR) {
                            // E.g. player at (100,64,200), block at (102,65,199) is stored as
                            // "2;1;-1;" plus its block data string.
                            int relX = x - center.getBlockX();
                            int relY = y - center.getBlockY();
                            int relZ = z - center.getBlockZ();
                            String blockDataString = block.getBlockData().getAsString();
                            blockList.add(relX + ";" + relY + ";" + relZ + ";" + blockDataString);
                        }
                    }
                }
            }

            File templateFile = new File(getDataFolder() + "/templates", templateName + ".yml");
            YamlConfiguration templateConfig = new YamlConfiguration();

            int defaultMax = getConfig().getInt("tent-default-max-hp", 500);
            // max-hp is written from the current default and can be edited in the file afterwards
            // to give this template its own value.
            templateConfig.set("max-hp", defaultMax);
            templateConfig.set("blocks", blockList);

            try {
                templateConfig.save(templateFile);
                player.sendMessage(ChatColor.GREEN + "Шаблон '" + templateName + "' успешно сохранен!");
                player.sendMessage(ChatColor.GRAY + "Задано базовое здоровье: " + templateConfig.getInt("max-hp") + " HP.");
                player.sendMessage(ChatColor.GRAY + "Всего блоков записано: " + blockList.size());
            } catch (IOException e) {
                player.sendMessage(ChatColor.RED + "Ошибка сохранения файла шаблона!");
                e.printStackTrace();
            }
            return true;
        }

        // The target must be online, since Bukkit.getPlayer matches only connected players.
        if (args.length > 2 && args[0].equalsIgnoreCase("give")) {
            Player target = Bukkit.getPlayer(args[1]);
            String templateName = args[2].toLowerCase();

            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Игрок не найден.");
                return true;
            }

            File templateFile = new File(getDataFolder() + "/templates", templateName + ".yml");
            // The template file must exist before an item is handed out, which is the same check
            // placement makes.
            if (!templateFile.exists()) {
                sender.sendMessage(ChatColor.RED + "Шаблон '" + templateName + "' не найден!");
                return true;
            }

            target.getInventory().addItem(getTentItem(templateName));
            sender.sendMessage(ChatColor.GREEN + "Выдан предмет палатки [" + templateName + "] игроку " + target.getName());
            return true;
        }

        // Reached for no arguments, unknown subcommands, or save and give without enough
        // arguments.
        sender.sendMessage(ChatColor.YELLOW + "Команды палаток:");
        sender.sendMessage(ChatColor.GOLD + "/tent tp " + ChatColor.GRAY + "- телепортироваться к своей палатке");
        sender.sendMessage(ChatColor.GOLD + "/tent save <название> " + ChatColor.GRAY + "- (Admin) сохранить выделение WE");
        sender.sendMessage(ChatColor.GOLD + "/tent give <ник> <название> " + ChatColor.GRAY + "- (Admin) выдать палатку игроку");
        sender.sendMessage(ChatColor.GOLD + "/tent reload " + ChatColor.GRAY + "- (Admin) перезагрузить настройки");
        return true;
    }
}
