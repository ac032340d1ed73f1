/*
 * Starts the mod in client and dedicated-server hosts over a temporary directory and checks
 * registration and the two config files. Registration is checked by looking up items, entity types
 * and containers in the Forge registries and by the static fields the mod fills. Each config test
 * writes its own content over the generated file and starts a new host, expecting the content
 * kept, so a config is written only when absent.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.mcreator.abilitypowers.entity.PuppetMobEntity;
import net.mcreator.abilitypowers.item.GumItem;
import net.mcreator.abilitypowers.particle.SwarmParticle;
import net.mcreator.abilitypowers.potion.FakePotion;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** Loading, the default config, the dedicated-server config. */
class StartTest {
	@TempDir
	Path dir;

	@Test
	void loadsAndRegistersEveryElement() {
		Host host = Host.client(dir);
		AbilityPowersMod mod = (AbilityPowersMod) host.mod;
		// More than 30 elements are required, a lower bound rather than an exact count.
		assertTrue(mod.elements.getElements().size() > 30);
		assertSame(GumItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("ability_powers:gum")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ability_powers:puppet_mob")));
		assertNotNull(FakePotion.potion);
		assertNotNull(SwarmParticle.particle);
		assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("ability_powers:book_guide_gui")));
		host.addPlayer(0, 64, 0);
		PuppetMobEntity.CustomEntity puppet = host.summon((net.minecraft.entity.EntityType<PuppetMobEntity.CustomEntity>) PuppetMobEntity.entity, 0, 64, 0);
		// The summoned puppet's base value for this attribute must be 0.32, compared within 1e-9
		// since it is a double.
		assertEquals(0.32, puppet.func_110148_a(Attributes.field_233821_d_).func_111125_b(), 1e-9);
	}

	@Test
	void commonSetupWritesTheDefaultConfigOnce() throws Exception {
		Host.client(dir);
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		JsonObject json = new Gson().fromJson(Files.readString(cfg), JsonObject.class);
		assertTrue(json.get("Haven_Can_Earn_Vanilla").getAsBoolean());
		// Overwriting the file and starting a second host checks that setup leaves an existing
		// config untouched.
		Files.writeString(cfg, "{\"mine\":1}");
		Host.client(dir);
		assertEquals("{\"mine\":1}", Files.readString(cfg));
	}

	@Test
	void startWritesTheServerConfigOnlyOnADedicatedServer() throws Exception {
		Host.client(dir);
		// A client start must not write AbilityPowers_cfg.json into the directory root; only a
		// dedicated server writes it, and again only when the file is absent.
		assertFalse(Files.exists(dir.resolve("AbilityPowers_cfg.json")));
		Host.dedicatedServer(dir);
		assertTrue(Files.exists(dir.resolve("AbilityPowers_cfg.json")));
		Files.writeString(dir.resolve("AbilityPowers_cfg.json"), "{\"mine\":1}");
		Host.dedicatedServer(dir);
		assertEquals("{\"mine\":1}", Files.readString(dir.resolve("AbilityPowers_cfg.json")));
	}
}
