/*
 * Test support for the mapper checks. fill builds DTOs by reflection, calling every one-argument
 * setter. Strings, longs, decimals and dates take values from one counter that is never reused,
 * lists get two children, and relations get a filled DTO, down to DEPTH. mappers() scans the
 * compiled classes folder once for Mapper classes and wraps each in Mapper, which calls
 * getInstance, dtoToModel and modelToDto by reflection. assertEachMapper picks the mappers of one
 * package and groups their failures. assertSameProperties walks two DTOs getter by getter and
 * reports every differing path in one failure.
 */
package dtv.xst.cleandtomapper;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.oracle.xstore.cleandto.AbstractCleanDTO;
import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.function.Executable;

/**
 * Fills DTOs by reflection with a distinct value in every property (relations filled, two children in each
 * list) and compares two DTOs property by property; finds the mappers and runs a check on each of a package.
 */
public final class RoundTrip {

    /** How deep relations and children are filled below the DTO itself. */
    private static final int DEPTH = 3;

    /**
     * Incremented before each use, so the first value is 1001; the counter is shared by all fill
     * calls in the run, so counter-based values never repeat between DTOs.
     */
    private static final AtomicLong COUNTER = new AtomicLong(1000);

    /**
     * Built once, on the first call to mappers(), and reused by every test after that.
     */
    private static List<Mapper> mappers;

    private RoundTrip() {
    }

    /** Runs the check on every mapper of dtv.xst.cleandtomapper.argPackage, and fails naming each that fails. */
    public static void assertEachMapper(String argPackage, Check argCheck) throws Exception {
        List<Executable> checks = new ArrayList<>();
        for (Mapper mapper : mappers()) {
            // The package must match exactly, so "countrypack.cfra" takes only that package and no
            // subpackages.
            if (mapper.type.getPackageName().equals("dtv.xst.cleandtomapper." + argPackage)) {
                // Each mapper's check gets its own assertAll headed by the mapper's name, so the
                // report names it; the outer assertAll still runs the remaining mappers after one
                // fails.
                checks.add(() -> assertAll(mapper.toString(), () -> argCheck.accept(mapper)));
            }
        }
        // A package with no mappers, for example a misspelled name, fails instead of passing with
        // nothing checked.
        assertFalse(checks.isEmpty(), "no mappers in " + argPackage);
        assertAll(argPackage, checks);
    }

    /** DTO to model and back through the mapper's own getInstance, dtoToModel and modelToDto. */
    public static void assertRoundTrips(Mapper argMapper) throws Exception {
        Object dto = fill(argMapper.dtoClass);
        assertSameProperties(dto, argMapper.modelToDto(argMapper.dtoToModel(dto)), argMapper.toString());
    }

    /** Every mapper that is built, found in the classes folder. */
    public static synchronized List<Mapper> mappers() throws Exception {
        if (mappers == null) {
            // Assumes the mappers are compiled into the same classes folder as
            // AbstractCleanDTOMapper; the root is kept so that class names can be made relative to
            // it.
            File root = new File(AbstractCleanDTOMapper.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            mappers = new ArrayList<>();
            addMappers(root.toPath(), new File(root, "dtv/xst/cleandtomapper"));
        }
        return mappers;
    }

    private static void addMappers(Path argRoot, File argDir) throws Exception {
        for (File file : argDir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                addMappers(argRoot, file);
            } else if (name.startsWith("Mapper") && name.endsWith(".class") && !name.contains("$")) {
                String path = argRoot.relativize(file.toPath()).toString();
                // "dtv/xst/cleandtomapper/cfg/MapperXadminUser.class" loses its last 6 characters
                // (".class") and has its separators turned into dots, giving
                // "dtv.xst.cleandtomapper.cfg.MapperXadminUser".
                mappers.add(new Mapper(Class.forName(path.substring(0, path.length() - 6).replace(File.separatorChar, '.'))));
            }
        }
    }

    /** A check of one mapper. */
    public interface Check {
        /**
         * Allowed to throw, so a check can make reflective calls without wrapping them.
         */
        void accept(Mapper argMapper) throws Exception;
    }

    /** A mapper's own getInstance, dtoToModel (one and three arguments) and modelToDto, called by reflection. */
    public static final class Mapper {
        public final Class<?> type;
        public final Class<?> dtoClass;
        public final Class<?> modelClass;
        private final Object instance;
        private final Method toModel;
        private final Method toModelOnto;
        private final Method toDto;

        Mapper(Class<?> argType) throws Exception {
            type = argType;
            // getInstance is static, so it is invoked with no receiver; the singleton it returns
            // handles every call made through this wrapper.
            instance = argType.getMethod("getInstance").invoke(null);
            // Only methods declared on the mapper itself are searched, so a parent mapper's
            // dtoToModel is not picked; a mapper without one makes orElseThrow throw
            // NoSuchElementException, and mappers() fails with it.
            toModel = declared(argType, 1);
            toModelOnto = declared(argType, 3);
            // For MapperStockLedgerProperty, dtoToModel(StockLedgerProperty) gives
            // StockLedgerProperty as the DTO class and its return type, IStockLedgerProperty, as
            // the model class.
            dtoClass = toModel.getParameterTypes()[0];
            modelClass = toModel.getReturnType();
            // getMethod looks for a public modelToDto whose parameter type is exactly the model
            // class.
            toDto = argType.getMethod("modelToDto", modelClass);
        }

        private static Method declared(Class<?> argType, int argParameters) {
            return Arrays.stream(argType.getDeclaredMethods())
                    .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == argParameters)
                    .findFirst().orElseThrow();
        }

        public Object dtoToModel(Object argDto) throws Exception {
            return call(toModel, argDto);
        }

        public Object dtoToModel(Object argDto, Object argModel, Object argModelId) throws Exception {
            return call(toModelOnto, argDto, argModel, argModelId);
        }

        public Object modelToDto(Object argModel) throws Exception {
            return call(toDto, argModel);
        }

        private Object call(Method argMethod, Object... argArgs) throws Exception {
            try {
                return argMethod.invoke(instance, argArgs);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so that a test sees the mapper's own exception.
                throw (Exception) ex.getCause();
            }
        }

        @Override
        public String toString() {
            // Used as the label in failure messages.
            return type.getSimpleName();
        }
    }

    /** A new DTO of the class, a distinct value in every property. */
    public static <T> T fill(Class<T> argClass) throws Exception {
        return fill(argClass, 0);
    }

    private static <T> T fill(Class<T> argClass, int argDepth) throws Exception {
        // The DTO class needs a public no-argument constructor.
        T dto = argClass.getConstructor().newInstance();
        // getMethods includes inherited public setters, so the audit properties of
        // AbstractCleanDTO are filled too.
        for (Method setter : argClass.getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = setter.getParameterTypes()[0];
            Object value;
            if (List.class.equals(type)) {
                // The element type comes from the setter's generic parameter; for example
                // List<XunitResultItem> gives XunitResultItem.
                Class<?> elem = (Class<?>) ((ParameterizedType) setter.getGenericParameterTypes()[0])
                        .getActualTypeArguments()[0];
                List<Object> children = new ArrayList<>();
                // At DEPTH a list is set empty rather than null, so the deepest level has no
                // children.
                if (argDepth < DEPTH) {
                    children.add(fill(elem, argDepth + 1));
                    children.add(fill(elem, argDepth + 1));
                }
                value = children;
            } else if (AbstractCleanDTO.class.isAssignableFrom(type)) {
                value = argDepth < DEPTH ? fill(type, argDepth + 1) : null;
            } else {
                value = scalar(type, COUNTER.incrementAndGet());
            }
            setter.invoke(dto, value);
        }
        return dto;
    }

    /**
     * Turns a counter value into a property value by type. For 1001 this gives "v1001", 1001L,
     * 10.01, a date 1001 seconds after a fixed base, or false for an odd number. Any other type,
     * such as int or Integer, throws IllegalArgumentException, and fill fails for that DTO.
     */
    private static Object scalar(Class<?> argType, long argN) {
        if (argType == String.class) {
            return "v" + argN;
        } else if (argType == Long.class) {
            return argN;
        } else if (argType == BigDecimal.class) {
            // Scale 2, so 1001 becomes 10.01; BigDecimal.equals also compares scale, so a mapper
            // that changes the scale shows up as a difference.
            return BigDecimal.valueOf(argN, 2);
        } else if (argType == Date.class) {
            return new Date(1_700_000_000_000L + argN * 1000);
        } else if (argType == Boolean.class) {
            return argN % 2 == 0;
        }
        throw new IllegalArgumentException("no value for " + argType);
    }

    /** Fails, naming each path, where the two DTOs differ in class or in any property. */
    public static void assertSameProperties(Object argExpected, Object argActual, String argWhat) throws Exception {
        List<String> diffs = new ArrayList<>();
        compare(argExpected, argActual, argWhat, diffs);
        // Comparing the joined differences with "" puts every differing path into the one failure
        // message.
        assertEquals("", String.join("\n", diffs));
    }

    private static void compare(Object argExpected, Object argActual, String argPath, List<String> argDiffs)
            throws Exception {
        // DTOs are compared getter by getter only when both have the same class; otherwise the
        // pair falls to the last branch and is compared with equals.
        if (argExpected instanceof AbstractCleanDTO && argActual != null
                && argExpected.getClass() == argActual.getClass()) {
            // The TreeMap sorts the paths by property name, so differences are reported in a
            // stable order.
            Map<String, Method> getters = getters(argExpected.getClass());
            for (Map.Entry<String, Method> e : getters.entrySet()) {
                compare(e.getValue().invoke(argExpected), e.getValue().invoke(argActual),
                        argPath + "." + e.getKey(), argDiffs);
            }
        } else if (argExpected instanceof List && argActual instanceof List
                && ((List<?>) argExpected).size() == ((List<?>) argActual).size()) {
            for (int i = 0; i < ((List<?>) argExpected).size(); i++) {
                compare(((List<?>) argExpected).get(i), ((List<?>) argActual).get(i), argPath + "[" + i + "]",
                        argDiffs);
            }
        } else if (argExpected == null ? argActual != null : !argExpected.equals(argActual)) {
            // A reported path looks like "MapperXunitResult.ResultItems[1].TestCaseName".
            argDiffs.add(argPath + ": expected " + shortly(argExpected) + " but was " + shortly(argActual));
        }
    }

    private static Map<String, Method> getters(Class<?> argClass) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method m : argClass.getMethods()) {
            // getClass is declared on Object and is left out; the key is the getter name without
            // "get".
            if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
                getters.put(m.getName().substring(3), m);
            }
        }
        return getters;
    }

    /**
     * Lists are shown by their size and DTOs by their class name, so a message never prints a
     * whole object tree.
     */
    private static String shortly(Object argValue) {
        if (argValue instanceof List) {
            return ((List<?>) argValue).size() + " children";
        }
        if (argValue instanceof AbstractCleanDTO) {
            return argValue.getClass().getSimpleName();
        }
        return String.valueOf(argValue);
    }
}
