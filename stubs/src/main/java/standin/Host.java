// The stand-in host's own driver API: starts the mod on a client (with its integrated server) or a dedicated server
// in a chosen game folder, and plays the game's part for the example and the tests.
package standin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.lwjgl.glfw.GLFW;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

public class Host {
	private static Host current;
	public final Dist dist;
	/** The constructed @Mod object. */
	public final Object mod;
	public final MinecraftServer server;
	public final ServerWorld world;
	/** The client's world; null on a dedicated server. */
	public final ClientWorld clientWorld;
	public ServerPlayerEntity serverPlayer;
	public ClientPlayerEntity clientPlayer;

	private Host(Dist dist, Path gameDir) {
		current = this;
		this.dist = dist;
		((EventBus) MinecraftForge.EVENT_BUS).standInReset();
		ClientRegistry.keyBindings.clear();
		Minecraft.standInReset();
		FMLEnvironment.dist = dist;
		try {
			FMLPaths.loadAbsolutePaths(Files.createDirectories(gameDir));
			mod = Loader.load();
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
		server = new MinecraftServer();
		server.dedicated = dist == Dist.DEDICATED_SERVER;
		world = server.func_241755_D_();
		clientWorld = dist == Dist.CLIENT ? new ClientWorld() : null;
		Minecraft.func_71410_x().field_71441_e = clientWorld;
	}

	/** A client with its integrated server. */
	public static Host client(Path gameDir) {
		return new Host(Dist.CLIENT, gameDir);
	}

	public static Host dedicatedServer(Path gameDir) {
		return new Host(Dist.DEDICATED_SERVER, gameDir);
	}

	public static Host current() {
		return current;
	}

	/** A player in the server world; on a client also the client's own player at the same place. */
	public ServerPlayerEntity addPlayer(double x, double y, double z) {
		serverPlayer = new ServerPlayerEntity(server, world);
		serverPlayer.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(serverPlayer);
		if (clientWorld != null) {
			clientPlayer = new ClientPlayerEntity(Minecraft.func_71410_x(), clientWorld);
			clientPlayer.func_70012_b(x, y, z, 0, 0);
			clientWorld.func_217376_c(clientPlayer);
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
		}
		return serverPlayer;
	}

	/** The player's respawn: a new server player (and client player) where the old one was, Clone (was death), then the respawn event. */
	public ServerPlayerEntity respawn() {
		ServerPlayerEntity old = serverPlayer;
		old.func_70106_y();
		addPlayer(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(serverPlayer, old, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(serverPlayer));
		return serverPlayer;
	}

	/** A new login: the player is saved with its capabilities, loaded into a new player object, then the login event. */
	public ServerPlayerEntity logInAgain() {
		ServerPlayerEntity old = serverPlayer;
		CompoundNBT saved = old.func_189511_e(new CompoundNBT());
		old.func_70106_y();
		addPlayer(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_()).func_70020_e(saved);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		return serverPlayer;
	}

	public void setBlock(BlockPos pos, BlockState state) {
		world.func_180501_a(pos, state, 3);
		if (clientWorld != null)
			clientWorld.func_180501_a(pos, state, 3);
	}

	/** Runs n server ticks. */
	public void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tickServer();
	}

	/** The client's keyboard: a press of the binding's key. */
	public void pressKey(KeyBinding key) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, GLFW.GLFW_PRESS, 0));
	}

	/** Right-click in the air; when that starts using the item (eating, drawing), the server ticks until the use ends. */
	public ActionResult<ItemStack> useItem(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return new ActionResult<>(ActionResultType.PASS, stack);
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
		if (result.func_188398_b() != stack)
			player.func_184611_a(hand, result.func_188398_b());
		for (int i = stack.func_77973_b().func_77626_a(stack); i >= 0 && player.func_184587_cr(); i--)
			server.tickServer();
		return result;
	}

	/** Right-click on the top face of a block. */
	public ActionResultType useItemOnBlock(PlayerEntity player, Hand hand, BlockPos pos) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return ActionResultType.PASS;
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, new BlockRayTraceResult(hit, Direction.UP, pos, false)));
	}

	/**
	 * Crafting through the item's shapeless recipe: one of each ingredient is taken from the player's inventory, the result put
	 * into it and its crafted hook run, as taking it from a crafting result slot runs it. Empty when there is no recipe or an
	 * ingredient is missing (nothing taken then).
	 */
	public ItemStack craft(PlayerEntity player, Item item) throws Exception {
		JsonObject recipe = recipe(item);
		if (recipe == null)
			return ItemStack.field_190927_a;
		List<ItemStack> slots = player.field_71071_by.field_70462_a;
		List<ItemStack> taken = new ArrayList<>();
		for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
			ResourceLocation id = new ResourceLocation(ingredient.getAsJsonObject().get("item").getAsString());
			ItemStack found = slots.stream().filter(s -> !s.func_190926_b() && id.equals(s.func_77973_b().getRegistryName())).findFirst().orElse(null);
			if (found == null) {
				taken.forEach(s -> s.func_190918_g(-1));
				return ItemStack.field_190927_a;
			}
			found.func_190918_g(1);
			taken.add(found);
		}
		JsonObject result = recipe.getAsJsonObject("result");
		ItemStack stack = new ItemStack(item, result.has("count") ? result.get("count").getAsInt() : 1);
		for (int i = 0; i < slots.size(); i++)
			if (slots.get(i).func_190926_b()) {
				slots.set(i, stack);
				break;
			}
		item.func_77622_d(stack, player.field_70170_p, player);
		return stack;
	}

	/** The shapeless recipe giving the item among the data/<namespace>/recipes/*.json beside the mod's mods.toml; null if none. */
	private static JsonObject recipe(Item item) throws Exception {
		ClassLoader loader = Host.class.getClassLoader();
		for (String path : Loader.files(loader.getResource("META-INF/mods.toml")).filter(p -> p.matches("data/[^/]+/recipes/[^/]+\\.json")).toList()) {
			JsonObject recipe;
			try (InputStreamReader in = new InputStreamReader(loader.getResourceAsStream(path), StandardCharsets.UTF_8)) {
				recipe = JsonParser.parseReader(in).getAsJsonObject();
			}
			if (recipe.get("type").getAsString().equals("minecraft:crafting_shapeless")
					&& item.getRegistryName().equals(new ResourceLocation(recipe.getAsJsonObject("result").get("item").getAsString())))
				return recipe;
		}
		return null;
	}

	/** As the summon command: made, placed, its spawn hook run (mobs), then added to the server world. */
	public <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		T entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		if (entity instanceof MobEntity mob)
			mob.func_213386_a(world, world.func_175649_E(new BlockPos(x, y, z)), SpawnReason.COMMAND, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	/** A player's right-click on an entity. */
	public ActionResultType interact(PlayerEntity player, Entity entity, Hand hand) {
		return entity.func_184230_a(player, hand);
	}

	/** Opens the container type's screen on the client, as the client player, with the block position as opening data. */
	public Screen openScreen(ContainerType<?> type, BlockPos pos) {
		PacketBuffer data = new PacketBuffer().func_179255_a(pos);
		return ScreenManager.openStandIn(type, type.create(1, clientPlayer.field_71071_by, data), clientPlayer.field_71071_by,
				new StringTextComponent(String.valueOf(type.getRegistryName())));
	}

	/** Presses the index-th button of the open screen. */
	public void clickButton(int index) {
		((Button) Minecraft.func_71410_x().field_71462_r.field_230710_m_.get(index)).func_230930_b_();
	}

	/** A key press on the open screen. */
	public void screenKey(int keyCode) {
		Minecraft.func_71410_x().field_71462_r.func_231046_a_(keyCode, 0, 0);
	}

	/** A client render pass of the entity; the number of vertices drawn. */
	public int render(Entity entity) {
		return Minecraft.func_71410_x().func_175598_ae().renderStandIn(entity, 0);
	}
}
