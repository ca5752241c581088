/*
 * Runs the mod through StandInGame: its entrypoints load once per class, then each test gives a
 * new player the first Tools tab item and some lava buckets, uses it at a set pitch, and checks
 * the messages, inventory and blocks placed.
 */
package calrenor;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.*;
import org.junit.*;

public class LavaShaperWandTest {
    static List<class_1792> tools;

    @BeforeClass
    public static void load() throws Exception {
        tools = StandInGame.load();
    }

    /**
     * The player stands at 0.5, 64, 0.5 with yaw 0; pitch 90 looks straight down and -90 straight
     * up.
     */
    static class_1657 use(class_1937 world, int lavaBuckets, float pitch) {
        class_1657 player = StandInGame.player(tools.get(0), lavaBuckets, pitch, 0);
        tools.get(0).method_7836(world, player, class_1268.field_5808);
        return player;
    }

    @Test
    public void loadingPutsTheGlintingWandInTheToolsTab() {
        assertEquals(List.of(LavaShaperWand.LavaShaperWand_ITEM), tools);
        assertEquals("lava-shaper-wand:calrenor", class_7923.field_41178.get(tools.get(0)).toString());
        assertTrue(tools.get(0).method_7886(tools.get(0).method_7854()));
    }

    @Test
    public void lookingAtTheGroundFillsTheCubesAirForOneBucket() {
        class_1937 world = new class_1937(false);
        class_1657 player = use(world, 2, 90);
        assertEquals(List.of("§6Lava cube created! Used 1 lava buckets."), player.messages());
        world.forEach((pos, state) -> assertTrue(state.method_26204() == class_2246.field_10164
                && Math.abs(pos.x()) <= 1 && Math.abs(pos.z()) <= 1 && pos.y() >= 64 && pos.y() <= 65));
        // 18 lava blocks make a 3x3x2 cube with x and z in -1..1 and y in 64..65; one of the two
        // lava buckets becomes an empty bucket, leaving one of each.
        assertEquals(List.of(18, 1, 1), List.of(world.size(), player.method_31548().method_18861(class_1802.field_8187),
                player.method_31548().method_18861(class_1802.field_8550)));
    }

    @Test
    public void refusals() {
        class_1937 world = new class_1937(false);
        assertEquals(List.of("§cYou need a lava bucket to use this wand!"), use(world, 0, 90).messages());
        assertEquals(List.of("§cNo block targeted!"), use(world, 1, -90).messages());
        assertTrue(world.isEmpty());
        // A client-side world, built with true, gets no messages at all.
        assertEquals(List.of(), use(new class_1937(true), 1, 90).messages());
    }
}
