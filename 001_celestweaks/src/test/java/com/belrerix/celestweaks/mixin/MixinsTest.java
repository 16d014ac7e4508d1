/*
 * Checks the mod's mixins by their effects on game and mod classes. Celestial item names take a
 * cycling style derived from the local player's number. The totem of malice gains the charm curio
 * tag. A worn cube blocks instant damage unless that effect is blacklisted. The heart gains one
 * spellstone slot. A blacklisted negative effect gets past the spellstone check. The cube's tick
 * clears non-blacklisted negative effects on a server player only. Items and effects are
 * registered under ids because these outcomes turn on the id. The blacklist and the worn-curio map
 * are static, so each test sets what it relies on.
 */
package com.belrerix.celestweaks.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.aizistral.enigmaticlegacy.handlers.EnigmaticEventHandler;
import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import com.aizistral.enigmaticlegacy.items.EnigmaticItem;
import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;
import com.belrerix.celestweaks.config.CelestweaksConfig;
import com.belrerix.celestweaks.util.celescolor.ExtraUtil;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.common.CuriosHelper;

/** The mixins as Mixin applies them to the game's and the mods' classes, with every toggle on. */
class MixinsTest {
    /**
     * One server player per test instance, used as the wearer and the effect target throughout.
     */
    private final ServerPlayer player = new ServerPlayer(new MinecraftServer(), "Steve");

    /**
     * Splits a namespace:path id, registers the value under it and returns the value so that
     * callers can use it inline.
     */
    private static <T> T registered(IForgeRegistry<T> registry, String id, T value) {
        registry.register(new ResourceLocation(id.split(":")[0], id.split(":")[1]), value);
        return value;
    }

    private static Item item(String id) {
        return registered(ForgeRegistries.ITEMS, id, new Item(new Item.Properties()));
    }

    private static MobEffect effect(String id, boolean beneficial) {
        return registered(ForgeRegistries.MOB_EFFECTS, id, new MobEffect(beneficial));
    }

    @Test
    void celestialItemNamesTakeTheCyclingColourAndOthersKeepTheirs() {
        // The number 7 written to f_19797_ is the same one passed to getCelestialStyle below, so
        // the expected style is computed from the same input.
        player.f_19797_ = 7;
        // Makes this player the client's local player before any name is built.
        Minecraft.m_91087_().f_91074_ = player;
        Component name = new ItemStack(item("celestisynth:solaris")).m_41786_();
        // The text stays the raw id; the style is what changes.
        assertEquals("celestisynth:solaris", name.getString());
        assertEquals(ExtraUtil.getCelestialStyle(Style.EMPTY, 7), name.m_7383_());
        // An item outside the celestisynth namespace keeps Style.EMPTY.
        assertEquals(Style.EMPTY, new ItemStack(item("minecraft:stick")).m_41786_().m_7383_());
    }

    @Test
    void totemOfMaliceGainsTheCharmTag() {
        Item totem = item("enigmaticaddons:totem_of_malice");
        // The totem starts with only belt, and the expected set adds charm to it.
        CuriosHelper.CURIO_TAGS.put(totem, Set.of("belt"));
        assertEquals(Set.of("belt", "charm"), new CuriosHelper().getCurioTags(totem));
        // An item with no entry gets an empty set, with no charm added.
        assertEquals(Set.of(), new CuriosHelper().getCurioTags(item("minecraft:stick")));
    }

    @Test
    void aWornCubeBlocksInstantDamageUnlessItIsBlacklisted() {
        MobEffect harming = effect("minecraft:instant_damage", false);
        // With nothing blacklisted, the worn cube must block the hit completely.
        CelestweaksConfig.SPELLSTONE_BLACKLIST = Set.of();
        SuperpositionHandler.WORN_CURIOS.put(player, Set.of(EnigmaticItems.THE_CUBE));
        harming.m_19461_(null, null, player, 0, 1);
        // Full health of 20 means the effect did nothing.
        assertEquals(20, player.health);

        CelestweaksConfig.SPELLSTONE_BLACKLIST = Set.of("minecraft:instant_damage");
        harming.m_19461_(null, null, player, 0, 1);
        // Once blacklisted, the effect goes through: 20 - 6 = 14.
        assertEquals(14, player.health);

        CelestweaksConfig.SPELLSTONE_BLACKLIST = Set.of();
        SuperpositionHandler.WORN_CURIOS.remove(player);
        harming.m_19461_(null, null, player, 0, 1);
        // Without a worn cube the hit also lands: 14 - 6 = 8.
        assertEquals(8, player.health);
    }

    @Test
    void theHeartGivesOneMoreSpellstoneSlot() {
        // EnigmaticItem's own getAttributeModifiers returns an empty multimap, so any modifier
        // found here comes from the applied mixin.
        Multimap<Attribute, AttributeModifier> modifiers = EnigmaticItems.ENIGMATIC_ITEM.getAttributeModifiers(
                new SlotContext("spellstone", player), UUID.randomUUID(), new ItemStack(EnigmaticItems.ENIGMATIC_ITEM));
        assertEquals(Set.of(new Attribute("spellstone")), modifiers.keySet());
        AttributeModifier modifier = modifiers.values().iterator().next();
        // The modifier adds 1.0 to the spellstone attribute, which gives one extra slot.
        assertEquals(1.0, modifier.amount());
        assertEquals(AttributeModifier.Operation.ADDITION, modifier.operation());
        // An anonymous subclass is a different EnigmaticItem from ENIGMATIC_ITEM, so it gets no
        // added slot.
        EnigmaticItem other = new EnigmaticItem() {};
        assertEquals(Set.of(), other.getAttributeModifiers(new SlotContext("spellstone", player), UUID.randomUUID(),
                new ItemStack(other)).keySet());
    }

    @Test
    void aSpellstoneLetsABlacklistedNegativeEffectKeepItsResult() {
        // Set again here because each test relies on its own value of this shared static; only
        // emerald_splash is blacklisted, and poison is not.
        CelestweaksConfig.SPELLSTONE_BLACKLIST = Set.of("l2complements:emerald_splash");
        SuperpositionHandler.WORN_CURIOS.put(player, Set.of(EnigmaticItems.THE_CUBE));
        MobEffectEvent.Applicable blacklisted = new MobEffectEvent.Applicable(player, new MobEffectInstance(effect("l2complements:emerald_splash", false)));
        MobEffectEvent.Applicable poison = new MobEffectEvent.Applicable(player, new MobEffectInstance(effect("minecraft:poison", false)));
        new EnigmaticEventHandler().onApplyPotion(blacklisted);
        new EnigmaticEventHandler().onApplyPotion(poison);
        // The handler denies negative effects to a cube wearer; the blacklisted effect must keep
        // DEFAULT, the result of an event that was never set.
        assertEquals(Event.Result.DEFAULT, blacklisted.getResult());
        assertEquals(Event.Result.DENY, poison.getResult());
    }

    @Test
    void theCubeRemovesNegativeEffectsOnTheServerSideOnly() {
        CelestweaksConfig.SPELLSTONE_BLACKLIST = Set.of("l2complements:emerald_splash");
        MobEffect poison = effect("minecraft:poison", false);
        MobEffect speed = effect("minecraft:speed", true);
        MobEffect splash = effect("l2complements:emerald_splash", false);
        // Never registered, so it has no id to check against the blacklist.
        MobEffect unregistered = new MobEffect(false);
        // A player in a Level built with no server represents the client side.
        Player client = new Player(new Level(null), "Steve");
        for (LivingEntity entity : List.of(player, client)) {
            for (MobEffect effect : List.of(poison, speed, splash, unregistered)) entity.activeEffects.put(effect, new MobEffectInstance(effect));
            // The cube's tick runs once for each entity, after all four effects have been added to
            // it.
            EnigmaticItems.THE_CUBE.curioTick(new SlotContext("spellstone", entity), new ItemStack(EnigmaticItems.THE_CUBE));
        }
        // On the server player only poison goes: speed is beneficial, splash is blacklisted and
        // the unregistered effect is kept.
        assertEquals(Set.of(speed, splash, unregistered), player.activeEffects.keySet());
        // The client player keeps all four effects.
        assertEquals(4, client.activeEffects.size());
    }
}
