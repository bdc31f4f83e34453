// Stand-in for Fabric Loader, also Mixin's service: applies the mixins, calls the client entrypoints, starts the game.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;

	private record Key(String name) implements IPropertyKey {}

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		JsonObject mod = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json")), JsonObject.class);
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		ClassLoader loader = new ClassLoader() {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (findLoadedClass(name) != null || !name.matches("(net\\.minecraft|com\\.renriria)\\..*")) return super.loadClass(name, resolve);
				try {
					byte[] bytes = transformer.transformClassBytes(name, name, getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes());
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		// Client entrypoints listed in fabric.mod.json run here in a plain loop before the game's
		// main method is called, whereas Fabric Loader invokes them while the game client is being
		// constructed.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
			((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		loader.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}

	@Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
	/**
	 * runTransformers is ignored and the class is read untransformed from the system class path,
	 * whereas Fabric's Mixin service honours that flag.
	 */
	@Override public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, readerFlags);
		return node;
	}
	@Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public IClassProvider getClassProvider() { return null; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public boolean isValid() { return true; }
	@Override public String getName() { return "Launcher"; }

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
