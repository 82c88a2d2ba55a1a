// Stand-in for the game's side of one short session, run under the stand-in Fabric Loader agent.
package example;

import static net.raltavio.enchantment.ModSoulGemEnchantmentHelper.*;

import net.raltavio.RaltaVio;
import net.raltavio.enchantment.ModEnchantments;
import net.raltavio.entity.ModEntities;
import net.raltavio.entity.custom.DraugrEntity;
import net.raltavio.item.ModItems;
import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.*;

public final class ExampleSession {
    public static void main(String[] args) {
        var world = new class_3218(7L);
        var crypt = class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41246), class_2960.method_60655("raltavio", "draugr_crypt"), new class_3195());
        world.method_27056().place(crypt, new class_2338(-16, 40, -16), new class_2338(16, 80, 16));
        world.placeRoof(new class_2338(0, 70, 0));
        var player = new class_3222(world, "Wanderer");
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        // Runs 12000 ticks back to back, where a game server paces ticks at 20 per second.
        for (int tick = 0; tick < 12000; tick++) world.method_18765(() -> true);
        player.field_13987.sent.forEach(packet -> System.out.println(((class_2767) packet).method_11894().comp_349()));

        for (int i = 0; i < 18; i++) new DraugrEntity(ModEntities.DRAUGR, world).method_6078(new class_1282(player));
        player.messages.forEach(message -> System.out.println(message.getString()));
        System.out.println("raid in progress: " + RaltaVio.ongoingRaids.get(0).isRaidInProgress());

        ((class_1753) ModItems.FROST_BOW).method_7840(new class_1799(ModItems.FROST_BOW, 1), world, player, 0);
        world.method_27909().forEach(entity -> {
            if (entity instanceof ProjectileDataAccessor arrow) System.out.println("frost bow shot: " + arrow.isFrostBowShot());
        });

        var slots = class_2371.method_10213(3, class_1799.field_8037);
        slots.set(0, new class_1799(ModItems.STALHRIM, 1));
        // Crafts at once, where a game furnace first burns fuel through the cooking time.
        class_2609.craft(world.method_30349(), new class_8786<>(class_2960.method_60655("raltavio", "soul_essence"), new class_1874(new class_1799(ModItems.SOUL_ESSENCE, 1))), slots, 64);
        System.out.println("furnace: input " + slots.get(0).method_7947() + ", soul essence " + slots.get(2).method_7947());

        var gem = new class_1799(ModItems.SUBLIME_SOUL_GEM, 1);
        class_1890.enchant(gem, world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.SPELL_POWER).orElseThrow(), 3);
        System.out.println("sublime soul gem spell power: " + getSpellPowerLevel(world, gem));
    }
}
