package com.pribenia.games.support;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For the games' tests: a headless libGDX (files, input, mock audio) whose GL does nothing, so
 * that textures, batches and stages can be made, and a MegaServices that records the callbacks' events.
 */
public final class HeadlessGdx {

    private HeadlessGdx() { }

    public static synchronized void start() {
        if (Gdx.app != null) return;
        // A game's first kotlin.random use reads android.os.Build$VERSION (android-all is on the class
        // path, its natives are not) and swallows the failed start, after which the class can't start at
        // all, nor Conscrypt, which Robolectric's later tests start through it. Conscrypt starting first
        // takes that failure itself, as when a Robolectric test runs first.
        try {
            Class.forName("org.conscrypt.Platform", true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() { }, config);
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    // Shaders compile and link, so that a SpriteBatch (and a Stage) can be made.
                    if (method.getName().matches("glGet(Shader|Program)iv")
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    // Frame buffers are complete, so that a table can draw into one.
                    if (method.getName().equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return method.getName().startsWith("glCreate") ? 1 : 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    return null;
                });
        ShaderProgram.pedantic = false;
    }

    /** A region of a plain texture of the given size. */
    public static TextureAtlas.AtlasRegion region(int width, int height) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        Texture texture = new Texture(pixmap);
        pixmap.dispose();
        return new TextureAtlas.AtlasRegion(texture, 0, 0, width, height);
    }

    /** MegaServices with the given config whose events (and their data) are kept in order. */
    public static MegaServices services(Map<String, Object> config, List<Object[]> events) {
        MegaServices services = new MegaServices(config);
        services.callbacks().addListener((event, data) -> events.add(new Object[] {event, data}));
        return services;
    }

    /**
     * MegaServices whose files are a game's bundle (<folder>/assets) and the host's mega.games
     * files (001_app/src/main/assets), and whose events are kept in order.
     */
    public static MegaServices services(String folder, List<Object[]> events) {
        File root = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(root, "001_app").isDirectory()) root = root.getParentFile();
        File bundle = new File(root, folder + "/assets");
        File host = new File(root, "001_app/src/main/assets");
        MegaServices services = new MegaServices(new HashMap<>()) {
            @Override
            public FileHandleResolver fileResolver() {
                return name -> Gdx.files.absolute(new File(name.startsWith("mega.games") ? host : bundle, name).getPath());
            }
        };
        services.callbacks().addListener((event, data) -> events.add(new Object[] {event, data}));
        return services;
    }

    /**
     * Puts a 480x800 screen at 60 frames a second in Gdx.graphics and Gdx.input, until restore:
     * tap(x, y) touches it for one frame, through the game's polling and its input processor.
     */
    public static final class Screen {
        private final Graphics graphics = Gdx.graphics;
        private final Input input = Gdx.input;
        private InputProcessor processor;
        private boolean touched;
        private int x, y;

        public Screen() {
            Gdx.graphics = proxy(Graphics.class);
            Gdx.input = proxy(Input.class);
        }

        public void restore() {
            Gdx.graphics = graphics;
            Gdx.input = input;
        }

        public void frames(ApplicationListener game, int count) {
            for (int i = 0; i < count; i++) game.render();
        }

        public void tap(ApplicationListener game, int x, int y) {
            this.x = x;
            this.y = y;
            touched = true;
            if (processor != null) processor.touchDown(x, y, 0, Input.Buttons.LEFT);
            game.render();
            touched = false;
            if (processor != null) processor.touchUp(x, y, 0, Input.Buttons.LEFT);
            game.render();
        }

        @SuppressWarnings("unchecked")
        private <T> T proxy(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
                switch (method.getName()) {
                    case "getDeltaTime": return 1f / 60;
                    case "getWidth": case "getBackBufferWidth": return 480;
                    case "getHeight": case "getBackBufferHeight": return 800;
                    case "getX": return x;
                    case "getY": return y;
                    case "justTouched": case "isTouched": case "isButtonPressed": return touched;
                    case "setInputProcessor": processor = (InputProcessor) args[0]; return null;
                    case "getInputProcessor": return processor;
                    default: break;
                }
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                if (r == float.class) return 0f;
                return null;
            });
        }
    }

    public static List<Object[]> events() {
        return new ArrayList<>();
    }
}
