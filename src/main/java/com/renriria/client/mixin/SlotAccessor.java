package com.renriria.client.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor pour modifier le `y` d'un slot à runtime (le champ vanilla est final).
 */
@Mixin(Slot.class)
public interface SlotAccessor {
    @Accessor("y")
    @Mutable
    void renriria$setY(int y);
}
