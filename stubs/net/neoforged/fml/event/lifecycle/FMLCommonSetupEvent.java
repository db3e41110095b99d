// Stand-in.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

/**
 * Runs work immediately, on the calling thread.
 */
public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
