// Stand-in for Minecraft's VoxelShape: one box, equal by its bounds.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
