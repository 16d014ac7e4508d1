package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has. */
public class AdvancementProgress {
    private final Advancement advancement;
    private final Set<String> granted = new HashSet<>();

    public AdvancementProgress(Advancement advancement) {
        this.advancement = advancement;
    }

    /** isDone */
    public boolean m_8193_() {
        // Done only when every criterion is granted, whereas Minecraft needs one criterion from
        // each requirement group.
        return granted.containsAll(advancement.criteria());
    }

    /** getRemainingCriteria */
    public Iterable<String> m_8219_() {
        List<String> remaining = new ArrayList<>(advancement.criteria());
        remaining.removeAll(granted);
        return remaining;
    }

    public boolean grantProgress(String criterion) {
        return advancement.criteria().contains(criterion) && granted.add(criterion);
    }
}
