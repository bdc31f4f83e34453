package com.renriria.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replace le positionnement et les labels des slots de l'Ender Chest pour s'aligner
 * sur le fond custom.
 *
 * Ne s'applique qu'aux containers de 90 slots dont le titre contient le marker
 * `\u200B` (zero-width space).
 */
@Mixin(AbstractContainerScreen.class)
public abstract class EnderSlotMixin {

    private static final char MARKER = '\u200B';

    @Shadow protected int inventoryLabelY;

    /**
     * Runs at the end of init. Setting absolute y values is idempotent, so repeated init calls
     * give the same layout.
     */
    @Inject(method = "init", at = @At("RETURN"))
    private void renriria$reposition(CallbackInfo ci) {
        AbstractContainerScreen<?> self = (AbstractContainerScreen<?>)(Object)this;
        if (self.getTitle().getString().indexOf(MARKER) < 0) return;

        AbstractContainerMenu menu = self.getMenu();
        // Only a 90-slot menu is repositioned; any other size with the marker keeps vanilla slot
        // positions.
        if (menu.slots.size() != 90) return;

        // Slots 0..26 keep their y. Rows are 18 px apart: slot 36 lands at 87 + 18 = 105, slot 63
        // at 154 + 18 = 172.
        for (int i = 27; i < menu.slots.size(); i++) {
            Slot slot = menu.slots.get(i);
            int newY;
            if (i < 54) {
                // Slots 27..53 : trois rangées sous le banner
                newY = 87 + (i - 27) / 9 * 18;
            } else if (i < 81) {
                // Slots 54..80 : inventaire principal du joueur
                newY = 154 + (i - 54) / 9 * 18;
            } else {
                // Hotbar : position fixe
                newY = 212;
            }
            ((SlotAccessor)slot).renriria$setY(newY);
        }
        // Matches the y of the "Inventory" label drawn in extractLabels.
        this.inventoryLabelY = 141;
    }

    /** Remplace les textes du container par les trois labels custom
     *  ("Ender Chest", "Ender Chest Shared", "Inventory") et annule le rendu vanilla.
     */
    @Inject(method = "extractLabels", at = @At("HEAD"), cancellable = true)
    private void renriria$labels(GuiGraphicsExtractor context, int mouseX, int mouseY, CallbackInfo ci) {
        AbstractContainerScreen<?> self = (AbstractContainerScreen<?>)(Object)this;
        // Labels are replaced whenever the marker is present, with no 90-slot check.
        if (self.getTitle().getString().indexOf(MARKER) < 0) return;

        Font font = Minecraft.getInstance().font;
        int color = 0xFF404040;

        // 1. Label du haut : "Ender Chest"
        context.text(font, Component.literal("Ender Chest"), 8, 6, color, false);

        // 2. Label du milieu : "Ender Chest Shared" à x=8, y=75
        context.text(font, Component.literal("Ender Chest Shared"), 8, 75, color, false);

        // 3. Label "Inventory" en bas
        context.text(font, Component.literal("Inventory"), 8, 141, color, false);

        // Cancelling skips the vanilla labels, so only the three custom ones are drawn.
        ci.cancel();
    }
}
