// Stand-in for Minecraft 1.16.5: health, attributes, active effects, held and used items, damage and death.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final ItemStack[] handInventory = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private float health;
	protected boolean field_70729_aU;
	public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
	private int arrowCount;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233837_b_(type)
				? GlobalEntityTypeAttributes.func_233835_a_(type) : func_233639_cI_().func_233813_a_());
		health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233815_a_(Attributes.field_233818_a_, 20).func_233815_a_(Attributes.field_233820_c_, 0)
				.func_233815_a_(Attributes.field_233821_d_, 0.7).func_233815_a_(Attributes.field_233826_i_, 0).func_233815_a_(Attributes.field_233827_j_, 0);
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Every accepted hit lands here; after a hit Minecraft gives about 20 ticks of hurt
		// cooldown, and during the first 10 of them it deals only what exceeds the previous hit.
		if (field_70170_p.func_201670_d() || health <= 0)
			return false;
		if (!source.func_76363_c()) {
			double armor = func_233637_b_(Attributes.field_233826_i_), toughness = 2 + func_233637_b_(Attributes.field_233827_j_) / 4;
			amount *= 1 - Math.max(armor * 0.2, Math.min(armor - amount / toughness, 20)) / 25;
		}
		EffectInstance resistance = func_70660_b(Effects.field_76429_m);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.func_76458_c() + 1) * 5) / 25F, 0);
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource cause) {
		if (field_70128_L || field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		field_70729_aU = true;
		if (!field_70170_p.func_201670_d())
			func_213333_a(cause, 0, true);
		// Non-players are removed at once here, while Minecraft keeps a dead mob for its 20-tick
		// death animation before removing it.
		if (!(this instanceof PlayerEntity))
			func_70106_y();
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		for (EffectInstance effect : activePotionsMap.values().toArray(new EffectInstance[0])) {
			Effect potion = effect.func_188419_a();
			if (activePotionsMap.get(potion) == effect && !effect.func_76455_a(this, () -> {
			}) && activePotionsMap.remove(potion, effect))
				potion.func_111187_a(this, attributes, effect.func_76458_c());
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (activeHand != null) {
			// Use goes on even if the hand no longer holds the stack in use; Minecraft resets the
			// active hand when they differ.
			field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
			if (activeHand != null && --field_184628_bn == 0 && !field_70170_p.func_201670_d()) {
				func_184611_a(activeHand, field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this));
				func_184602_cy();
			}
		}
		func_70636_d();
	}

	public void func_70636_d() {
	}

	public boolean func_195064_c(EffectInstance effect) {
		Effect potion = effect.func_188419_a();
		EffectInstance current = activePotionsMap.get(potion);
		// No applicability check here, unlike Minecraft, where for example undead mobs refuse
		// regeneration and poison.
		if (current == null)
			activePotionsMap.put(potion, current = effect);
		else if (current.func_199308_a(effect))
			potion.func_111187_a(this, attributes, current.func_76458_c());
		else
			return false;
		if (!field_70170_p.func_201670_d())
			potion.func_111185_a(this, attributes, current.func_76458_c());
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return activePotionsMap.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotionsMap.get(effect);
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance old = activePotionsMap.remove(effect);
		if (old != null)
			effect.func_111187_a(this, attributes, old.func_76458_c());
		return old != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	public ItemStack func_184586_b(Hand hand) {
		return handInventory[hand.ordinal()];
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		handInventory[hand.ordinal()] = stack;
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public void func_184598_c(Hand hand) {
		if (func_184586_b(hand).func_190926_b())
			return;
		field_184627_bm = func_184586_b(hand);
		field_184628_bn = field_184627_bm.func_77973_b().func_77626_a(field_184627_bm);
		activeHand = hand;
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public void func_184597_cx() {
		// The item's stopped-using hook is never called here, so releasing a drawn bow fires
		// nothing as it would in Minecraft.
		func_184602_cy();
	}

	public void func_184602_cy() {
		activeHand = null;
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public void func_213334_d(Hand hand) {
		field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	@Override
	public void func_181013_g(float yaw) {
		field_70761_aq = yaw;
	}

	@Override
	public void func_70034_d(float yaw) {
		field_70759_as = yaw;
	}
}
