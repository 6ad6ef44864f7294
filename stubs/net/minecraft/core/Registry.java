// Stand-in for Minecraft's Registry: its entries in registration order, each with its id.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public void register(String path, T value) {
        ids.put(value, new ResourceLocation(path));
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
