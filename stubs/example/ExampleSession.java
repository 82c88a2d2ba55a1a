// Stand-in for the game's side of one short session, run under the stand-in Fabric Loader agent.
package example;

import java.lang.reflect.Method;

import net.raltavio.RaltaVio;
import net.raltavio.enchantment.ModEnchantments;
import net.raltavio.enchantment.ModSoulGemEnchantmentHelper;
import net.raltavio.entity.ModEntities;
import net.raltavio.entity.custom.DraugrEntity;
import net.raltavio.item.ModItems;
import net.raltavio.sound.StructureAmbienceHandler;
import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.*;

public final class ExampleSession {
    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218(7L);
        class_3195 crypt = new class_3195();
        class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41246), StructureAmbienceHandler.DRAUGR_CRYPT.method_29177(), crypt);
        world.method_27056().place(crypt, new class_2338(-16, 40, -16), new class_2338(16, 80, 16));
        world.placeRoof(new class_2338(0, 70, 0));
        class_3222 player = new class_3222(world, "Wanderer");
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        for (int tick = 0; tick < 12000; tick++) world.method_18765(() -> true);
        for (Object packet : player.field_13987.sent) {
            class_2767 p = (class_2767) packet;
            System.out.printf("sound %s volume %.2f pitch %.2f at x %.1f z %.1f%n", p.method_11894().comp_349().id(),
                    p.method_11891(), p.method_11892(), p.method_11890(), p.method_11893());
        }

        for (int i = 0; i < 18; i++) {
            DraugrEntity draugr = new DraugrEntity(ModEntities.DRAUGR, world);
            world.method_8649(draugr);
            draugr.method_6078(new class_1282(player));
        }
        player.messages.forEach(m -> System.out.println("message: " + m.getString()));
        RaltaVio.ongoingRaids.forEach(raid -> System.out.println("raid against the player: " + raid.getTargetPlayerUuid().equals(player.method_5667())
                + ", in progress " + raid.isRaidInProgress()));

        Method shoot = class_1753.class.getDeclaredMethod("method_57344", class_1937.class, class_1309.class, class_1799.class, class_1799.class, boolean.class);
        shoot.setAccessible(true);
        Object arrow = shoot.invoke(ModItems.FROST_BOW, world, player, new class_1799(ModItems.FROST_BOW, 1), class_1799.field_8037, false);
        System.out.println("frost bow arrow flagged: " + ((ProjectileDataAccessor) arrow).isFrostBowShot());

        class_2371<class_1799> slots = class_2371.method_10213(3, class_1799.field_8037);
        slots.set(0, new class_1799(new class_1792(new class_1792.class_1793()), 1));
        Method craft = class_2609.class.getDeclaredMethod("method_11203", class_5455.class, class_8786.class, class_2371.class, int.class);
        craft.setAccessible(true);
        Object crafted = craft.invoke(null, world.method_30349(), new class_8786<>(class_2960.method_60655("raltavio", "soul_essence"),
                new class_1874(new class_1799(ModItems.SOUL_ESSENCE, 1))), slots, 64);
        System.out.println("soul essence smelt: " + crafted + ", input left " + slots.get(0).method_7947() + ", essence out " + slots.get(2).method_7947());

        class_1799 gem = new class_1799(ModItems.SUBLIME_SOUL_GEM, 1);
        class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
        class_1890.enchant(gem, enchantments.method_40264(ModEnchantments.SPELL_POWER).orElseThrow(), 3);
        class_1890.enchant(gem, enchantments.method_40264(ModEnchantments.QUICK_CAST).orElseThrow(), 2);
        class_1890.enchant(gem, enchantments.method_40264(class_1893.field_9119).orElseThrow(), 1);
        System.out.println("sublime soul gem: spell power " + ModSoulGemEnchantmentHelper.getSpellPowerLevel(world, gem)
                + ", quick cast " + ModSoulGemEnchantmentHelper.getQuickCastLevel(world, gem)
                + ", spell multishot " + ModSoulGemEnchantmentHelper.getSpellMultishotLevel(world, gem)
                + ", unbreaking " + ModSoulGemEnchantmentHelper.getUnbreakingLevel(world, gem));
    }
}
