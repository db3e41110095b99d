// Stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;

public abstract class EntityModel<S extends net.minecraft.client.renderer.entity.state.EntityRenderState> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }
    public ModelPart root() { return root; }
    public RenderType renderType(net.minecraft.resources.Identifier texture) { return new RenderType(texture); }
    /**
     * Does nothing here, while Minecraft's version first resets every part's pose.
     */
    public void setupAnim(S state) {}
}
