// Stand-in: Minecraft 1.21.1 ClientWorld.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_638 {
    private final Set<List<Integer>> loadedChunks = new HashSet<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public void loadChunk(int chunkX, int chunkZ) { loadedChunks.add(List.of(chunkX, chunkZ)); }

    public void setBlockEntity(class_2338 pos, class_2586 blockEntity) { blockEntities.put(pos, blockEntity); }

    public boolean method_8393(int chunkX, int chunkZ) { return loadedChunks.contains(List.of(chunkX, chunkZ)); }

    /**
     * Gives the entity even in an unloaded chunk; the game gives null there.
     */
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && e.method_5829().method_994(box) && predicate.test(e)).toList();
    }
}
