package top.theillusivec4.curios.common;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;

/** Stand-in for Curios' CuriosHelper: the curio slot tags of items, and slot count modifiers. */
public class CuriosHelper {
    /** The slots (such as "charm" or "ring") that each item may be worn in. */
    public static final Map<Item, Set<String>> CURIO_TAGS = new HashMap<>();

    public Set<String> getCurioTags(Item item) {
        return CURIO_TAGS.getOrDefault(item, Set.of());
    }

    /** Adds a modifier of the number of slots of one slot type. */
    public void addSlotModifier(Multimap<Attribute, AttributeModifier> map, String identifier, UUID uuid, double amount,
            AttributeModifier.Operation operation) {
        map.put(new Attribute(identifier), new AttributeModifier(uuid, identifier, amount, operation));
    }
}
