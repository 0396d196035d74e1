// Stands in for Minecraft Forge's ForgeConfigSpec, with only the members this mod calls; NightConfig reads and writes the TOML.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * The settings of a mod, each at a path of section names, with the comments written above them.
 */
public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    /**
     * Loads the settings from a TOML file, as Forge does at start-up: a missing file is created,
     * a missing, mistyped or out-of-range value is corrected, and the file is written back in definition order.
     *
     * @param file The config file
     * @throws IOException If the file can't be read or written
     */
    public void load(Path file) throws IOException {
        boolean existed = Files.exists(file);
        CommentedConfig read = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING);
        CommentedConfig written = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            Object found = read.get(value.path);
            Object set = value.load(found);
            Object compared = set instanceof Double && found instanceof Number number ? number.doubleValue() : found;
            if (existed && !set.equals(compared)) {
                System.out.println("Corrected " + String.join(".", value.path) + ": found " + found + ", set " + set);
            }
            written.set(value.path, set);
        }
        comments.forEach(written::setComment);
        Files.createDirectories(file.toAbsolutePath().getParent());
        TomlFormat.instance().createWriter().write(written, file, WritingMode.REPLACE);
    }

    /**
     * Builds a spec: a comment given just before {@link #push} belongs to that section,
     * one given just before a define belongs to that value.
     */
    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            takeComment(List.copyOf(section));
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue, found -> found instanceof Boolean b ? b : null));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), defaultValue, found -> found instanceof Integer || found instanceof Long
                    ? (int) Math.max(min, Math.min(max, ((Number) found).longValue())) : null));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(name), defaultValue, found -> found instanceof Number number
                    ? Math.max(min, Math.min(max, number.doubleValue())) : null));
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String name, Supplier<List<? extends T>> defaultSupplier,
                Predicate<Object> elementValidator) {
            // In this stub one invalid element swaps the whole list for the default and an empty
            // list is kept; Forge drops only the invalid elements and uses the default for an
            // empty result.
            return add(new ConfigValue<>(path(name), defaultSupplier.get(), found -> found instanceof List<?> list
                    && list.stream().allMatch(elementValidator) ? (List<? extends T>) list : null));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, comments);
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            takeComment(path);
            return path;
        }

        private void takeComment(List<String> path) {
            if (comment != null) {
                comments.put(path, comment);
            }
            comment = null;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    /**
     * One setting: its value as loaded from the file, or its default before any file is loaded.
     */
    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> correct;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Function<Object, T> correct) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.correct = correct;
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        private T load(Object found) {
            T corrected = correct.apply(found);
            value = corrected != null ? corrected : defaultValue;
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, Function<Object, Boolean> correct) {
            super(path, defaultValue, correct);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, Function<Object, Integer> correct) {
            super(path, defaultValue, correct);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue, Function<Object, Double> correct) {
            super(path, defaultValue, correct);
        }
    }
}
