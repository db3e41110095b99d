package net.zaldabex.windchargebomb;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * Custom entity render state for the Wind Charge Bomb.
 * Stores rotation data and tick count for rendering.
 */
public class CustomRenderState extends EntityRenderState {
    /**
     * Plain public fields that are filled in before each draw.
     */
    public float xRot;
    public float yRot;
    public int tickCount;
}
