// Stand-in.
package net.minecraft.world.phys;

public class Vec3 implements net.minecraft.core.Position {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atCenterOf(net.minecraft.core.BlockPos pos) { return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5); }
    public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    public Vec3 subtract(Vec3 v) { return add(v.scale(-1)); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public Vec3 normalize() { return length() < 1.0E-4 ? ZERO : scale(1 / length()); }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
    public double distanceToSqr(Vec3 v) { return Math.pow(subtract(v).length(), 2); }
    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
}
