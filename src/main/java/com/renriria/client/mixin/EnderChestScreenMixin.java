package com.renriria.client.mixin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Remplace le fond du Ender Chest vanilla : draw un PNG 176x237 custom par-dessus
 * le fond vanilla.
 *
 * On détecte l'activation via le titre du screen qui contient un marker invisible
 * (\u200B ZERO WIDTH SPACE). Si le marker est absent, on laisse le fond vanilla.
 *
 * Le PNG vit dans les ressources locales du mod.
 *
 * Positionnement : le fond est centré horizontalement, et verticalement avec la
 * hauteur vanilla (222) et non celle du PNG (237).
 */
@Mixin(ContainerScreen.class)
public abstract class EnderChestScreenMixin {

    private static final Identifier ENDER_BG = Identifier.fromNamespaceAndPath(
            "renriria_client", "textures/gui/ender_bg.png");

    private static final char MARKER = '\u200B';
    private static final int BG_W = 176;
    private static final int BG_H = 237;       // hauteur réelle du PNG
    private static final int VANILLA_H = 222;  // vanilla genericContainer

    /**
     * Injected at TAIL so the PNG is drawn after the vanilla background and covers it.
     */
    @Inject(method = "extractBackground", at = @At("TAIL"))
    private void renriria$customBackground(GuiGraphicsExtractor context, int mouseX, int mouseY,
                                              float delta, CallbackInfo ci) {
        AbstractContainerScreen<?> self = (AbstractContainerScreen<?>)(Object)this;
        // Without the zero-width marker in the title, the screen keeps its vanilla background.
        if (self.getTitle().getString().indexOf(MARKER) < 0) return;

        // Centered horizontally: a width of 480 gives x = 152. The y origin uses 222, not 237, so
        // the PNG reaches 15 px below the vanilla frame.
        int x = (self.width - BG_W) / 2;
        // Même origine verticale que le fond vanilla
        int y = (self.height - VANILLA_H) / 2;

        // Source region and texture size are both 176x237, so the whole PNG is drawn one-to-one,
        // unscaled.
        context.blit(RenderPipelines.GUI_TEXTURED, ENDER_BG, x, y, 0, 0, BG_W, BG_H, BG_W, BG_H);
    }
}
