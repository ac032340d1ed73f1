// Stand-in for Forge 36: a channel of registered messages; each send passes the message through a PacketBuffer
// to its handler on the other side (server: the paired server player is the sender; client: no sender).
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.Host;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		@SuppressWarnings("unchecked")
		void deliver(Object message, ServerPlayerEntity sender) {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept((M) message, buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		messages.get(message.getClass()).deliver(message, Host.current().serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Host host = Host.current();
		if (host.clientPlayer != null && target.target == host.serverPlayer)
			messages.get(message.getClass()).deliver(message, null);
	}
}
