package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Stand-in for the game, a client with its integrated server, and its mod loader: loads the mods on the class path
 * (each has a META-INF/mods.toml), logs in a player of each name given, then runs each line of standard input as a
 * command of the first player and prints what it answers; at the end of input the players log out.
 * Option --permission=N gives that player permission level N (0 by default).
 */
public class Main {
    /** The Forge event bus. */
    public static IEventBus forgeBus;

    public static void main(String[] args) throws Exception {
        int permission = 0;
        List<String> names = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("--permission=")) permission = Integer.parseInt(arg.substring(13));
            else names.add(arg);
        }
        MinecraftServer server = new MinecraftServer();
        CommandDispatcher<CommandSourceStack> dispatcher = load(server, names);
        CommandSourceStack source = new CommandSourceStack(server, server.players.isEmpty() ? null : server.players.get(0),
                permission, message -> System.out.println(message.getString()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                dispatcher.execute(line.strip().replaceFirst("^/", ""), source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        // Logout is the only teardown here; no server-stopping event is posted, unlike the game.
        for (ServerPlayer player : server.players) forgeBus.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }

    /** Loads the mods as Forge does and logs the players in; returns the dispatcher with the mods' commands. */
    public static CommandDispatcher<CommandSourceStack> load(MinecraftServer server, List<String> playerNames) throws Exception {
        forgeBus = new EventBus();
        Set<String> modIds = new HashSet<>();
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            // Every modId line counts, dependency entries included, so a mod named only as a
            // dependency reads as loaded, unlike Forge, whose list holds only the mods it found.
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(url.openStream().readAllBytes()));
            while (modId.find()) modIds.add(modId.group(1));
            scan(url.toURI(), mods, subscribers);
        }
        ModList.setLoadedMods(modIds);
        for (String mod : mods) Class.forName(mod).getConstructor().newInstance();
        // Each subscriber class goes on the Forge bus whatever its bus and dist settings say,
        // unlike Forge, which honours both.
        for (String subscriber : subscribers) forgeBus.register(Class.forName(subscriber));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // A single RegisterEvent is posted here, where Forge posts one per registry, and client
        // setup always follows it.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        RegisterCommandsEvent commands = new RegisterCommandsEvent(new CommandDispatcher<>());
        forgeBus.post(commands);
        for (String name : playerNames) {
            ServerPlayer player = new ServerPlayer(server, name);
            server.players.add(player);
            forgeBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        Minecraft.m_91087_().f_91074_ = server.players.isEmpty() ? null : server.players.get(0);
        return commands.getDispatcher();
    }

    /** Finds the @Mod and @Mod.EventBusSubscriber classes of the mod file that holds this mods.toml. */
    private static void scan(URI modsToml, List<String> mods, List<String> subscribers) throws IOException {
        if (modsToml.getScheme().equals("jar")) FileSystems.newFileSystem(modsToml, Map.of());
        try (Stream<Path> files = Files.walk(Path.of(modsToml).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                String name = reader.getClassName().replace('/', '.');
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) mods.add(name);
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(name);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
    }
}
