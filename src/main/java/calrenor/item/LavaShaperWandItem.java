/*
 * Defines a wand item whose use fills the air or replaceable blocks of a 3x3x3 cube beside the
 * targeted face with lava, at a cost of one lava bucket. A use runs these checks in order:
 * client-side world, lava bucket present, a five-block eye ray hitting a block, and at least one
 * block placed; it then swaps the bucket and plays a sound. Blocks are placed before the bucket is
 * taken, and the earlier presence check keeps that charge from failing.
 */
package calrenor.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class LavaShaperWandItem extends class_1792 {

    public LavaShaperWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns true for every stack, so the wand always shows the glint whether or not it is
     * enchanted.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        // Enchanted glint effect
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // On the client copy of the world the use reports success without touching anything, so
        // placement and bucket changes happen only once.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // Check if player has a lava bucket
        if (!hasLavaBucket(user)) {
            // The true flag shows the message above the hotbar instead of in chat.
            user.method_7353(class_2561.method_43470("§cYou need a lava bucket to use this wand!"), true);
            return class_1269.field_5814;
        }

        // Raycast to find target block
        class_3965 hitResult = performRaycast(world, user, class_3959.class_242.field_1348);
        
        // Anything but a block hit, such as a ray that reaches open air, aborts before the world
        // changes.
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            user.method_7353(class_2561.method_43470("§cNo block targeted!"), true);
            return class_1269.field_5814;
        }

        // The cube centres on the block next to the clicked face. Clicking the top of a floor at
        // y=64 gives a centre at y=65 and layers 64 to 66, and the solid floor layer is left as it
        // is.
        class_2338 targetPos = hitResult.method_17777().method_10093(hitResult.method_17780());

        // A whole cube always costs one bucket
        int lavaBucketsNeeded = createLavaCube(world, targetPos);
        
        // Zero means none of the 27 positions could take lava, so the world and the buckets stay
        // unchanged.
        if (lavaBucketsNeeded == 0) {
            user.method_7353(class_2561.method_43470("§cCannot place lava here!"), true);
            return class_1269.field_5814;
        }

        // Try to consume lava buckets
        if (!consumeLavaBuckets(user, lavaBucketsNeeded)) {
            user.method_7353(class_2561.method_43470("§cNot enough lava buckets! Need " + lavaBucketsNeeded), true);
            return class_1269.field_5814;
        }

        // Play success sound
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15010, class_3419.field_15248, 1.0F, 1.0F);

        user.method_7353(class_2561.method_43470("§6Lava cube created! Used " + lavaBucketsNeeded + " lava buckets."), true);

        return class_1269.field_5812;
    }

    private boolean hasLavaBucket(class_1657 player) {
        return player.method_31548().method_18861(class_1802.field_8187) > 0;
    }

    /**
     * Counts replacements over the 27 offsets but returns a flat charge: placing 10 or 27 blocks
     * both return 1, and only placing none returns 0.
     */
    private int createLavaCube(class_1937 world, class_2338 center) {
        int blocksPlaced = 0;
        // 3x3x3 around the center
        int min = -1;
        int max = 1;

        for (int x = min; x <= max; x++) {
            for (int y = min; y <= max; y++) {
                for (int z = min; z <= max; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    
                    // Only replace air or replaceable blocks
                    if (world.method_8320(pos).method_26215() || 
                        world.method_8320(pos).method_26204().method_9564().method_45474()) {
                        world.method_8501(pos, class_2246.field_10164.method_9564());
                        blocksPlaced++;
                    }
                }
            }
        }

        return blocksPlaced > 0 ? 1 : 0;
    }

    /**
     * Checking the total first means the removal loop always finds a bucket. Each unit takes one
     * lava bucket from the lowest-numbered matching slot and stops the scan there.
     */
    private boolean consumeLavaBuckets(class_1657 player, int amount) {
        int available = player.method_31548().method_18861(class_1802.field_8187);
        
        if (available < amount) {
            return false;
        }

        // Remove lava buckets from inventory
        for (int i = 0; i < amount; i++) {
            for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
                class_1799 stack = player.method_31548().method_5438(slot);
                if (stack.method_7909() == class_1802.field_8187) {
                    stack.method_7934(1);
                    // Add empty bucket back
                    class_1799 emptyBucket = new class_1799(class_1802.field_8550);
                    // An empty bucket that does not fit is dropped by the player instead of being
                    // lost.
                    if (!player.method_31548().method_7394(emptyBucket)) {
                        player.method_7328(emptyBucket, false);
                    }
                    break;
                }
            }
        }

        return true;
    }

    private class_3965 performRaycast(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        float pitch = player.method_36455();
        float yaw = player.method_36454();
        
        double x = player.method_23317();
        double y = player.method_23318() + player.method_5751();
        double z = player.method_23321();
        
        // For yaw 0 and pitch 0, sinYaw is about 0, cosYaw is -1 and negCosPitch is -1. That gives
        // dirX 0 and dirZ 1, so the ray points toward +Z.
        float cosYaw = (float)Math.cos(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float sinYaw = (float)Math.sin(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
        float negCosPitch = -(float)Math.cos(-pitch * ((float)Math.PI / 180F));
        // At pitch 90, looking straight down, sinPitch is -1 and negCosPitch is about 0, so the
        // target is 5 blocks below the eyes.
        float sinPitch = (float)Math.sin(-pitch * ((float)Math.PI / 180F));
        
        float dirX = sinYaw * negCosPitch;
        float dirZ = cosYaw * negCosPitch;
        
        double reachDistance = 5.0;
        double targetX = x + dirX * reachDistance;
        double targetY = y + sinPitch * reachDistance;
        double targetZ = z + dirZ * reachDistance;
        
        return world.method_17742(
                new class_3959(
                        new class_243(x, y, z),
                        new class_243(targetX, targetY, targetZ),
                        class_3959.class_3960.field_17559,
                        fluidHandling,
                        player
                )
        );
    }
}
