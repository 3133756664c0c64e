// Host stand-in: starts the mod as Forge would and generates a chunk, in the game directory.
package host;

import com.weltelio.ultraterraforged.world.worldgen.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.fml.common.Mod;

public class Example {
    static boolean queued, fastLookups;

    /** A river under ice, its bed leaving the east column to its fall. */
    static final ChunkGenerator GENERATOR = new ChunkGenerator() {
        public CompletableFuture<ChunkAccess> m_213974_(Executor executor, RandomState state, ChunkAccess chunk) {
            GeneratorContext ctx = ((UTFRandomState) state).generatorContext();
            queued = ctx != null && ctx.cache.isQueued(0, 0);
            fastLookups = WorldGenFlags.fastLookups();
            for (BlockPos pos : blocks(21)) {
                int y = pos.m_123342_();
                // Writes a fixed layout where the game's generator computes terrain from noise:
                // stone below y 10, stone up to y 19 except the x 15 column, which is water, then
                // a full water layer at y 20 and ice at y 21.
                chunk.m_6978_(pos, (y < 10 || y < 20 && pos.m_123341_() < 15 ? Blocks.f_50069_ : y < 21 ? Blocks.f_49990_ : Blocks.f_50126_).m_49966_(), false);
            }
            return CompletableFuture.completedFuture(chunk);
        }
    };

    static List<BlockPos> blocks(int top) {
        List<BlockPos> all = new ArrayList<>();
        for (int i = 0; i < 256 * (top + 1); i++) all.add(new BlockPos(i & 15, i >> 8, i >> 4 & 15));
        return all;
    }

    /** Chunk (0, 0), fifth in the area, among empty chunks. */
    public static List<Object> generate(List<ChunkAccess> area) {
        for (int i = 0; i < 9; i++) area.add(new ChunkAccess(new ChunkPos(i / 3 - 1, i % 3 - 1), 0, 32));
        ServerLevel level = new ServerLevel(new ServerChunkCache(new NoiseGeneratorSettings(), 42));
        GeneratorContext ctx = ((UTFRandomState) level.m_7726_().m_214994_()).generatorContext();
        ChunkStatus.m_289181_(null, Runnable::run, level, GENERATOR, null, null, null, area, area.get(4));
        boolean fastLookupsAfter = WorldGenFlags.fastLookups();
        ChunkStatus.m_279978_(null, level, GENERATOR, area, area.get(4));
        return List.of(ctx != null ? ctx.preset.rivers().raisedWater : "no context", queued, fastLookups, fastLookupsAfter, ctx != null && ctx.cache.isQueued(0, 0));
    }

    public static void main(String[] args) throws Exception {
        Class<?> mod = Class.forName("com.weltelio.ultraterraforged.forge.UltraTerraForgedForge");
        mod.getDeclaredConstructor().newInstance();
        System.out.println("mod: " + mod.getAnnotation(Mod.class).value());
        List<ChunkAccess> area = new ArrayList<>();
        System.out.printf("raisedWater: %s%nqueued while filled: %s; fast lookups then: %s, after: %s%nstill queued: %s%n", generate(area).toArray());
        List<BlockPos> froze = blocks(20).stream().filter(pos -> area.get(4).m_8055_(pos).m_60713_(Blocks.f_50126_)).toList();
        System.out.println("froze under the river's ice: " + froze.size() + ", e.g. " + froze.subList(0, Math.min(3, froze.size())));
    }
}
