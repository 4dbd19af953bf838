// Stand-in: Fabric Loader. The game directory is the working one, or the system property gameDir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return Path.of(System.getProperty("gameDir", "")).toAbsolutePath().resolve("config"); }
}
