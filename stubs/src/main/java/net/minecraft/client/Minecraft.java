// Stand-in for Minecraft 1.16.5: the client singleton with its player, world, screen, keyboard, font, textures and entity renderers.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
	private static Minecraft field_71432_P = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager field_71446_o = new TextureManager();
	private final EntityRendererManager field_175616_W = new EntityRendererManager(field_71446_o);

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	/** Stand-in: a fresh client (no player, world or screen). */
	public static void standInReset() {
		field_71432_P = new Minecraft();
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public EntityRendererManager func_175598_ae() {
		return field_175616_W;
	}

	/** Opens a screen (null closes the current one) in the stand-in's fixed 427x240 window. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
