// Stand-in for Minecraft's PoseStack: a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    public final java.util.ArrayDeque<Matrix4f> poses = new java.util.ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
    public void popPose() { poses.pop(); }
    public Matrix4f last() { return poses.peek(); }
}
