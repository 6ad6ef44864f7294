/*
 * Checks, after one simulated game start, that the mod's setup found each nugget with its ingot,
 * and that the anvil repair checks then accept a nugget only for tools and armour whose material
 * ingredient is that nugget's ingot.
 */
package torvifen.nuggets_repair_items;

import static net.minecraft.server.Main.item;
import static net.minecraft.server.Main.repairs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NuggetsRepairItemsTest {
    @BeforeAll
    static void start() {
        // Runs once for all tests: with no arguments it only registers the items, builds the mod
        // and posts the setup event, so the static lists are filled before any test reads them.
        Main.main(new String[0]);
    }

    @Test
    void setupCollectsNuggetsAndTheirIngots() {
        assertEquals(List.of(item("iron_nugget"), item("gold_nugget")), NuggetsRepairItems.nuggets);
        assertTrue(NuggetsRepairItems.ores.containsAll(List.of(item("iron_ingot"), item("gold_ingot"))));
        assertFalse(NuggetsRepairItems.ores.contains(item("diamond")));
    }

    @Test
    void toolTakesTheNuggetOfItsIngot() {
        assertTrue(repairs("iron_sword", "iron_nugget"));
        assertFalse(repairs("iron_sword", "gold_nugget"));
        assertTrue(repairs("iron_sword", "iron_ingot"));
        assertFalse(repairs("diamond_sword", "iron_nugget"));
        assertFalse(repairs("iron_ingot", "iron_nugget"));
    }

    @Test
    void armourTakesTheNuggetOfItsIngot() {
        assertTrue(repairs("golden_helmet", "gold_nugget"));
        assertFalse(repairs("golden_helmet", "iron_nugget"));
        assertTrue(repairs("golden_helmet", "gold_ingot"));
    }
}
