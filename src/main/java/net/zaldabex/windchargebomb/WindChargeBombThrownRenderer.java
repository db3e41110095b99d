/*
 * Renders the thrown bomb. The model is baked once in the constructor from the bomb's layer key.
 * extractRenderState copies the entity's pitch, yaw and tick count into a CustomRenderState, and
 * submit hands that state to the collector together with the model and a render type for the bomb
 * texture. The copied fields are what the model's setupAnim turns into angles.
 */
package net.zaldabex.windchargebomb;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/**
 * Draws the thrown Wind Charge Bomb with its own model.
 */
public class WindChargeBombThrownRenderer extends EntityRenderer<WindChargeBombThrownEntity, CustomRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(WindChargeBombMod.MODID, "textures/entity/wind_charge_bomb.png");

    private final ThrownWindChargeBomb model;

    public WindChargeBombThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new ThrownWindChargeBomb(context.bakeLayer(ThrownWindChargeBomb.LAYER_LOCATION));
    }

    @Override
    public CustomRenderState createRenderState() {
        return new CustomRenderState();
    }

    @Override
    public void extractRenderState(WindChargeBombThrownEntity entity, CustomRenderState state, float partialTick) {
        // super runs first, for the base fields that submit reads.
        super.extractRenderState(entity, state, partialTick);
        state.xRot = entity.getXRot();
        state.yRot = entity.getYRot();
        state.tickCount = entity.tickCount;
    }

    @Override
    public void submit(CustomRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        collector.submitModel(model, state, poseStack, model.renderType(TEXTURE),
                state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
    }
}
