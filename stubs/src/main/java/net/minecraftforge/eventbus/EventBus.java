// Stand-in for Forge 36: dispatches events to @SubscribeEvent methods of registered classes (static) and objects.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericType) {
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final Class<?> baseType;

	public EventBus() {
		this(Event.class);
	}

	/** Stand-in: a bus that takes only listeners of events of the base type, as Forge 36's mod bus takes only IModBusEvent. */
	public EventBus(Class<?> baseType) {
		this.baseType = baseType;
	}

	private void checkBaseType(Object listener, Class<?> eventType) {
		if (!baseType.isAssignableFrom(eventType))
			throw new IllegalArgumentException("Method " + listener + " has @SubscribeEvent annotation, but takes an argument that is not a subtype of the base type "
					+ baseType + ": " + eventType);
	}

	@Override
	public void register(Object target) {
		// Registering the same target again adds its methods again, so each runs twice per post;
		// Forge ignores a repeat registration.
		boolean statics = target instanceof Class;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1)
					continue;
				checkBaseType(m, m.getParameterTypes()[0]);
				m.setAccessible(true);
				Type generic = null;
				if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
					Type arg = p.getActualTypeArguments()[0];
					generic = arg instanceof ParameterizedType pa ? pa.getRawType() : arg instanceof Class ? arg : null;
				}
				listeners.add(new Listener(target, statics ? null : target, m, m.getParameterTypes()[0], generic));
			}
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// Priority and receiveCancelled are ignored; listeners run in the order they were added,
		// where Forge sorts them by priority.
		checkBaseType(consumer, eventType);
		try {
			listeners.add(new Listener(consumer, consumer, Consumer.class.getMethod("accept", Object.class), eventType, null));
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void unregister(Object object) {
		listeners.removeIf(l -> l.owner == object);
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			// Stops at the first cancellation, so no later listener sees a cancelled event, even
			// one Forge would call with receiveCancelled.
			if (event.isCanceled())
				break;
			if (!l.eventType.isInstance(event) || l.genericType != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.genericType))
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r)
					throw r;
				if (e.getCause() instanceof Error r)
					throw r;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	/** Stand-in: drops every listener, for a fresh start in the same JVM. */
	public void standInReset() {
		listeners.clear();
	}
}
