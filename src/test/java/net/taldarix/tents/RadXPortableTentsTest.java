/*
 * Runs the tent plug-in end to end on an in-process Server: each test gets a fresh server in a
 * temporary folder, feeds it console, player and world lines through run, and compares the printed
 * replies. Setup loads the plug-in from the test class path, joins operator alex and plain player
 * bob at 0 64 0, and defines region wasteland spanning x and z from -50 to 50. giveCamp saves a
 * four-block template and hands bob its item, and placeCamp builds it as bob's tent, so most tests
 * start from the same blocks.
 */
package net.taldarix.tents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RadXPortableTentsTest {
    /**
     * Start of bob's inventory line when he holds one tent flint for template camp; the item text
     * goes on, so tests compare with startsWith.
     */
    private static final String TENT_ITEM = "[bob] [1 FLINT 'Переносная Палатка' [Шаблон: camp,";

    @TempDir
    File dir;
    private final List<String> out = new ArrayList<>();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // The constructor makes this server the one Bukkit's static calls reach, so calling start
        // again after stop swaps in a new server over the same folder.
        server = new Server(dir, out::add);
        server.load(getClass().getClassLoader());
        run("join alex op", "join bob", "region wasteland -50 0 -50 50 255 50");
    }

    private List<String> run(String... lines) {
        out.clear();
        for (String line : lines) server.run(line);
        return new ArrayList<>(out);
    }

    private File data(String path) { return new File(dir, "plugins/RadXPortableTents/" + path); }

    /** Template "camp", saved from alex's feet at 0 64 0: planks 1;0;0, door 1;0;1, wool 1;1;0, chest 2;0;0. */
    private void giveCamp() {
        // Offsets are each block minus alex's feet block 0 64 0, so planks at 1 64 0 become 1;0;0;
        // the selection spans eight cells but only the four non-air ones are written.
        run("set 1 64 0 minecraft:oak_planks", "set 2 64 0 minecraft:chest", "set 1 65 0 minecraft:white_wool",
                "set 1 64 1 minecraft:oak_door[half=lower]", "alex pos1 1 64 0", "alex pos2 2 65 1", "alex /tent save camp", "alex /tent give bob camp");
    }

    /** bob's tent: planks 11 64 10, door 11 64 11, wool 11 65 10, chest 12 64 10. */
    private void placeCamp() {
        giveCamp();
        // The tent's origin is the block above the clicked grass, 10 64 10, so offset 1;0;0 lands
        // at 11 64 10.
        run("bob right 10 63 10");
    }

    @Test
    void startMakesTheTemplatesFolderAndShowsHelpToAdminsOnly() {
        assertTrue(data("templates").isDirectory());
        assertEquals("[alex] Команды палаток:", run("alex /tent").get(0));
        assertEquals(List.of("[bob] У вас нет прав!"), run("bob /tent"));
    }

    @Test
    void saveWritesTheSelectionRelativeToTheFeet() {
        // carol has set no WorldEdit corners, so the save is refused.
        assertEquals(List.of("[carol] Выделите регион деревянным топором WorldEdit!"), run("join carol op", "carol /tent save x"));
        giveCamp();
        // Feet at 1.5 64 0.7 floor to block 1 64 0, so the planks become 0;0;0; the name Other is
        // stored as other.yml.
        assertEquals("[alex] Всего блоков записано: 4", run("alex at 1.5 64 0.7", "alex /tent save Other").get(2));
        YamlConfiguration template = YamlConfiguration.loadConfiguration(data("templates/other.yml"));
        assertEquals(List.of("0;0;0;minecraft:oak_planks", "0;0;1;minecraft:oak_door[half=lower]", "0;1;0;minecraft:white_wool",
                "1;0;0;minecraft:chest"), template.getStringList("blocks"));
    }

    @Test
    void giveHandsOverTheNamedFlint() {
        giveCamp();
        // CAMP finds template camp, so the lookup ignores case.
        assertEquals(List.of("[alex] Игрок не найден.", "[alex] Шаблон 'none' не найден!", "[alex] Выдан предмет палатки [camp] игроку bob"),
                run("alex /tent give nobody camp", "alex /tent give bob none", "alex /tent give bob CAMP"));
        assertTrue(run("bob inv").get(0).startsWith(TENT_ITEM + " Нажмите ПКМ"));
    }

    @Test
    void placingBuildsTheTemplateAboveTheClickWhereAllowedAndFree() {
        giveCamp();
        assertEquals(List.of("[bob] Здесь нельзя устанавливать палатку!"), run("bob right 100 63 100"));
        assertEquals(List.of("[bob] Недостаточно места для установки палатки! Мешает: STONE"), run("set 12 64 10 stone", "bob right 10 63 10"));
        // Short grass counts as replaceable, so this click succeeds.
        assertEquals(List.of("[bob] Палатка [camp] установлена! Прочность: 500 HP."), run("set 12 64 10 short_grass", "bob right 10 63 10"));
        // The chest is built empty, the door keeps its state, and bob's empty inventory shows the
        // flint was used up.
        assertEquals(List.of("[world] minecraft:chest []", "[world] minecraft:oak_door[half=lower]", "[bob] []"), run("show 12 64 10", "show 11 64 11", "bob inv"));
        run("alex /tent give bob camp");
        assertEquals(List.of("[bob] У вас уже установлена одна палатка!"), run("bob right 20 63 20"));
    }

    @Test
    void raidersWearTheTentDownAndTheLastHitDropsTheChest() {
        placeCamp();
        assertEquals(List.of("[bob] Чтобы свернуть палатку, зажмите Shift + ЛКМ.", "[world] minecraft:oak_planks"), run("bob left 11 64 10", "show 11 64 10"));
        // Each raid hit takes 10 HP, the damage-per-hit value from config.yml.
        assertEquals(List.of("[alex] Вы атакуете чужую палатку! Осталось: 490/500 HP.", "[bob] ⚠ Вашу палатку атакуют! Осталось прочности: 490/500 HP."),
                run("put 12 64 10 iron_ingot 5", "alex left 11 64 10"));
        // Hits 2 to 49 make 49 in all, leaving 500 - 490 = 10 HP, so the next hit is the last.
        for (int hit = 2; hit < 50; hit++) run("alex left 11 64 10");
        assertEquals(List.of("[world] dropped 5 IRON_INGOT at 12 64 10", "[bob] Ваша палатка была уничтожена игроком alex"), run("alex left 11 64 10"));
        assertEquals(List.of("[world] minecraft:air"), run("show 12 64 10"));
    }

    @Test
    void othersCannotOpenTheChestOrTheDoor() {
        placeCamp();
        assertEquals(List.of("[alex] Вы не можете открывать объекты в чужой палатке!", "[alex] Вы не можете открывать объекты в чужой палатке!"),
                run("alex left 12 64 10", "alex right 11 64 11"));
        assertEquals(List.of("[world] minecraft:chest []"), run("bob right 12 64 10", "show 12 64 10"));
    }

    @Test
    void sneakingOwnerPacksTheTentUp() {
        placeCamp();
        // A sneaking owner's left click on any tent block, here the wool, removes the whole tent.
        assertEquals(List.of("[bob] Вы свернули и забрали свою палатку.", "[world] minecraft:air", "[bob] У вас нет установленной палатки!"),
                run("bob sneak on", "bob left 11 65 10", "show 11 64 10", "bob /tent tp"));
        assertTrue(run("bob inv").get(0).startsWith(TENT_ITEM));
    }

    @Test
    void repairAddsHpUpToTheMaxForOneItem() {
        placeCamp();
        assertEquals(List.of("[bob] Палатка полностью цела."), run("bob hand iron_ingot 3", "bob right 11 64 10"));
        // alex's hit brings it to 490, one ingot repairs it to 500 and not beyond; the repair line
        // comes after alex's two hit lines.
        assertEquals("[bob] Палатка отремонтирована! Прочность: 500/500 HP.", run("alex left 11 64 10", "bob right 11 64 10").get(2));
        assertEquals(List.of("[bob] [2 IRON_INGOT]"), run("bob inv"));
    }

    @Test
    void explosionsSpareTentBlocksButWearTheTentDown() {
        placeCamp();
        // Radius 1 around 11 64 10 reaches the centre and its six neighbours; the first three
        // printed lines are skipped.
        List<String> blast = run("explode 11 64 10 1", "show 11 64 10", "show 11 63 10");
        assertEquals(List.of("[bob] 💥 Взрыв повредил вашу палатку! Осталось: 100/500 HP.", "[world] minecraft:oak_planks", "[world] minecraft:air"),
                blast.subList(3, 6));
        // alex's tent goes above 11 63 8, putting its door at 12 64 9, within radius 2 of the next
        // blast.
        run("alex /tent give alex camp", "alex right 11 63 8");
        // bob's tent, left at 100 HP, is destroyed, while alex's loses 100 and keeps its door.
        assertEquals(List.of("[bob] Ваша палатка была уничтожена взрывом!", "[alex] 💥 Взрыв повредил вашу палатку! Осталось: 400/500 HP.",
                "[world] minecraft:oak_door[half=lower]"), run("explode 11 64 10 2", "show 12 64 9"));
    }

    @Test
    void tentsOutlastARestart() throws Exception {
        placeCamp();
        run("alex left 11 64 10");
        server.stop();
        start();
        // One hit before the restart and one after give 480, so HP outlives the server.
        assertEquals("[alex] Вы атакуете чужую палатку! Осталось: 480/500 HP.", run("alex left 11 64 10").get(0));
    }

    @Test
    void tpTakesTheOwnerToTheTentsCentre() {
        placeCamp();
        // The printed location 10.5 64.0 10.5 is the middle of block 10 64 10, one above the
        // click.
        assertEquals(List.of("[bob] Вы успешно телепортировались к своей палатке!", "[bob] 10.5 64.0 10.5"), run("bob at 30 64 30", "bob /tent tp", "bob where"));
        assertEquals(List.of("[CONSOLE] Эта команда доступна только игрокам."), run("/tent tp"));
    }

    @Test
    void reloadAppliesConfigEdits() throws IOException {
        placeCamp();
        Path config = data("config.yml").toPath();
        Files.writeString(config, Files.readString(config).replace("damage-per-hit: 10", "damage-per-hit: 200"));
        // After /tent reload one hit takes 200, 500 - 200 = 300; its message is the second printed
        // line.
        assertEquals("[alex] Вы атакуете чужую палатку! Осталось: 300/500 HP.", run("/tent reload", "alex left 11 64 10").get(1));
    }
}
