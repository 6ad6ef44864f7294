// Stand-in for Minecraft's ResourceLocation: an id's path.
package net.minecraft.resources;

public record ResourceLocation(String path) {
    public String m_135815_() {
        return path;
    }
}
