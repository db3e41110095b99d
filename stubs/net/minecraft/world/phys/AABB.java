// Stand-in.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double d) { return new AABB(min.add(new Vec3(-d, -d, -d)), max.add(new Vec3(d, d, d))); }
    public boolean intersects(AABB o) {
        return min.x < o.max.x && max.x > o.min.x && min.y < o.max.y && max.y > o.min.y && min.z < o.max.z && max.z > o.min.z;
    }
}
