// Stand-in for blaze3d's RenderPipeline: its location only.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
