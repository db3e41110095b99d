// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.rendertype.RenderType;

// Draws nothing: it records what was submitted.
public class SubmitNodeCollector {
    public record Submitted(EntityModel<?> model, RenderType renderType) {}

    public final java.util.List<Submitted> submitted = new java.util.ArrayList<>();

    /**
     * Pose, light, overlay, outline and crumbling arguments are ignored here.
     */
    public <S> void submitModel(EntityModel<? super S> model, S state, com.mojang.blaze3d.vertex.PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor, Object crumblingOverlay) {
        model.setupAnim(state);
        submitted.add(new Submitted(model, renderType));
    }
}
