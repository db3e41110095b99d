/*
 * Builds and animates the bomb's one-part model. createBodyLayer describes a 4-unit cube named
 * "bomb", centred on the origin, on a 16 by 16 texture, and the constructor fetches that part by
 * the same name from the baked root. setupAnim turns the part by the render state's pitch and yaw,
 * which are given in degrees, and spins it about z by 0.5 radians per tick.
 */
package net.zaldabex.windchargebomb;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.Identifier;

/**
 * Model of the thrown Wind Charge Bomb: a small cube that turns with the entity and spins.
 */
public class ThrownWindChargeBomb extends EntityModel<CustomRenderState> {
    /**
     * The renderer bakes the model from this key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath(WindChargeBombMod.MODID, "wind_charge_bomb"), "main");

    private final ModelPart bomb;

    public ThrownWindChargeBomb(ModelPart root) {
        super(root);
        this.bomb = root.getChild("bomb");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("bomb",
                CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                PartPose.ZERO);
        return LayerDefinition.create(mesh, 16, 16);
    }

    @Override
    public void setupAnim(CustomRenderState state) {
        bomb.xRot = (float) Math.toRadians(state.xRot);
        bomb.yRot = (float) Math.toRadians(state.yRot);
        bomb.zRot = state.tickCount * 0.5F;
    }
}
